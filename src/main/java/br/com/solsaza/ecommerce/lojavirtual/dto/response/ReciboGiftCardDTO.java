/*
 * Holds receipt data as nineteen public String fields with upper-case names, each also reachable
 * through a get/set pair. Because every value is text, amounts, percentages, day counts and dates
 * arrive as strings and must be parsed by whoever needs numbers; the class checks no format. The
 * upper-case names are kept exactly as written, so anything that maps by field name sees them
 * verbatim.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class ReciboGiftCardDTO {

  /**
   * BONUSPERCENTUAL, BONUSVALOR, VALIDADEBONUS and VALIDADEDIAS are stored as given, with no check
   * that they hold numbers.
   */
  public String BONUSPERCENTUAL;
  public String CUSTORECARGA;
  public String BONUSVALOR;
  public String VALIDADEBONUS;
  public String VALIDADEDIAS;
  public String VALORRECARGA;
  public String DADOSRECIBO;
  /**
   * DATAOPERADORA and DATATRANSACAO are plain strings, so their date format is whatever the
   * producer wrote.
   */
  public String DATAOPERADORA;
  public String DATATRANSACAO;
  public String DESCRICAOBONUS;
  public String DESCRICAORECARGA;
  public String DIGITO;
  public String MENSAGEMVALOR;
  public String NOMEINSUMO;
  /**
   * The two NSU fields are separate strings that this class never compares or links.
   */
  public String NSUCONCESSIONARIA;
  public String NSUGWCEL;
  public String NUMERODOCUMENTO;
  public String NUMEROTELEFONE;
  public String SERVICO;

  public String getBONUSPERCENTUAL() {
    return BONUSPERCENTUAL;
  }

  /**
   * As in every setter here, the parameter differs from its field only by a lower-case first
   * letter; Java treats these as different names, so the bare assignment writes the field, whereas
   * a parameter named exactly like the field would leave the field untouched.
   */
  public void setBONUSPERCENTUAL(String bONUSPERCENTUAL) {
    BONUSPERCENTUAL = bONUSPERCENTUAL;
  }

  public String getCUSTORECARGA() {
    return CUSTORECARGA;
  }

  public void setCUSTORECARGA(String cUSTORECARGA) {
    CUSTORECARGA = cUSTORECARGA;
  }

  public String getBONUSVALOR() {
    return BONUSVALOR;
  }

  public void setBONUSVALOR(String bONUSVALOR) {
    BONUSVALOR = bONUSVALOR;
  }

  public String getVALIDADEBONUS() {
    return VALIDADEBONUS;
  }

  public void setVALIDADEBONUS(String vALIDADEBONUS) {
    VALIDADEBONUS = vALIDADEBONUS;
  }

  public String getVALIDADEDIAS() {
    return VALIDADEDIAS;
  }

  public void setVALIDADEDIAS(String vALIDADEDIAS) {
    VALIDADEDIAS = vALIDADEDIAS;
  }

  public String getVALORRECARGA() {
    return VALORRECARGA;
  }

  public void setVALORRECARGA(String vALORRECARGA) {
    VALORRECARGA = vALORRECARGA;
  }

  public String getDADOSRECIBO() {
    return DADOSRECIBO;
  }

  public void setDADOSRECIBO(String dADOSRECIBO) {
    DADOSRECIBO = dADOSRECIBO;
  }

  public String getDATAOPERADORA() {
    return DATAOPERADORA;
  }

  public void setDATAOPERADORA(String dATAOPERADORA) {
    DATAOPERADORA = dATAOPERADORA;
  }

  public String getDATATRANSACAO() {
    return DATATRANSACAO;
  }

  public void setDATATRANSACAO(String dATATRANSACAO) {
    DATATRANSACAO = dATATRANSACAO;
  }

  public String getDESCRICAOBONUS() {
    return DESCRICAOBONUS;
  }

  public void setDESCRICAOBONUS(String dESCRICAOBONUS) {
    DESCRICAOBONUS = dESCRICAOBONUS;
  }

  public String getDESCRICAORECARGA() {
    return DESCRICAORECARGA;
  }

  public void setDESCRICAORECARGA(String dESCRICAORECARGA) {
    DESCRICAORECARGA = dESCRICAORECARGA;
  }

  public String getDIGITO() {
    return DIGITO;
  }

  public void setDIGITO(String dIGITO) {
    DIGITO = dIGITO;
  }

  public String getMENSAGEMVALOR() {
    return MENSAGEMVALOR;
  }

  public void setMENSAGEMVALOR(String mENSAGEMVALOR) {
    MENSAGEMVALOR = mENSAGEMVALOR;
  }

  public String getNOMEINSUMO() {
    return NOMEINSUMO;
  }

  public void setNOMEINSUMO(String nOMEINSUMO) {
    NOMEINSUMO = nOMEINSUMO;
  }

  public String getNSUCONCESSIONARIA() {
    return NSUCONCESSIONARIA;
  }

  public void setNSUCONCESSIONARIA(String nSUCONCESSIONARIA) {
    NSUCONCESSIONARIA = nSUCONCESSIONARIA;
  }

  public String getNSUGWCEL() {
    return NSUGWCEL;
  }

  public void setNSUGWCEL(String nSUGWCEL) {
    NSUGWCEL = nSUGWCEL;
  }

  public String getNUMERODOCUMENTO() {
    return NUMERODOCUMENTO;
  }

  public void setNUMERODOCUMENTO(String nUMERODOCUMENTO) {
    NUMERODOCUMENTO = nUMERODOCUMENTO;
  }

  public String getNUMEROTELEFONE() {
    return NUMEROTELEFONE;
  }

  public void setNUMEROTELEFONE(String nUMEROTELEFONE) {
    NUMEROTELEFONE = nUMEROTELEFONE;
  }

  public String getSERVICO() {
    return SERVICO;
  }

  public void setSERVICO(String sERVICO) {
    SERVICO = sERVICO;
  }

}
