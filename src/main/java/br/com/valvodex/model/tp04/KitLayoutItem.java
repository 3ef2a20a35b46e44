/*
 * Maps one KIT_LAYOUT_ITEM row, linking a required KitLayout to an optional TipoTerminal. It is
 * the owning side of the layout-to-item relation and is identified by its generated id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Classe que mapea a entidade KIT_LAYOUT_ITEM
 *
 */
@Entity
@Table(name = "KIT_LAYOUT_ITEM")
@NamedQueries({
    // findByIdKitLayout navigates k.kitLayout.id, the id field of the parent layout, and binds
    // :idKitLayout.
    @NamedQuery(name = "KitLayoutItem.findAll", query = "SELECT k FROM KitLayoutItem k"),
    @NamedQuery(name = "KitLayoutItem.findById", query = "SELECT k FROM KitLayoutItem k WHERE k.id = :id"),
    @NamedQuery(name = "KitLayoutItem.findByIdKitLayout", query = "SELECT k FROM KitLayoutItem k WHERE k.kitLayout.id = :idKitLayout") })
public class KitLayoutItem implements Serializable {

   private static final long serialVersionUID = -1979495289792121257L;

   @Id
   @Basic(optional = false)
   @Column(name = "ID_KIT_LAYOUT_ITEM")
   @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_KIT_LAYOUT_ITEM")
   @SequenceGenerator(allocationSize = 1, name = "SQ_ID_KIT_LAYOUT_ITEM", sequenceName = "SQ_ID_KIT_LAYOUT_ITEM")
   private Long id;

   // Holds the ID_KIT_LAYOUT foreign key and must not be null. When the row is saved, this field,
   // not KitLayout's list, decides which layout it belongs to.
   @JoinColumn(name = "ID_KIT_LAYOUT", referencedColumnName = "ID_KIT_LAYOUT")
   @ManyToOne(optional = false)
   private KitLayout kitLayout;

   // Optional link to the terminal type. Items left null here are never matched by
   // KitLayout.FIND_ALL_BY_TIPO_TERMINAL, which filters on tipoTerminal.idTipoTerminal.
   @JoinColumn(name = "ID_TIPO_TERMINAL", referencedColumnName = "ID_TIPTER_TTR")
   @ManyToOne
   private TipoTerminal tipoTerminal;

   /**
    * Method Responsável pela construção da classe KitLayoutItem.
    */
   public KitLayoutItem() {
   }

   /**
    * Construtor da classe KitLayoutItem.
    * @param id
    */
   public KitLayoutItem(Long id) {
      this.id = id;
   }

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public TipoTerminal getTipoTerminal() {
      return tipoTerminal;
   }

   public void setTipoTerminal(TipoTerminal tipoTerminal) {
      this.tipoTerminal = tipoTerminal;
   }

   public KitLayout getKitLayout() {
      return kitLayout;
   }

   public void setKitLayout(KitLayout kitLayout) {
      this.kitLayout = kitLayout;
   }

   // Follows the same id-only rule as KitLayout: the hash is 0 and unsaved instances are equal
   // while the id is null, and ids are compared once set.
   @Override
   public int hashCode() {
      int hash = 0;
      hash += (id != null ? id.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object object) {
      if (!(object instanceof KitLayoutItem)) {
         return false;
      }
      KitLayoutItem other = (KitLayoutItem) object;
      if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return "br.com.solsaza.rpc.logistica.jpa.KitLayoutItem[idKitLayoutItem=" + id + "]";
   }

}
