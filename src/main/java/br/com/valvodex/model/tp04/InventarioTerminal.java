/*
 * Maps one inventory count header to the INVENTARIO_TERMINAL table, tying a registration date and
 * a finished flag to a stock location, a user and its list of counted items. Ids come from a
 * database sequence on insert, and the named queries look a header up by id or by location and
 * date. The item list is the inverse side of the relation, so each InventarioTerminalItem holds
 * the foreign key. Equality and hashing use only the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity implementation class for Entity: InventarioTerminal
 *
 */
@Entity
@NamedQueries({
	// Matches on both the stock location entity and the exact date value bound to :dataCadastro,
	// so callers must bind both parameters.
	@NamedQuery(name = "InventarioTerminal.findByIdInventarioTerminal", query = "SELECT r FROM InventarioTerminal r WHERE r.idInventarioTerminal = :idInventarioTerminal"),
	@NamedQuery(name = "InventarioTerminal.findByEstoqueLocalAndData", query = "SELECT r FROM InventarioTerminal r WHERE r.estoqueLocal = :estoqueLocal AND r.dataCadastro = :dataCadastro")
})
@Table(name = "INVENTARIO_TERMINAL")
public class InventarioTerminal implements Serializable {
	
	private static final long serialVersionUID = -2333380786513703504L;
	
	// With allocationSize 1, each insert takes one fresh value from SQ_ID_INVTER_IVT instead of
	// reserving a block of ids in memory.
	@Id
	@Column(name = "ID_INVTER_IVT", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_INVTER_IVT")
	@SequenceGenerator(allocationSize = 1, name = "SEQ_ID_INVTER_IVT", sequenceName = "SQ_ID_INVTER_IVT")
	private Integer idInventarioTerminal;
	
	// TemporalType.DATE keeps only the calendar day, so any time of day set on the Date is not
	// stored.
	@Temporal(TemporalType.DATE)
	@Column(name = "DT_CADAST_IVT", nullable = false)
	private Date dataCadastro;
	
	// The column is non-null, so a flag value must be set before the entity is persisted.
	@Column(name = "FL_FINALI_IVT", nullable = false)
	private Character flagFinalizado;
	
	@JoinColumn(name = "ID_ESTLOC_ELC", referencedColumnName = "ID_ESTLOC_ELC")
	@ManyToOne
	private EstoqueLocal estoqueLocal;
	
	// Because of mappedBy, adding an item to this list does not write ID_INVTER_IVT; each item's
	// setInventarioTerminal must point back here. Only PERSIST cascades, so persisting a new
	// header also inserts new items in the list, but merge and remove do not reach the items.
	@OneToMany(mappedBy = "inventarioTerminal", cascade=CascadeType.PERSIST) 
	private List<InventarioTerminalItem> listInventarioTerminalItem;	
	
	@JoinColumn(name = "ID_USUARI_USU", referencedColumnName = "ID_USUARI_USU")
	@ManyToOne
	private UsuarioRPC usuarioRPC;
	
	public InventarioTerminal() {
		super();
	}
	
	public InventarioTerminal(Integer idInventarioTerminal) {
		super();
		this.idInventarioTerminal = idInventarioTerminal;
	}
	
	public InventarioTerminal(Integer idInventarioTerminal, Date dataCadastro, Character flagFinalizado) {
		super();
		this.idInventarioTerminal = idInventarioTerminal;
		this.dataCadastro = dataCadastro;
		this.flagFinalizado = flagFinalizado;
	}

	public Integer getIdInventarioTerminal() {
		return idInventarioTerminal;
	}

	public void setIdInventarioTerminal(Integer idInventarioTerminal) {
		this.idInventarioTerminal = idInventarioTerminal;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Character getFlagFinalizado() {
		return flagFinalizado;
	}

	public void setFlagFinalizado(Character flagFinalizado) {
		this.flagFinalizado = flagFinalizado;
	}

	public EstoqueLocal getEstoqueLocal() {
		return estoqueLocal;
	}

	public void setEstoqueLocal(EstoqueLocal estoqueLocal) {
		this.estoqueLocal = estoqueLocal;
	}

	// Mapping annotations sit on the fields, so JPA uses field access and the accessor names
	// getUsuario and setUsuario do not affect the mapped property name.
	public UsuarioRPC getUsuario() {
		return usuarioRPC;
	}

	public void setUsuario(UsuarioRPC usuarioRPC) {
		this.usuarioRPC = usuarioRPC;
	}

	public List<InventarioTerminalItem> getListInventarioTerminalItem() {
		return listInventarioTerminalItem;
	}

	public void setListInventarioTerminalItem(List<InventarioTerminalItem> listInventarioTerminalItem) {
		this.listInventarioTerminalItem = listInventarioTerminalItem;
	}

	// Uses only the id, so the hash stays consistent with equals and matches any instance carrying
	// the same id.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idInventarioTerminal != null ? idInventarioTerminal.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// The instanceof test also returns false for null, so no separate null check is needed.
		if (!(object instanceof InventarioTerminal)) {
			return false;
		}
		InventarioTerminal other = (InventarioTerminal) object;
		if ((this.idInventarioTerminal == null && other.idInventarioTerminal != null) || (this.idInventarioTerminal != null && !this.idInventarioTerminal.equals(other.idInventarioTerminal))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints a fixed class-name prefix followed by the id.
		return "br.com.solsaza.rpc.par.InventarioTerminal[idInvterIvt=" + idInventarioTerminal + "]";
	}
}
