package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Bean implementation for a CAIXA_CONTABILIDADE
 *
 */
@Entity()
@Table(name = "CAIXA_CONTABILIDADE")
public class TCaixaContabilidade implements Serializable {

  /**
   * Primary key is not generated; the one-argument constructor is the short way to set it.
   */
  @Id
  @Column(name = "ID_CAICON_CON")
  private Long idCaixaContabilidade;
  
  
  @Column(name = "ID_LOJALJ_LOJ")
  private Long idLoja;
  
  /**
   * Timestamp precision, so time of day is kept.
   */
  @Column(name = "DT_CAICON_CON")
  @Temporal(TemporalType.TIMESTAMP)
  private Date dataContabilidade;
  
  /**
   * Amounts are Double, so sums may carry binary rounding error.
   */
  @Column(name = "VL_CAICON_CON")
  private Double valorContabilidade;
  
  @Column(name = "DS_CAICON_CON")
  private String descricaoContabilidade;

  @Column(name = "VL_VLRPGT_CON")
  private Double valorPago;
  
  /**
   * Flag kept as a string; this class sets no allowed values and no default.
   */
  @Column(name = "FL_CAIPGT_CON")
  private String flagPago;
  
  /**
   * Constructor
   */
  public TCaixaContabilidade() {
  }
  
  /**
   * Constructor
   * 
   * @param idCaixaContabilidade
   */
  public TCaixaContabilidade(Long idCaixaContabilidade) {
    // Sets the id through the setter and leaves every other field null.
    super();
    setIdCaixaContabilidade(idCaixaContabilidade);
  }


  /**
   * Getter for the value of the field idCaixaContabilidade
   */
  public Long getIdCaixaContabilidade() {
    return idCaixaContabilidade;
  }
  
  /**
   * Setter for the value of the field idCaixaContabilidade
   */
  public void setIdCaixaContabilidade(Long idCaixaContabilidade) {
    this.idCaixaContabilidade = idCaixaContabilidade;
  }
  
  /**
   * Getter for the value of the field idLoja
   */
  public Long getIdLoja() {
    return idLoja;
  }

  /**
   * Setter for the value of the field idLoja
   */
  public void setIdLoja(Long idLoja) {
    this.idLoja = idLoja;
  }
  
  /**
   * Getter for the value of the field dataContabilidade
   */
  public Date getDataContabilidade() {
    return dataContabilidade;
  }
  
  /**
   * Setter for the value of the field dataContabilidade
   */
  public void setDataContabilidade(Date dataContabilidade) {
    this.dataContabilidade = dataContabilidade;
  }
  
  /**
   * Getter for the value of the field valorContabilidade
   */
  public Double getValorContabilidade() {
    return valorContabilidade;
  }
  
  /**
   * Setter for the value of the field valorContabilidade
   */
  public void setValorContabilidade(Double valorContabilidade) {
    this.valorContabilidade = valorContabilidade;
  }

  /**
   * Getter for the value of the field descricaoContabilidade
   */
  public String getDescricaoContabilidade() {
    return descricaoContabilidade;
  }
  
  /**
   * Setter for the value of the field descricaoContabilidade
   */
  public void setDescricaoContabilidade(String descricaoContabilidade) {
    this.descricaoContabilidade = descricaoContabilidade;
  }

  /**
   * Getter for the value of the field valorPago
   */
  public Double getValorPago() {
    return valorPago;
  }
  
  /**
   * Setter for the value of the field valorPago
   */
  public void setValorPago(Double valorPago) {
    this.valorPago = valorPago;
  }

  /**
   * Getter for the value of the field flagPago
   */
  public String getFlagPago() {
    return flagPago;
  }
  
  /**
   * Setter for the value of the field flagPago
   */
  public void setFlagPago(String flagPago) {
    this.flagPago = flagPago;
  }
}
