/*
 * Maps TERMINAL_MENU rows into a menu tree. Each entry has a description, an ordering number, a
 * FuncaoPadrao, a TipoTerminal and an optional parent entry of the same class. Keys are set by the
 * caller, not generated. Named queries fetch all entries, one entry by key, or the entries of a
 * terminal type. Equality and hashing use only descricao, the key and ordem, and clone makes a
 * shallow copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries({
      @NamedQuery(name = "TerminalMenu.findAll", query = "SELECT r FROM TerminalMenu r "),
      @NamedQuery(name = "TerminalMenu.findByIdTerminalMenu", query = "SELECT r FROM TerminalMenu r WHERE r.idTerminalMenu = :idTerminalMenu"),
      @NamedQuery(name = "TerminalMenu.findByIdTipoTerminal", query = "SELECT r FROM TerminalMenu r WHERE r.tipoTerminal.idTipoTerminal = :idTipoTerminal") })

@Table(name = "TERMINAL_MENU")
public class TerminalMenu implements Serializable, Cloneable {

   private static final long  serialVersionUID = -7604423812876900862L;

   @Column(name = "DS_TERMNU_TMN")
   private String             descricao;

   // funcaoPadrao and tipoTerminal are marked LAZY, so the provider may load them on first access
   // rather than together with the menu.
   @JoinColumn(name = "ID_FUNCAO_FDF")
   @ManyToOne(fetch = FetchType.LAZY)
   private FuncaoPadrao       funcaoPadrao;

   @Column(name = "CD_ORDEMM_TMN")
   private Integer            ordem;

   // Self-reference to the parent entry. A ManyToOne fetches eagerly by default, so loading an
   // entry also loads its whole chain of ancestors; an entry without a parent holds null here.
   @ManyToOne
   @JoinColumn(name = "ID_MNUPAI_TMN", referencedColumnName = "ID_TERMNU_TMN")
   private TerminalMenu       pai;

   @JoinColumn(name = "ID_TIPTER_TTR", referencedColumnName = "ID_TIPTER_TTR")
   @ManyToOne(fetch = FetchType.LAZY)
   private TipoTerminal       tipoTerminal;

   // No generator is declared, so the key must be set before persist.
   @Column(name = "ID_TERMNU_TMN")
   @Id
   private Integer            idTerminalMenu;

   public TerminalMenu() {
      super();
   }

   public TerminalMenu(final Integer idTerminalMenu) {
      this.idTerminalMenu = idTerminalMenu;
   }

   public Integer getIdTerminalMenu() {
      return this.idTerminalMenu;
   }

   public void setIdTerminalMenu(final Integer idTerminalMenu) {
      this.idTerminalMenu = idTerminalMenu;
   }

   public TipoTerminal getTipoTerminal() {
      return this.tipoTerminal;
   }

   public void setTipoTerminal(final TipoTerminal tipoTerminal) {
      this.tipoTerminal = tipoTerminal;
   }

   public String getDescricao() {
      return this.descricao;
   }

   public void setDescricao(final String descricao) {
      this.descricao = descricao;
   }

   public Integer getOrdem() {
      return this.ordem;
   }

   public void setOrdem(final Integer ordem) {
      this.ordem = ordem;
   }

   public TerminalMenu getPai() {
      return this.pai;
   }

   public void setPai(final TerminalMenu pai) {
      this.pai = pai;
   }

   public FuncaoPadrao getFuncaoPadrao() {
      return this.funcaoPadrao;
   }

   public void setFuncaoPadrao(final FuncaoPadrao funcaoPadrao) {
      this.funcaoPadrao = funcaoPadrao;
   }

   @Override
   public TerminalMenu clone() throws CloneNotSupportedException {
      // Object.clone copies the fields one by one, so the copy shares pai, funcaoPadrao and
      // tipoTerminal with the original. Because the class implements Cloneable, the call does not
      // throw CloneNotSupportedException.
      return (TerminalMenu) super.clone();
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // With all three fields null the result is ((1*31)*31)*31 = 29791. Changing descricao,
      // idTerminalMenu or ordem changes the hash, so an entry must not be edited while it sits in
      // a hash-based collection.
      result = prime * result + ((this.descricao == null) ? 0 : this.descricao.hashCode());
      result = prime * result + ((this.idTerminalMenu == null) ? 0 : this.idTerminalMenu.hashCode());
      result = prime * result + ((this.ordem == null) ? 0 : this.ordem.hashCode());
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
      // This uses getClass rather than instanceof, so a subclass instance never equals a plain
      // TerminalMenu. pai, funcaoPadrao and tipoTerminal take no part in the comparison.
      if (this.getClass() != obj.getClass()) {
         return false;
      }
      final TerminalMenu other = (TerminalMenu) obj;
      if (this.descricao == null) {
         if (other.descricao != null) {
            return false;
         }
      }
      else if (!this.descricao.equals(other.descricao)) {
         return false;
      }
      if (this.idTerminalMenu == null) {
         if (other.idTerminalMenu != null) {
            return false;
         }
      }
      else if (!this.idTerminalMenu.equals(other.idTerminalMenu)) {
         return false;
      }
      if (this.ordem == null) {
         if (other.ordem != null) {
            return false;
         }
      }
      else if (!this.ordem.equals(other.ordem)) {
         return false;
      }
      return true;
   }

}
