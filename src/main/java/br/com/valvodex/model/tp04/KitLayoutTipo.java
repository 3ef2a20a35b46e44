/*
 * Maps a layout type in KIT_LAYOUT_TIPO with a required description and the layouts that point to
 * it, and offers lookups by id and by exact description.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Classe que mapea a entidade KIT_LAYOUT_TIPO
 *
 */
@Entity
@Table(name = "KIT_LAYOUT_TIPO")
@NamedQueries({
    // findByDescricao is an exact equality match. Nothing in this mapping marks DS_KIT_LAYOUT_TIPO
    // as unique, so several rows may come back.
    @NamedQuery(name = "KitLayoutTipo.findAll", query = "SELECT k FROM KitLayoutTipo k"),
    @NamedQuery(name = "KitLayoutTipo.findById", query = "SELECT k FROM KitLayoutTipo k WHERE k.id = :id"),
    @NamedQuery(name = "KitLayoutTipo.findByDescricao", query = "SELECT k FROM KitLayoutTipo k WHERE k.descricao = :descricao") })
public class KitLayoutTipo implements Serializable {

   private static final long serialVersionUID = 2893499491359484518L;

   @Id
   @Basic(optional = false)
   @Column(name = "ID_KIT_LAYOUT_TIPO")
   @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_KIT_LAYOUT_TIPO")
   @SequenceGenerator(allocationSize = 1, name = "SQ_ID_KIT_LAYOUT_TIPO", sequenceName = "SQ_ID_KIT_LAYOUT_TIPO")
   private Long id;

   @Basic(optional = false)
   @Column(name = "DS_KIT_LAYOUT_TIPO")
   private String descricao;

   // Inverse of KitLayout.kitLayoutTipo with cascade ALL. Removing a type through the
   // EntityManager also removes its layouts and, through KitLayout's own cascade, their items.
   @OneToMany(cascade = CascadeType.ALL, mappedBy = "kitLayoutTipo")
   private List<KitLayout> kitLayoutList;

   public KitLayoutTipo() {
   }

   public KitLayoutTipo(Long id) {
      this.id = id;
   }

   // Fills only the id and description; the layout list stays null until JPA loads the entity or
   // setKitLayoutList is called.
   public KitLayoutTipo(Long id, String descricao) {
      this.id = id;
      this.descricao = descricao;
   }

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getDescricao() {
      return descricao;
   }

   public void setDescricao(String descricao) {
      this.descricao = descricao;
   }

   public List<KitLayout> getKitLayoutList() {
      return kitLayoutList;
   }

   public void setKitLayoutList(List<KitLayout> kitLayoutList) {
      this.kitLayoutList = kitLayoutList;
   }

   // Equality follows the id alone, so two unsaved types are equal and hash to 0 until the
   // sequence assigns their ids.
   @Override
   public int hashCode() {
      int hash = 0;
      hash += (id != null ? id.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object object) {
      if (!(object instanceof KitLayoutTipo)) {
         return false;
      }
      KitLayoutTipo other = (KitLayoutTipo) object;
      if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return "br.com.solsaza.rpc.logistica.jpa.KitLayoutTipo[idKitLayoutTipo=" + id + "]";
   }

}
