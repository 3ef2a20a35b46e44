/*
 * Maps a kit layout in KIT_LAYOUT: a required description and type, an optional status flag and
 * the list of KitLayoutItem rows that tie it to terminal types. Items are owned through their
 * kitLayout field and cascaded from here. Equality rests on the generated id alone.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Classe que mapea a entidade KIT_LAYOUT
 *
 */
@Entity
@Table(name = "KIT_LAYOUT")
@NamedQueries({
    // FIND_ALL_BY_TIPO_TERMINAL inner-joins the items without DISTINCT. A layout with two items of
    // the requested terminal type therefore comes back twice, and a layout with no items never
    // matches.
    @NamedQuery(name = "KitLayout.findAll", query = "SELECT k FROM KitLayout k"),
    @NamedQuery(name = "KitLayout.findById", query = "SELECT k FROM KitLayout k WHERE k.id = :id"),
    @NamedQuery(name = KitLayout.FIND_ALL_BY_TIPO_TERMINAL, query = "SELECT k FROM KitLayout k join k.listKitLayoutItem as itensLayout WHERE itensLayout.tipoTerminal.idTipoTerminal = :idTipoTerminal"),
    @NamedQuery(name = "KitLayout.findByDescricao", query = "SELECT k FROM KitLayout k WHERE k.descricao = :descricao") })
public class KitLayout implements Serializable {

   private static final long serialVersionUID = -8634406072020621804L;

   public static final String FIND_ALL_BY_TIPO_TERMINAL = "KitLayout.findAllByTipoTerminal";

   @Id
   @Basic(optional = false)
   @Column(name = "ID_KIT_LAYOUT")
   @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_KIT_LAYOUT")
   @SequenceGenerator(allocationSize = 1, name = "SQ_ID_KIT_LAYOUT", sequenceName = "SQ_ID_KIT_LAYOUT")
   private Long id;

   @Basic(optional = false)
   @Column(name = "DS_KIT_LAYOUT")
   private String descricao;

   @JoinColumn(name = "ID_KIT_LAYOUT_TIPO", referencedColumnName = "ID_KIT_LAYOUT_TIPO")
   @ManyToOne(optional = false)
   private KitLayoutTipo kitLayoutTipo;

   // This is the inverse side, so the ID_KIT_LAYOUT column is written from
   // KitLayoutItem.kitLayout, and an item added to this list must also have setKitLayout called.
   // Cascade ALL then persists, merges and removes the items along with the layout.
   @OneToMany(cascade = CascadeType.ALL, mappedBy = "kitLayout")
   private List<KitLayoutItem> listKitLayoutItem;

   @Column(name = "FL_STATUS_KIT_LAYOUT")
   private Character flStatusAtivo;

   public KitLayout() {

   }

   public KitLayout(Long id) {
      this.id = id;
   }

   public KitLayout(Long id, String descricao) {
      this.id = id;
      this.descricao = descricao;
   }

   // The getter and setter say idKitLayout, but the mapped field is id, and that is the name the
   // queries use (k.id).
   public Long getIdKitLayout() {
      return this.id;
   }

   public void setIdKitLayout(Long id) {
      this.id = id;
   }

   public String getDescricao() {
      return descricao;
   }

   public void setDescricao(String descricao) {
      this.descricao = descricao;
   }

   /**
    * @return the kitLayoutTipo
    */
   public KitLayoutTipo getKitLayoutTipo() {
      return kitLayoutTipo;
   }

   /**
    * @param kitLayoutTipo
    *           the kitLayoutTipo to set
    */
   public void setKitLayoutTipo(KitLayoutTipo kitLayoutTipo) {
      this.kitLayoutTipo = kitLayoutTipo;
   }

   // The hash is the id's hash, or 0 while the id is null. An instance put in a hash set before
   // persist therefore sits in a different bucket once the sequence fills the id.
   @Override
   public int hashCode() {
      int hash = 0;
      hash += (id != null ? id.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object object) {
      if (!(object instanceof KitLayout)) {
         return false;
      }
      KitLayout other = (KitLayout) object;
      // Two instances whose ids are both null are equal, so two unsaved layouts compare equal;
      // otherwise the ids must match. The instanceof test also admits subclasses.
      if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return "br.com.solsaza.rpc.logistica.jpa.KitLayout[idKitLayout=" + id + "]";
   }

   public void setListKitLayoutItem(List<KitLayoutItem> listKitLayoutItem) {
      this.listKitLayoutItem = listKitLayoutItem;
   }

   public List<KitLayoutItem> getListKitLayoutItem() {
      return listKitLayoutItem;
   }

   public void setFlStatusAtivo(Character flStatusAtivo) {
      this.flStatusAtivo = flStatusAtivo;
   }

   public Character getFlStatusAtivo() {
      return flStatusAtivo;
   }
}
