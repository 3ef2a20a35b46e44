/*
 * JPA entity for CB_EMPRESA_LOJA_RPC, linking one EmpresaCorban to one Loja along with gestor,
 * store address, store type and proposal ids. It is the owning side of EmpresaCorban.lojaRpc, so
 * the link between company and store is written through this row's empresaCorban field. Named
 * queries find rows by store, by company, or by store, gestor and address together.
 * getLojaEnderecos exposes the linked store's address list or null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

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
 * The findAll query name is written as a literal, while the other three use the constants below.
 * The last query needs all three parameters bound, and a row matches only when every one of them
 * is equal.
 */
@Entity
@Table(name = "CB_EMPRESA_LOJA_RPC")
@NamedQueries({@NamedQuery(name = "EmpresaCorbanRpc.findAll", query = "select o from EmpresaCorbanRpc o"),
	@NamedQuery(name = EmpresaCorbanRpc.SQL_FIND_BY_ID_LOJA, query = "Select o from EmpresaCorbanRpc o where o.lojaRpc.idLoja=:idLoja"),
	@NamedQuery(name = EmpresaCorbanRpc.SQL_FIND_BY_ID_EMPRESA, query = "Select o from EmpresaCorbanRpc o where o.empresaCorban.idEmpresaCorban=:idEmpresaCorban"),
	@NamedQuery(name = EmpresaCorbanRpc.SQL_FIND_BY_ID_LOJA_END_GESTOR, query = "Select o from EmpresaCorbanRpc o where o.lojaRpc.idLoja=:idLoja and o.idGestor=:idGestor and o.idLojaEndereco=:idLojaEndereco")})
public class EmpresaCorbanRpc implements Serializable {
	private static final long serialVersionUID = -1812700300462285657L;
	
	public static final String SQL_FIND_BY_ID_LOJA = "EmpresaCorbanRpc.findByIdLoja";
	public static final String SQL_FIND_BY_ID_EMPRESA = "EmpresaCorbanRpc.findByIdEmpresa";
	public static final String SQL_FIND_BY_ID_LOJA_END_GESTOR = "EmpresaCorbanRpc.findByIdLojaEndGestor";

	// Uses the same generator name as EmpresaCorban but a different sequence. Each insert draws
	// the next value because allocationSize is 1.
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", allocationSize = 1, sequenceName = "SQ_CB_ID_CB_RPC_CB")
	@Column(name = "ID_CB_RPC_CB", nullable = false)
	private Long idCorbanRpc;

	// This is the column that the mappedBy on EmpresaCorban.lojaRpc refers to, so only this field
	// persists the link between the two.
	@JoinColumn(name = "ID_EMPRESA_CORBAN", referencedColumnName = "ID_EMPRESA_CORBAN")
	@ManyToOne
	private EmpresaCorban empresaCorban;

	// Foreign key to the Loja. The store-based queries navigate through this field to its idLoja.
	@JoinColumn(name = "ID_LOJALJ_LOJ", referencedColumnName = "ID_LOJALJ_LOJ")
	@ManyToOne
	private Loja lojaRpc;

	// Gestor and address are kept as bare ids rather than associations, so the queries compare
	// them as plain values.
	@Column(name = "ID_GESTOR_GES")
	private Long idGestor;

	@Column(name = "ID_LOJAEN_LEN")
	private Long idLojaEndereco;

	@Column(name = "ID_TIPO_LOJA_CB")
	private Long tipoLojaCorban;

	@Column(name = "ID_PROPOSTA")
	private Long idProposta;

	@Column(name = "ID_PACOTE_PROPOSTA")
	private Long idPacoteProposta;

	public Long getIdCorbanRpc() {
		return idCorbanRpc;
	}

	public void setIdCorbanRpc(Long idCorbanRpc) {
		this.idCorbanRpc = idCorbanRpc;
	}

	/**
	 * @return the lojaRpc
	 */
	public Loja getLojaRpc() {
		return lojaRpc;
	}

	/**
	 * @param lojaRpc
	 *            the lojaRpc to set
	 */
	public void setLojaRpc(Loja lojaRpc) {
		this.lojaRpc = lojaRpc;
	}

	/**
	 * @return the tipoLojaCorban
	 */
	public Long getTipoLojaCorban() {
		return tipoLojaCorban;
	}

	/**
	 * @param tipoLojaCorban
	 *            the tipoLojaCorban to set
	 */
	public void setTipoLojaCorban(Long tipoLojaCorban) {
		this.tipoLojaCorban = tipoLojaCorban;
	}

	public EmpresaCorban getEmpresaCorban() {
		return empresaCorban;
	}

	public void setEmpresaCorban(EmpresaCorban empresaCorban) {
		this.empresaCorban = empresaCorban;
	}

	/**
	 * @return the idGestor
	 */
	public Long getIdGestor() {
		return idGestor;
	}

	/**
	 * @param idGestor
	 *            the idGestor to set
	 */
	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	/**
	 * @return the idLojaEndereco
	 */
	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	/**
	 * @param idLojaEndereco
	 *            the idLojaEndereco to set
	 */
	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	// Returns null both when there is no store and when the store has no address list. Otherwise
	// it returns the store's own list.
	public List<LojaEndereco> getLojaEnderecos() {
		if (this.lojaRpc == null) {
			return null;
		} else if (lojaRpc.getListLojaEndereco() == null) {
			return null;
		} else {
			return lojaRpc.getListLojaEndereco();
		}
	}

	public Long getIdProposta() {
		return idProposta;
	}

	public void setIdProposta(Long idProposta) {
		this.idProposta = idProposta;
	}

	public Long getIdPacoteProposta() {
		return idPacoteProposta;
	}

	public void setIdPacoteProposta(Long idPacoteProposta) {
		this.idPacoteProposta = idPacoteProposta;
	}

	// Includes the linked EmpresaCorban, whose own hashCode leaves lojaRpc out, so the two hashes
	// never call each other in a loop. The id is included too, so the hash changes once the row is
	// persisted.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((empresaCorban == null) ? 0 : empresaCorban.hashCode());
		result = prime * result
				+ ((idCorbanRpc == null) ? 0 : idCorbanRpc.hashCode());
		result = prime * result + ((idGestor == null) ? 0 : idGestor.hashCode());
		result = prime * result
				+ ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		result = prime
				* result
				+ ((idPacoteProposta == null) ? 0 : idPacoteProposta.hashCode());
		result = prime * result
				+ ((idProposta == null) ? 0 : idProposta.hashCode());
		result = prime * result + ((lojaRpc == null) ? 0 : lojaRpc.hashCode());
		result = prime * result
				+ ((tipoLojaCorban == null) ? 0 : tipoLojaCorban.hashCode());
		return result;
	}

	// All eight fields must match, including the generated id. Two rows with identical data but
	// different ids are therefore unequal, and an unsaved row (null id) never equals a saved one.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EmpresaCorbanRpc other = (EmpresaCorbanRpc) obj;
		if (empresaCorban == null) {
			if (other.empresaCorban != null)
				return false;
		} else if (!empresaCorban.equals(other.empresaCorban))
			return false;
		if (idCorbanRpc == null) {
			if (other.idCorbanRpc != null)
				return false;
		} else if (!idCorbanRpc.equals(other.idCorbanRpc))
			return false;
		if (idGestor == null) {
			if (other.idGestor != null)
				return false;
		} else if (!idGestor.equals(other.idGestor))
			return false;
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!idLojaEndereco.equals(other.idLojaEndereco))
			return false;
		if (idPacoteProposta == null) {
			if (other.idPacoteProposta != null)
				return false;
		} else if (!idPacoteProposta.equals(other.idPacoteProposta))
			return false;
		if (idProposta == null) {
			if (other.idProposta != null)
				return false;
		} else if (!idProposta.equals(other.idProposta))
			return false;
		if (lojaRpc == null) {
			if (other.lojaRpc != null)
				return false;
		} else if (!lojaRpc.equals(other.lojaRpc))
			return false;
		if (tipoLojaCorban == null) {
			if (other.tipoLojaCorban != null)
				return false;
		} else if (!tipoLojaCorban.equals(other.tipoLojaCorban))
			return false;
		return true;
	}

}
