package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Classe que descreve a tabela SCOM_INVENTARIO_TERMINAL.
 * 
 */
@Entity
@Table(name = "SCOM_INVENTARIO_TERMINAL")
public class ScomInventarioTerminal implements Serializable {
  private static final long serialVersionUID = 5631632048545732383L;

  /**
   * Composite key made of terminal and sequencial; equals and hashCode depend on this field alone.
   */
  @EmbeddedId
  protected ScomInventarioTerminalPK scomEnventarioTerminalPK;

  @Column(name = "TIPO", nullable = false)
  private String tipo;

  @Column(name = "ID", nullable = false)
  private String id;

  /**
   * Construtor.
   */
  public ScomInventarioTerminal() {
  }

  /**
   * Construtor.
   * 
   * @param scomEnventarioTerminalPK
   */
  public ScomInventarioTerminal(ScomInventarioTerminalPK scomEnventarioTerminalPK) {
    this.scomEnventarioTerminalPK = scomEnventarioTerminalPK;
  }

  /**
   * Construtor.
   * 
   * @param scomEnventarioTerminalPK
   * @param tipo
   * @param id
   */
  public ScomInventarioTerminal(ScomInventarioTerminalPK scomEnventarioTerminalPK, String tipo, String id) {
    this.scomEnventarioTerminalPK = scomEnventarioTerminalPK;
    this.tipo = tipo;
    this.id = id;
  }

  /**
   * Construtor.
   * 
   * @param terminal
   * @param sequencial
   */
  public ScomInventarioTerminal(long terminal, long sequencial) {
    // Builds the key from primitives, so neither key part can be null.
    this.scomEnventarioTerminalPK = new ScomInventarioTerminalPK(terminal, sequencial);
  }

  public ScomInventarioTerminalPK getScomEnventarioTerminalPK() {
    return scomEnventarioTerminalPK;
  }

  public void setScomEnventarioTerminalPK(ScomInventarioTerminalPK scomEnventarioTerminalPK) {
    this.scomEnventarioTerminalPK = scomEnventarioTerminalPK;
  }

  public String getTipo() {
    return tipo;
  }

  public void setTipo(String tipo) {
    this.tipo = tipo;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Uses only the key, so tipo and id changes do not affect hashing; returns 0 while the key is
   * null.
   */
  @Override
  public int hashCode() {
    int hash = 0;
    hash += (scomEnventarioTerminalPK != null ? scomEnventarioTerminalPK.hashCode() : 0);
    return hash;
  }

  /**
   * Two instances with null keys are equal, so unsaved entities collide in hash-based sets.
   */
  @Override
  public boolean equals(Object object) {
    // Two instances without a key are considered equal
    if (!(object instanceof ScomInventarioTerminal)) {
      return false;
    }
    ScomInventarioTerminal other = (ScomInventarioTerminal) object;
    if (this.scomEnventarioTerminalPK == null && other.scomEnventarioTerminalPK != null
        || this.scomEnventarioTerminalPK != null && !this.scomEnventarioTerminalPK.equals(other.scomEnventarioTerminalPK)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "br.com.solsaza.scom.domain.core.ScomEnventarioTerminal[scomEnventarioTerminalPK=" + scomEnventarioTerminalPK + "]";
  }

}
