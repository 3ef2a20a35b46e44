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
 * Bean implementation for a MOVTO_CARTAO
 */

@Entity()
@Table(name = "MOVTO_CARTAO")

@NamedQueries(value = {
  @NamedQuery(name = TCartaoMovimento.FIND_BY_CARTAO_NSU, query = "SELECT OBJECT(o) FROM TCartaoMovimento o WHERE o.idCartao = :idCartao AND o.numberSerialUnique = :numberSerialUnique"),
  @NamedQuery(name = TCartaoMovimento.FIND_BY_ITEM_TRANSACAO, query = "SELECT OBJECT(o) FROM TCartaoMovimento o WHERE o.idTransacaoItem = :idTransacaoItem AND o.idTipoMovimento = :idTipoMovimento")
})

public class TCartaoMovimento implements Serializable {

  // Lookup key for the query by card and NSU; it must stay equal to the name in the annotation.
  public static final String FIND_BY_CARTAO_NSU = "RPCCartaoMovimento.findByCartaoNSU";

  // Lookup key for the query by transaction item and movement type.
  public static final String FIND_BY_ITEM_TRANSACAO = "RPCCartaoMovimento.findByItemTransacao";

  // Integer key with no generator; the caller supplies it.
  @Id
  @Column(name = "ID_MOVCAR_MCA")
  private Integer idMovimentoCartao;

  @Column(name = "ID_CARTAO_CRT")
  private Integer idCartao;

  @Column(name = "ID_TIMOCA_TMC")
  private Integer idTipoMovimento;

  // Double amount; its sign is not checked here.
  @Column(name = "VL_MOVCAR_MCA")
  private Double valorMovimento;

  @Column(name = "ID_TRAITE_TRI")
  private Long idTransacaoItem;

  // The column name does not match the field name, so query on the field idProduto.
  @Column(name = "ID_INSSER_ISR")
  private Integer idProduto;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "DT_MOVCAR_MCA")
  private Date dataMovimento;

  @Column(name = "ID_MVTOIN_PMI")
  private Long idMovimentoPortador;
  
  // NSU is an Integer, so values above 2147483647 do not fit, although other ids in these tables
  // are Long.
  @Column(name = "ID_NUMNSU_MCA")
  private Integer numberSerialUnique;

  /**
   * Getter for the value of the field idMovimentoCartao
   */
  public Integer getIdMovimentoCartao() {
    return idMovimentoCartao;
  }

  /**
   * Setter for the value of the field idMovimentoCartao
   */
  public void setIdMovimentoCartao(Integer idMovimentoCartao) {
    this.idMovimentoCartao = idMovimentoCartao;
  }

  /**
   * Getter for the value of the field idTipoMovimento
   */
  public Integer getIdTipoMovimento() {
    return idTipoMovimento;
  }

  /**
   * Setter for the value of the field idTipoMovimento
   */
  public void setIdTipoMovimento(Integer idTipoMovimento) {
    this.idTipoMovimento = idTipoMovimento;
  }

  /**
   * Getter for the value of the field valorMovimento
   */
  public Double getValorMovimento() {
    return valorMovimento;
  }

  /**
   * Setter for the value of the field valorMovimento
   */
  public void setValorMovimento(Double valorMovimento) {
    this.valorMovimento = valorMovimento;
  }

  /**
   * Getter for the value of the field idTransacaoItem
   */
  public Long getIdTransacaoItem() {
    return idTransacaoItem;
  }

  /**
   * Setter for the value of the field idTransacaoItem
   */
  public void setIdTransacaoItem(Long idTransacaoItem) {
    this.idTransacaoItem = idTransacaoItem;
  }

  /**
   * Getter for the value of the field idProduto
   */
  public Integer getIdProduto() {
    return idProduto;
  }

  /**
   * Setter for the value of the field idProduto
   */
  public void setIdProduto(Integer idProduto) {
    this.idProduto = idProduto;
  }

  /**
   * Getter for the value of the field idCartao
   */
  public Integer getIdCartao() {
    return idCartao;
  }

  /**
   * Setter for the value of the field idCartao
   */
  public void setIdCartao(Integer idCartao) {
    this.idCartao = idCartao;
  }

  /**
   * Getter for the value of the field dataMovimento
   */
  public Date getDataMovimento() {
    return dataMovimento;
  }

  /**
   * Setter for the value of the field dataMovimento
   */
  public void setDataMovimento(Date dataMovimento) {
    this.dataMovimento = dataMovimento;
  }

  /**
   * Getter for the value of the field idMovimentoPortador
   */
  public Long getIdMovimentoPortador() {
    return idMovimentoPortador;
  }

  /**
   * Setter for the value of the field idMovimentoPortador
   */
  public void setIdMovimentoPortador(Long idMovimentoPortador) {
    this.idMovimentoPortador = idMovimentoPortador;
  }
  

  /**
   * @return Campo numberSerialUnique
   */
  public Integer getNumberSerialUnique() {
    return numberSerialUnique;
  }

  /**
   * @param pNumberSerialUnique
   */
  public void setNumberSerialUnique(Integer pNumberSerialUnique) {
    // The parameter has its own name, so no this prefix is needed.
    numberSerialUnique = pNumberSerialUnique;
  }
}
