/*
 * JPA entity for a row of KIT_MONTADO: a sequence-generated id, a required description and a
 * required many-to-one link to a KitLayout, with two named JPQL queries that load all rows or one
 * row by id. Identity for equals and hashCode rests on the id alone, so it only becomes meaningful
 * once the provider has assigned one.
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
 * The persistent class for the KIT_MONTADO database table.
 * 
 */
@Entity
@NamedQueries({ @NamedQuery(name = "KitMontado.findAll", query = "SELECT k FROM KitMontado k"),
		@NamedQuery(name = "KitMontado.findById", query = "SELECT k FROM KitMontado k WHERE k.id = :id"), })
@Table(name = "KIT_MONTADO")
public class KitMontado implements Serializable {
	private static final long serialVersionUID = 2834528532189201768L;

	@Basic(optional = false)
	@Column(name = "ds_kit_montado")
	private String descricao;

	// optional = false makes the provider treat the layout as mandatory, so a KitMontado must have
	// its KitLayout set before it is persisted.
	@JoinColumn(name = "ID_KIT_LAYOUT", referencedColumnName = "ID_KIT_LAYOUT")
	@ManyToOne(optional = false)
	private KitLayout kitLayout;

	// allocationSize = 1 fetches one value from SQ_ID_KIT_MONTADO for each new row instead of
	// reserving a block of ids.
	@Basic(optional = false)
	@Column(name = "ID_KIT_MONTADO")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_KIT_MONTADO")
	@Id
	@SequenceGenerator(name = "SQ_ID_KIT_MONTADO", sequenceName = "SQ_ID_KIT_MONTADO", allocationSize = 1)
	private Long id;

	public KitMontado() {
	}

	public KitMontado(Long id) {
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
		// Equals the Long hash of the id, for example 7 for id 7, and 0 while the id is null, so
		// all unsaved instances share one bucket.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields
		// are not set
		if (!(object instanceof KitMontado)) {
			return false;
		}
		KitMontado other = (KitMontado) object;
		// Two instances whose ids are both null fall through to true, and because the check uses
		// instanceof, an instance of a subclass can also compare equal.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.logistica.jpa.KitMontado[idKitMontado=" + id + "]";
	}

	public void setKitLayout(KitLayout kitLayout) {
		this.kitLayout = kitLayout;
	}

	public KitLayout getKitLayout() {
		return kitLayout;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}

}
