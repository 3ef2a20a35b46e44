/*
 * JPA entity for RPC_OS_LOG_ACAO rows, each tying a RpcOrdemServico, a RpcOsAcao and a UsuarioRPC
 * to a required timestamp dataAcao and optional text. The provider fills ids from
 * SQ_ID_RPC_OS_LOG_ACAO_ROL, one value per insert. equals and hashCode walk all six fields and
 * call into the related entities, so comparing or hashing an entry also compares or hashes the
 * whole linked order. clone returns a shallow copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="RPC_OS_LOG_ACAO")
public class RpcOsLogAcao implements Serializable, Cloneable {

	private static final long serialVersionUID = 7002050765732229403L;
	
	/**
	 * The action timestamp is mapped as not nullable and must be set before persist. TIMESTAMP
	 * keeps the time of day as well as the date.
	 */
	@Column(name="DT_ACAO_ROL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAcao;
	
	/**
	 * This optional text is stored in DS_RPC_OS_LOG_ACAO_ROL and is separate from the description
	 * held by the linked RpcOrdemServico.
	 */
	@Column(name="DS_RPC_OS_LOG_ACAO_ROL")
	private String descricaoStatusRpcOs;
	
	/**
	 * idStatusRpcOs holds this row's own primary key in column ID_RPC_OS_LOG_ACAO_ROL. It stays
	 * null until persist takes a value from the sequence.
	 */
	@Column(name="ID_RPC_OS_LOG_ACAO_ROL", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE,
            		generator = "SQ_ID_RPC_OS_LOG_ACAO_ROL")
	@Id
	@SequenceGenerator(name = "SQ_ID_RPC_OS_LOG_ACAO_ROL", 
            			sequenceName = "SQ_ID_RPC_OS_LOG_ACAO_ROL", 
            			allocationSize = 1)
	private Long idStatusRpcOs;
	
	/**
	 * All three join columns are mapped as nullable, so an entry can be stored without an order,
	 * action or user. With no fetch type given, each link is loaded eagerly.
	 */
	@JoinColumn(name="ID_RPC_OS_ROS")
	@ManyToOne
	private RpcOrdemServico rpcOrdemServico;
	
	@JoinColumn(name="ID_RPC_OS_ACAO_ROA")
	@ManyToOne
	private RpcOsAcao rpcOsAcao;
	
	@JoinColumn(name="ID_USUARIO_RPC_ACAO_ROL")
	@ManyToOne
	private UsuarioRPC usuarioAcao;

	public Long getIdStatusRpcOs() {
		return idStatusRpcOs;
	}

	public void setIdStatusRpcOs(Long idStatusRpcOs) {
		this.idStatusRpcOs = idStatusRpcOs;
	}

	public String getDescricaoStatusRpcOs() {
		return descricaoStatusRpcOs;
	}

	public void setDescricaoStatusRpcOs(String descricaoStatusRpcOs) {
		this.descricaoStatusRpcOs = descricaoStatusRpcOs;
	}

	public RpcOrdemServico getRpcOrdemServico() {
		return rpcOrdemServico;
	}

	public void setRpcOrdemServico(RpcOrdemServico rpcOrdemServico) {
		this.rpcOrdemServico = rpcOrdemServico;
	}

	public UsuarioRPC getUsuarioAcao() {
		return usuarioAcao;
	}

	public void setUsuarioAcao(UsuarioRPC usuarioAcao) {
		this.usuarioAcao = usuarioAcao;
	}

	public RpcOsAcao getRpcOsAcao() {
		return rpcOsAcao;
	}

	public void setRpcOsAcao(RpcOsAcao rpcOsAcao) {
		this.rpcOsAcao = rpcOsAcao;
	}

	public Date getDataAcao() {
		return dataAcao;
	}

	public void setDataAcao(Date dataAcao) {
		this.dataAcao = dataAcao;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataAcao == null) ? 0 : dataAcao.hashCode());
		result = prime
				* result
				+ ((descricaoStatusRpcOs == null) ? 0 : descricaoStatusRpcOs.hashCode());
		result = prime * result
				+ ((idStatusRpcOs == null) ? 0 : idStatusRpcOs.hashCode());
		// RpcOrdemServico.hashCode combines all fourteen of its fields, so this value changes
		// whenever anything on the linked order changes, such as its conclusion date.
		result = prime * result
				+ ((rpcOrdemServico == null) ? 0 : rpcOrdemServico.hashCode());
		result = prime * result
				+ ((rpcOsAcao == null) ? 0 : rpcOsAcao.hashCode());
		result = prime * result
				+ ((usuarioAcao == null) ? 0 : usuarioAcao.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Only objects of exactly this runtime class can compare equal; a subclass instance never
		// does.
		if (getClass() != obj.getClass())
			return false;
		RpcOsLogAcao other = (RpcOsLogAcao) obj;
		if (dataAcao == null) {
			if (other.dataAcao != null)
				return false;
		} else if (!dataAcao.equals(other.dataAcao))
			return false;
		if (descricaoStatusRpcOs == null) {
			if (other.descricaoStatusRpcOs != null)
				return false;
		} else if (!descricaoStatusRpcOs.equals(other.descricaoStatusRpcOs))
			return false;
		if (idStatusRpcOs == null) {
			if (other.idStatusRpcOs != null)
				return false;
		} else if (!idStatusRpcOs.equals(other.idStatusRpcOs))
			return false;
		// This calls RpcOrdemServico.equals, so two entries that point at separately loaded copies
		// of one order are equal only while those copies match field by field.
		if (rpcOrdemServico == null) {
			if (other.rpcOrdemServico != null)
				return false;
		} else if (!rpcOrdemServico.equals(other.rpcOrdemServico))
			return false;
		if (rpcOsAcao == null) {
			if (other.rpcOsAcao != null)
				return false;
		} else if (!rpcOsAcao.equals(other.rpcOsAcao))
			return false;
		if (usuarioAcao == null) {
			if (other.usuarioAcao != null)
				return false;
		} else if (!usuarioAcao.equals(other.usuarioAcao))
			return false;
		return true;
	}
	
	@Override
	public RpcOsLogAcao clone() throws CloneNotSupportedException {
		// The copy shares the Date and the related entity objects with this instance, so a change
		// made through one is visible through the other.
		return (RpcOsLogAcao) super.clone();
	}
}
