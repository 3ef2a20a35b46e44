/*
 * JPA entity for one row of EMPRESA1_DADO_ADICIONAL. The row is keyed by a transaction item id and
 * holds a card number, local and host NSU values, and a receipt string. Because @Table gives no
 * name, the table name falls back to the entity name set in @Entity, and JPQL must use that same
 * name. Identity in equals and hashCode rests only on the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "EMPRESA1_DADO_ADICIONAL")
@Table
public class Empresa1DadoAdicional implements Serializable {
	
	@Transient
	private static final long serialVersionUID = -2644258780182381430L;

	/**
	 * The key is a primitive long with no generator, so the caller must set it before persisting.
	 * An unset key stays 0.
	 */
	@Id
	@Column(name = "ID_TRAITE_TRI")
	private long idTransacaoItem;
	
	@Column(name = "CD_NUMERO_CARTAO")
	private String numeroCartao;
	
	@Column(name = "CD_NSU_LOCAL")
	private long nsuLocal;
	
	@Column(name = "CD_NSU_HOST")
	private long nsuHost;
	
	@Column(name = "RECIBO")
	private String recibo;

	public long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public long getNsuLocal() {
		return nsuLocal;
	}

	public void setNsuLocal(long nsuLocal) {
		this.nsuLocal = nsuLocal;
	}

	public long getNsuHost() {
		return nsuHost;
	}

	public void setNsuHost(long nsuHost) {
		this.nsuHost = nsuHost;
	}
	
	public String getRecibo() {
		return recibo;
	}

	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by XOR of its high and low halves. For example, id 5
		// gives 5 ^ 0 = 5, and the result is 31 * 1 + 5 = 36.
		result = prime * result + (int) (idTransacaoItem ^ (idTransacaoItem >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Empresa1DadoAdicional other = (Empresa1DadoAdicional) obj;
		// Only the id decides equality, so two instances whose id was never set (both 0) compare
		// equal.
		if (idTransacaoItem != other.idTransacaoItem)
			return false;
		return true;
	}
	
}
