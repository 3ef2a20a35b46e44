/*
 * JPA entity for RPC_OS_ACAO rows, each pairing a sequence-generated id with a required
 * description. RpcOsLogAcao refers to these rows through ID_RPC_OS_ACAO_ROA. equals and hashCode
 * use both fields, and clone returns a shallow copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="RPC_OS_ACAO")
public class RpcOsAcao implements Serializable, Cloneable {

	private static final long serialVersionUID = 7905955038588458460L;
	
	@Column(name="DS_RPC_OS_ACAO_ROA", nullable = false)
	private String descricaoRpcOsAcao;
	
	/**
	 * The provider fills this from SQ_ID_RPC_OS_ACAO_ROA at persist, taking one sequence value per
	 * insert because allocationSize is 1.
	 */
	@Column(name="ID_RPC_OS_ACAO_ROA", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE,
	        		generator = "SQ_ID_RPC_OS_ACAO_ROA")
	@Id
	@SequenceGenerator(name = "SQ_ID_RPC_OS_ACAO_ROA", 
	        			sequenceName = "SQ_ID_RPC_OS_ACAO_ROA", 
	        			allocationSize = 1)
	private Long idRpcOsAcao;

	public Long getIdRpcOsAcao() {
		return idRpcOsAcao;
	}

	public void setIdRpcOsAcao(Long idRpcOsAcao) {
		this.idRpcOsAcao = idRpcOsAcao;
	}

	public String getDescricaoRpcOsAcao() {
		return descricaoRpcOsAcao;
	}

	public void setDescricaoRpcOsAcao(String descricaoRpcOsAcao) {
		this.descricaoRpcOsAcao = descricaoRpcOsAcao;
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
		// For example, a null description and an id of 5L give 31*1+0 = 31, then 31*31+5 = 966.
		result = prime
				* result
				+ ((descricaoRpcOsAcao == null) ? 0 : descricaoRpcOsAcao.hashCode());
		result = prime * result
				+ ((idRpcOsAcao == null) ? 0 : idRpcOsAcao.hashCode());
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
		// Only objects of exactly this runtime class compare equal. A null id counts as a match
		// only when the other id is also null.
		if (getClass() != obj.getClass())
			return false;
		RpcOsAcao other = (RpcOsAcao) obj;
		if (descricaoRpcOsAcao == null) {
			if (other.descricaoRpcOsAcao != null)
				return false;
		} else if (!descricaoRpcOsAcao.equals(other.descricaoRpcOsAcao))
			return false;
		if (idRpcOsAcao == null) {
			if (other.idRpcOsAcao != null)
				return false;
		} else if (!idRpcOsAcao.equals(other.idRpcOsAcao))
			return false;
		return true;
	}
	
	@Override
	public RpcOsAcao clone() throws CloneNotSupportedException {
		// The copy shares its String and Long by reference; both types are immutable, so neither
		// instance can change the other.
		return (RpcOsAcao) super.clone();
	}
	
}
