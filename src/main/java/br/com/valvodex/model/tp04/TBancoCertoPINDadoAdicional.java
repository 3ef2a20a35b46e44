package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Bean implementation for a BC_PIN_DADO_ADICIONAL
 */

@Entity()
@Table(name = "BC_PIN_DADO_ADICIONAL")
public class TBancoCertoPINDadoAdicional implements Serializable {

  /**
   * Primary key has no generator and must be set by the caller.
   */
  @Id
  @Column(name = "ID_BCPIN_BCP")
  private Long idPinBancoCerto;

  /**
   * Not part of the key, so several PIN rows may point to the same transaction item.
   */
  @Column(name = "ID_TRAITE_TRI")
  private Long idTransacaoItem;

  @Column(name = "DS_PIN_BC")
  private String pin;

  /**
   * Constructor
   */
  public TBancoCertoPINDadoAdicional() {
    super();
  }

  /**
   * Getter for the value of the field idPinBancoCerto
   */
  public Long getIdPinBancoCerto() {
    return idPinBancoCerto;
  }

  /**
   * Setter for the value of the field idPinBancoCerto
   */
  public void setIdPinBancoCerto(Long idPinBancoCerto) {
    this.idPinBancoCerto = idPinBancoCerto;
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

}
