/*
 * JPA entity for KIT_MONTADO_ITEM, linking one KitMontado to one Terminal through two many-to-one
 * joins under a sequence-generated id. Its named queries load every item, the items of one
 * assembled kit by the kit's id, the items of one terminal by the terminal's idTerminal, or a
 * single item by id. The middle two navigate the associations, so callers must bind the parameters
 * idKitMontado and idTerminal by exactly those names. equals and hashCode depend only on the id,
 * as in KitMontado.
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
 * The persistent class for the KIT_MONTADO_ITEM database table.
 * 
 */
@Entity
@NamedQueries({ @NamedQuery(name = "KitMontadoItem.findAll", query = "SELECT k FROM KitMontadoItem k"),
		@NamedQuery(name = "KitMontadoItem.findByIdKitMontado", query = "SELECT k FROM KitMontadoItem k where k.kitMontado.id = :idKitMontado"),
		@NamedQuery(name = "KitMontadoItem.findByIdTerminal", query = "SELECT k FROM KitMontadoItem k where k.terminal.idTerminal = :idTerminal"),

		@NamedQuery(name = "KitMontadoItem.findById", query = "SELECT k FROM KitMontadoItem k WHERE k.id = :id"), })
@Table(name = "KIT_MONTADO_ITEM")
public class KitMontadoItem implements Serializable {
	private static final long serialVersionUID = 2834528532189201768L;

	// There is no optional = false here, unlike KitMontado.kitLayout, so an item may be persisted
	// with a null kit or terminal; such items are never returned by the kit or terminal queries,
	// whose path comparisons cannot match a missing association.
	@JoinColumn(name = "ID_KIT_MONTADO", referencedColumnName = "ID_KIT_MONTADO")
	@ManyToOne
	private KitMontado kitMontado;

	@JoinColumn(name = "ID_TERMIN_TER", referencedColumnName = "ID_TERMIN_TER")
	@ManyToOne
	private Terminal terminal;

	@Basic(optional = false)
	@Column(name = "ID_KIT_MONTADO_ITEM")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_KIT_MONTADO_ITEM")
	@Id
	@SequenceGenerator(name = "SQ_ID_KIT_MONTADO_ITEM", sequenceName = "SQ_ID_KIT_MONTADO_ITEM", allocationSize = 1)
	private Long id;

	public KitMontadoItem() {
	}

	public KitMontadoItem(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Zero while the id is null, otherwise the Long hash of the id, so the same item hashes
		// differently before and after persist; keep it out of hash-based sets until it has an id.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields
		// are not set
		if (!(object instanceof KitMontadoItem)) {
			return false;
		}
		KitMontadoItem other = (KitMontadoItem) object;
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.logistica.jpa.KitMontado[idKitMontado=" + id + "]";
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public void setKitMontado(KitMontado kitMontado) {
		this.kitMontado = kitMontado;
	}

	public KitMontado getKitMontado() {
		return kitMontado;
	}

}
