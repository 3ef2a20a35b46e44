package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave primária composta da tabela 'SCOM_INVENTARIO_TERMINAL'.
 * 
 */
@Embeddable
public class ScomInventarioTerminalPK implements Serializable {

  /**
   * Primitive long, so an unset key part defaults to 0 rather than null.
   */
  @Column(name = "TERMINAL", nullable = false)
  private long terminal;

  @Column(name = "SEQUENCIAL", nullable = false)
  private long sequencial;

  /**
   * Construtor.
   */
  public ScomInventarioTerminalPK() {
  }

  /**
   * Construtor.
   * 
   * @param terminal
   * @param sequencial
   */
  public ScomInventarioTerminalPK(long terminal, long sequencial) {
    this.terminal = terminal;
    this.sequencial = sequencial;
  }

  public long getTerminal() {
    return terminal;
  }

  public void setTerminal(long terminal) {
    this.terminal = terminal;
  }

  public long getSequencial() {
    return sequencial;
  }

  public void setSequencial(long sequencial) {
    this.sequencial = sequencial;
  }

  /**
   * Sum of the truncated parts, so swapped values collide: (1, 2) and (2, 1) both give 3.
   */
  @Override
  public int hashCode() {
    int hash = 0;
    hash += (int) terminal;
    hash += (int) sequencial;
    return hash;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof ScomInventarioTerminalPK)) {
      return false;
    }
    ScomInventarioTerminalPK other = (ScomInventarioTerminalPK) object;
    if (this.terminal != other.terminal) {
      return false;
    }
    if (this.sequencial != other.sequencial) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "br.com.solsaza.scom.domain.core.ScomEnventarioTerminalPK[terminal=" + terminal + ", sequencial=" + sequencial + "]";
  }

}
