/*
 * Maps TERMINAL_MODELO rows: a description, a caller-assigned key and a lazily fetched Fabricante.
 * getIdFabricante reads the manufacturer's id through that association. Equality and hashing rest
 * on descricao and the key, never on the manufacturer.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "TERMINAL_MODELO")
public class TerminalModelo implements Serializable {

   private static final long  serialVersionUID = 1L;

   @Column(name = "ds_terminal_modelo")
   private String             descricao;

   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "ID_FABRIC_FAB", referencedColumnName = "ID_FABRIC_FAB")
   private Fabricante         fabricante;

   /**
    * No generator is declared, so primaryKey must be set by the caller before persist.
    */
   @Id
   @Column(name = "id_terminal_modelo")
   private Integer            primaryKey;

   public TerminalModelo() {
      super();
   }

   public Integer getPrimaryKey() {
      return this.primaryKey;
   }

   public void setPrimaryKey(final Integer primaryKey) {
      this.primaryKey = primaryKey;
   }

   public String getDescricao() {
      return this.descricao;
   }

   public void setDescricao(final String descricao) {
      this.descricao = descricao;
   }

   public Fabricante getFabricante() {
      return this.fabricante;
   }

   public void setFabricante(final Fabricante fabricante) {
      this.fabricante = fabricante;
   }

   /**
    * Returns null when no Fabricante is linked; otherwise it delegates to that Fabricante, which
    * goes through the lazy association.
    */
   public Integer getIdFabricante() {
      return this.fabricante == null ? null : this.fabricante.getIdFabricante();
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // With both fields null the result is (1*31)*31 = 961. Two models with the same key but
      // different descriptions hash differently and compare unequal.
      result = prime * result + ((this.descricao == null) ? 0 : this.descricao.hashCode());
      result = prime * result + ((this.primaryKey == null) ? 0 : this.primaryKey.hashCode());
      return result;
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Because this compares classes exactly, a subclass instance never equals a plain
      // TerminalModelo.
      if (this.getClass() != obj.getClass()) {
         return false;
      }
      final TerminalModelo other = (TerminalModelo) obj;
      if (this.descricao == null) {
         if (other.descricao != null) {
            return false;
         }
      }
      else if (!this.descricao.equals(other.descricao)) {
         return false;
      }
      if (this.primaryKey == null) {
         if (other.primaryKey != null) {
            return false;
         }
      }
      else if (!this.primaryKey.equals(other.primaryKey)) {
         return false;
      }
      return true;
   }
}
