package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Bean implementation for a ARQUIVO_INTEGRADOR
 */

@Entity()
@Table(name = "ARQUIVO_INTEGRADOR")
@NamedQueries(value = {
  @NamedQuery(name = TArquivoIntegrador.FIND_BY_FILE_NAME_INTEGRADOR, query = "SELECT OBJECT(o) FROM TArquivoIntegrador o WHERE o.nomeArquivo = :nomeArquivo AND o.idIntegrador = :idIntegrador")
})

public class TArquivoIntegrador implements Serializable {

  // Query name used to look up the query; it must match the name given in the NamedQuery
  // annotation above.
  public static final String FIND_BY_FILE_NAME_INTEGRADOR = "RPCArquivoIntegrador.findByFileNameIntegrador";

  // Primary key is not generated here, so the caller must set idArquivo before persisting.
  @Id
  @Column(name = "ID_ARQINT_ARI")
  private Integer idArquivo;

  // The find-by-name query filters on this column together with nomeArquivo, so a null value never
  // matches.
  @Column(name = "ID_INTEGRA_INT")
  private Integer idIntegrador;

  @Column(name = "NM_ARQINT_ARI")
  private String nomeArquivo;

  // Stored with both date and time, not date only.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "DT_ARQINT_ARI")
  private Date data;

  @Column(name = "CD_NUMLINHAS_ARI")
  private Integer numeroLinhas;

  /**
   * Getter for the value of the field idArquivo
   */
  public Integer getIdArquivo() {
    return idArquivo;
  }

  /**
   * Setter for the value of the field idArquivo
   */
  public void setIdArquivo(Integer idArquivo) {
    this.idArquivo = idArquivo;
  }

  /**
   * Getter for the value of the field idIntegrador
   */
  public Integer getIdIntegrador() {
    return idIntegrador;
  }

  /**
   * Setter for the value of the field idIntegrador
   */
  public void setIdIntegrador(Integer idIntegrador) {
    this.idIntegrador = idIntegrador;
  }

  /**
   * Getter for the value of the field nomeArquivo
   */
  public String getNomeArquivo() {
    return nomeArquivo;
  }

  /**
   * Setter for the value of the field nomeArquivo
   */
  public void setNomeArquivo(String nomeArquivo) {
    this.nomeArquivo = nomeArquivo;
  }

  /**
   * Getter for the value of the field data
   */
  public Date getData() {
    return data;
  }

  /**
   * Setter for the value of the field data
   */
  public void setData(Date data) {
    this.data = data;
  }

  /**
   * Getter for the value of the field numeroLinhas
   */
  public Integer getNumeroLinhas() {
    return numeroLinhas;
  }

  /**
   * Setter for the value of the field numeroLinhas
   */
  public void setNumeroLinhas(Integer numeroLinhas) {
    this.numeroLinhas = numeroLinhas;
  }

}
