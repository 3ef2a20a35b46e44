/*
 * Holds receipt data as five public String fields with upper-case names, each also reachable
 * through a get/set pair. Each setter's parameter differs from its field only in the case of the
 * first letter, which is what lets the bare assignment reach the field.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class ReciboFaculdadeDTO {

  public String HASH;
  public String CODIGOCLIENTE;
  public String HASHCONTRATO;
  public String IMPRESSO;
  public String DADOSRECIBO;

  public String getHASH() {
    return HASH;
  }

  public void setHASH(String hASH) {
    HASH = hASH;
  }

  public String getCODIGOCLIENTE() {
    return CODIGOCLIENTE;
  }

  public void setCODIGOCLIENTE(String cODIGOCLIENTE) {
    CODIGOCLIENTE = cODIGOCLIENTE;
  }

  public String getHASHCONTRATO() {
    return HASHCONTRATO;
  }

  public void setHASHCONTRATO(String hASHCONTRATO) {
    HASHCONTRATO = hASHCONTRATO;
  }

  public String getIMPRESSO() {
    return IMPRESSO;
  }

  public void setIMPRESSO(String iMPRESSO) {
    IMPRESSO = iMPRESSO;
  }

  public String getDADOSRECIBO() {
    return DADOSRECIBO;
  }

  public void setDADOSRECIBO(String dADOSRECIBO) {
    DADOSRECIBO = dADOSRECIBO;
  }

}
