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
 * Bean implementation for a CAIXA_CONTABILIDADE_ITEM
 *
 */
@Entity()
@Table(name = "CAIXA_CONTABILIDADE_ITEM")
public class TCaixaContabilidadeItem implements Serializable {

  /**
   * Primary key is assigned by the caller, as in the parent table.
   */
  @Id
  @Column(name = "ID_CACOIT_CCI")
  private Long idCaixaContabilidadeItem;
  
  /**
   * Parent id is a plain column, so deleting the parent does not cascade from this mapping.
   */
  @Column(name = "ID_CAICON_CON")
  private Long idCaixaContabilidade;
  
  @Column(name = "ID_CAIXAC_CAI")
  private Long idCaixa;
  
  /**
   * Start and end are independent; nothing here checks that dataInicio is before dataFinal.
   */
  @Column(name = "DT_INICIO_CCI")
  @Temporal(TemporalType.TIMESTAMP)
  private Date dataInicio;
  
  @Column(name = "DT_FINALC_CCI")
  @Temporal(TemporalType.TIMESTAMP)
  private Date dataFinal;

  /**
   * Float, while the parent valor is Double, so copying between them loses precision, since Float
   * holds about 7 significant digits.
   */
  @Column(name = "VL_CACOIT_CCI")
  private Float valorContabilidade;
  
  /**
   * Constructor
   */
  public TCaixaContabilidadeItem() {
  }
  
  /**
   * Constructor
   * 
   * @param idCaixaContabilidadeItem
   */
  public TCaixaContabilidadeItem(Long idCaixaContabilidadeItem) {
    super();
    setIdCaixaContabilidadeItem(idCaixaContabilidadeItem);
  }

  /**
   * Getter for the value of the field idCaixaContabilidadeItem
   */
  public Long getIdCaixaContabilidadeItem() {
    return idCaixaContabilidadeItem;
  }
  
  /**
   * Setter for the value of the field idCaixaContabilidadeItem
   */
  public void setIdCaixaContabilidadeItem(Long idCaixaContabilidadeItem) {
    this.idCaixaContabilidadeItem = idCaixaContabilidadeItem;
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
   * Getter for the value of the field idCaixa
   */
  public Long getIdCaixa() {
    return idCaixa;
  }
  
  /**
   * Setter for the value of the field idCaixa
   */
  public void setIdCaixa(Long idCaixa) {
    this.idCaixa = idCaixa;
  }
  
  /**
   * Getter for the value of the field dataInicio
   */
  public Date getDataInicio() {
    return dataInicio;
  }
  
  /**
   * Setter for the value of the field dataInicio
   */
  public void setDataInicio(Date dataInicio) {
    this.dataInicio = dataInicio;
  }
  
  /**
   * Getter for the value of the field dataFinal
   */
  public Date getDataFinal() {
    return dataFinal;
  }
  
  /**
   * Setter for the value of the field dataFinal
   */
  public void setDataFinal(Date dataFinal) {
    this.dataFinal = dataFinal;
  }
  
  /**
   * Getter for the value of the field valorContabilidade
   */
  public Float getValorContabilidade() {
    return valorContabilidade;
  }
  
  /**
   * Setter for the value of the field valorContabilidade
   */
  public void setValorContabilidade(Float valorContabilidade) {
    this.valorContabilidade = valorContabilidade;
  }
}
