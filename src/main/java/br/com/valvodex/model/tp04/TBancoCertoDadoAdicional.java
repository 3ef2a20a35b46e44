package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Bean implementation for a BC_DADO_ADICIONAL
 */

@Entity()
@Table(name = "BC_DADO_ADICIONAL")
public class TBancoCertoDadoAdicional implements Serializable {

  /**
   * The key is the transaction item id, so there is at most one row per item.
   */
  @Id
  @Column(name = "ID_TRAITE_TRI")
  private Long idTransacaoItem;

  /**
   * Plain Long id with no mapped relation.
   */
  @Column(name = "ID_BANCOCERTO_BC")
  private Long nsuBancoCerto;

  /**
   * Placa, telefone and praca are free text with no length or format check in this class.
   */
  @Column(name = "DS_PLACA_BC")
  private String placaVeiculo;

  @Column(name = "DS_TELEFONE_BC")
  private String numeroTelefone;

  @Column(name = "DS_PRACA_BC")
  private String praca;

  /**
   * Duracao and quantidadePeriodos are independent integers; nothing here derives one from the
   * other or checks their range.
   */
  @Column(name = "QT_DURACAO_BC")
  private Integer duracao;

  @Column(name = "QT_PERIODO_BC")
  private Integer quantidadePeriodos;

  /**
   * This PIN column shares its name with the PIN column in BC_PIN_DADO_ADICIONAL, which keeps PINs
   * per item in their own rows.
   */
  @Column(name = "DS_PIN_BC")
  private String pin;

  /**
   * Long column, so coupon numbers over the Integer range still fit.
   */
  @Column(name = "CD_NUMCUPOM_BC")
  private Long numeroCupom;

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
   * Getter for the value of the field placaVeiculo
   */
  public String getPlacaVeiculo() {
    return placaVeiculo;
  }

  /**
   * Setter for the value of the field placaVeiculo
   */
  public void setPlacaVeiculo(String placaVeiculo) {
    this.placaVeiculo = placaVeiculo;
  }

  /**
   * Getter for the value of the field numeroTelefone
   */
  public String getNumeroTelefone() {
    return numeroTelefone;
  }

  /**
   * Setter for the value of the field numeroTelefone
   */
  public void setNumeroTelefone(String numeroTelefone) {
    this.numeroTelefone = numeroTelefone;
  }

  /**
   * Getter for the value of the field praca
   */
  public String getPraca() {
    return praca;
  }

  /**
   * Setter for the value of the field praca
   */
  public void setPraca(String praca) {
    this.praca = praca;
  }

  /**
   * Getter for the value of the field nsuBancoCerto
   */
  public Long getNsuBancoCerto() {
    return nsuBancoCerto;
  }

  /**
   * Setter for the value of the field nsuBancoCerto
   */
  public void setNsuBancoCerto(Long nsuBancoCerto) {
    this.nsuBancoCerto = nsuBancoCerto;
  }

  /**
   * Getter for the value of the field duracao
   */
  public Integer getDuracao() {
    return duracao;
  }

  /**
   * Setter for the value of the field duracao
   */
  public void setDuracao(Integer duracao) {
    this.duracao = duracao;
  }

  /**
   * Getter for the value of the field quantidadePeriodos
   */
  public Integer getQuantidadePeriodos() {
    return quantidadePeriodos;
  }

  /**
   * Setter for the value of the field quantidadePeriodos
   */
  public void setQuantidadePeriodos(Integer quantidadePeriodos) {
    this.quantidadePeriodos = quantidadePeriodos;
  }

  /**
   * Getter for the value of the field pin
   */
  public String getPin() {
    return pin;
  }

  /**
   * Setter for the value of the field pin
   */
  public void setPin(String pin) {
    this.pin = pin;
  }

  /**
   * Getter for the value of the field numeroCupom
   */
  public Long getNumeroCupom() {
    return numeroCupom;
  }

  /**
   * Setter for the value of the field numeroCupom
   */
  public void setNumeroCupom(Long numeroCupom) {
    this.numeroCupom = numeroCupom;
  }
}
