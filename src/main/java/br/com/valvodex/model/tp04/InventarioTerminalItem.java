/*
 * Maps one counted line of an inventory to INVENTARIO_TERMINAL_ITEM, keeping the quantity counted
 * beside the quantity recorded in stock for one terminal group type. Each row belongs to an
 * InventarioTerminal through a foreign key owned here. Ids come from a sequence. Equality and
 * hashing rest only on the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity implementation class for Entity: InventarioTerminalItem
 *
 */
@Entity
@NamedQueries({
	// The only named query here looks a single item up by its id.
	@NamedQuery(name = "InventarioTerminalItem.findByIdInventarioTerminalItem", query = "SELECT r FROM InventarioTerminalItem r WHERE r.idInventarioTerminalItem = :idInventarioTerminalItem")
})
@Table(name = "INVENTARIO_TERMINAL_ITEM")
public class InventarioTerminalItem implements Serializable {
	
	private static final long serialVersionUID = -7689780996899441041L;

	// No strategy is given, so it stays at the default AUTO. The generator name InvSeq points the
	// id at the sequence generator declared on the next annotation.
	@Id
	@Column(name="ID_INVTEI_ITI", nullable=false)
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_INVTEI_ITI")
	private Integer idInventarioTerminalItem;
	
	// Both quantity columns are non-null, so an item needs both values before it is flushed.
	@Column(name="QT_CONTAG_ITI", nullable=false)
	private Integer qtdeInventariada;
	
	@Column(name="QT_ESTLOC_ITI", nullable=false)
	private Integer qtdeEmEstoque;
	
	// This is the owning side of the header's item list. The value set here is what writes
	// ID_INVTER_IVT.
	@JoinColumn(name = "ID_INVTER_IVT", referencedColumnName = "ID_INVTER_IVT")
	@ManyToOne
	private InventarioTerminal inventarioTerminal;
	
	// Links the item to the terminal group type being counted through ID_TIPTEG_TTG.
	@JoinColumn(name = "ID_TIPTEG_TTG", referencedColumnName = "ID_TIPTEG_TTG")
	@ManyToOne
	private TipoTerminalGrupo tipoTerminalGrupo;
	
	public InventarioTerminalItem() {
		super();
	}
	
	public InventarioTerminalItem(Integer idInventarioTerminalItem) {
		super();
		this.idInventarioTerminalItem = idInventarioTerminalItem;
	}
	
	// Sets only the id and the two quantities. The header and group type must still be set through
	// their setters.
	public InventarioTerminalItem(Integer idInventarioTerminalItem, Integer qtdeInventariada, Integer qtdeEmEstoque) {
		super();
		this.idInventarioTerminalItem = idInventarioTerminalItem;
		this.qtdeInventariada = qtdeInventariada;
		this.qtdeEmEstoque = qtdeEmEstoque;
	}

	public Integer getIdInventarioTerminalItem() {
		return idInventarioTerminalItem;
	}

	public void setIdInventarioTerminalItem(Integer idInventarioTerminalItem) {
		this.idInventarioTerminalItem = idInventarioTerminalItem;
	}

	public Integer getQtdeInventariada() {
		return qtdeInventariada;
	}

	public void setQtdeInventariada(Integer qtdeInventariada) {
		this.qtdeInventariada = qtdeInventariada;
	}

	public Integer getQtdeEmEstoque() {
		return qtdeEmEstoque;
	}

	public void setQtdeEmEstoque(Integer qtdeEmEstoque) {
		this.qtdeEmEstoque = qtdeEmEstoque;
	}

	public InventarioTerminal getInventarioTerminal() {
		return inventarioTerminal;
	}

	public void setInventarioTerminal(InventarioTerminal inventarioTerminal) {
		this.inventarioTerminal = inventarioTerminal;
	}

	public TipoTerminalGrupo getTipoTerminalGrupo() {
		return tipoTerminalGrupo;
	}

	public void setTipoTerminalGrupo(TipoTerminalGrupo tipoTerminalGrupo) {
		this.tipoTerminalGrupo = tipoTerminalGrupo;
	}

	// Has no @Override annotation, but the signature still overrides Object.hashCode.
	public int hashCode() {
		int hash = 0;
		hash += (idInventarioTerminalItem != null ? idInventarioTerminalItem.hashCode() : 0);
		return hash;
	}

	public boolean equals(Object object) {
		if (!(object instanceof InventarioTerminalItem)) {
			return false;
		}
		InventarioTerminalItem other = (InventarioTerminalItem) object;
		// Compares ids only, so two instances with the same id are equal even if their quantities
		// differ.
		if ((this.idInventarioTerminalItem == null && other.idInventarioTerminalItem != null) || (this.idInventarioTerminalItem != null && !this.idInventarioTerminalItem.equals(other.idInventarioTerminalItem))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.par.InventarioTerminalItem[idInvteiIti=" + idInventarioTerminalItem + "]";
	}
}
