/*
 * A JPA entity that maps one row of the INFOX_DADO_ADICIONAL table. It is keyed by the primitive
 * idTransacaoItem and holds two timestamps, two nullable Long codes, a Double balance and a String
 * column. Values are read and written only through plain getters and setters. equals and hashCode
 * both cover all seven persistent fields, so two instances match only when every column value
 * matches.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="INFOX_DADO_ADICIONAL")
public class InfoxDadoAdicional implements Serializable{
	
	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -8698750126193366934L;
	/**
	 * TemporalType.TIMESTAMP keeps both date and time of day, and dataTransmissao below is mapped
	 * the same way.
	 */
	@Column(name="DT_TRANSACAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataTransacao;
    @Column(name="DT_TRANSMISSAO")
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataTransmissao;
    /**
     * Primary key held as a primitive long, so a new instance carries 0 rather than null. No
     * generator is declared, so the value persisted is whatever the caller set.
     */
    @Column(name="ID_TRANSACAO_ITEM")
    @Id
	private long idTransacaoItem;
    /**
     * Wrapper types here and on the fields below let these columns hold null.
     */
    @Column(name="CD_NSU_HOST")
	private Long nsuHost;
    @Column(name="VL_SALDO_CARTAO")
	private Double saldoCartao;
    @Column(name="CD_NSU_CLIENTE")
	private Long sequencialCliente;
    /**
     * The field name differs from its column: JPQL queries must use valorTrilhaCartao, while
     * native SQL uses CD_NUMERO_CARTAO.
     */
    @Column(name="CD_NUMERO_CARTAO")
	private String valorTrilhaCartao;
    

	/**
	 * @return the idTransacaoItem
	 */
	public long getIdTransacaoItem() {
		return idTransacaoItem;
	}
	
	public void setIdTransacaoItem(long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}
	
	
	
	public Long getSequencialCliente() {
		return sequencialCliente;
	}
	
	public void setSequencialCliente(Long sequencialCliente) {
		this.sequencialCliente = sequencialCliente;
	}
	
	public String getValorTrilhaCartao() {
		return valorTrilhaCartao;
	}
	
	public void setValorTrilhaCartao(String valorTrilhaCartao) {
		this.valorTrilhaCartao = valorTrilhaCartao;
	}

	/**
	 * @return the nsuHost
	 */
	public Long getNsuHost() {
		return nsuHost;
	}

	/**
	 * @param nsuHost the nsuHost to set
	 */
	public void setNsuHost(Long nsuHost) {
		this.nsuHost = nsuHost;
	}

	/**
	 * @return the dataTransmissao
	 */
	public Date getDataTransmissao() {
		return dataTransmissao;
	}

	/**
	 * @param dataTransmissao the dataTransmissao to set
	 */
	public void setDataTransmissao(Date dataTransmissao) {
		this.dataTransmissao = dataTransmissao;
	}

	/**
	 * @return the dataTransacao
	 */
	public Date getDataTransacao() {
		return dataTransacao;
	}

	/**
	 * @param dataTransacao the dataTransacao to set
	 */
	public void setDataTransacao(Date dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	/**
	 * @return the saldoCartao
	 */
	public Double getSaldoCartao() {
		return saldoCartao;
	}

	/**
	 * @param saldoCartao the saldoCartao to set
	 */
	public void setSaldoCartao(Double saldoCartao) {
		this.saldoCartao = saldoCartao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataTransacao == null) ? 0 : dataTransacao.hashCode());
		result = prime * result
				+ ((dataTransmissao == null) ? 0 : dataTransmissao.hashCode());
		// Folds the 64-bit key into an int by XOR of its high and low halves, as Long.hashCode
		// does. For example, 4294967297 (2^32+1) gives 2^32, which casts to 0.
		result = prime * result + (int) (idTransacaoItem ^ (idTransacaoItem >>> 32));
		result = prime * result + ((nsuHost == null) ? 0 : nsuHost.hashCode());
		long temp;
		// A null balance is treated as bits 0, the same bits as +0.0, so null and 0.0 hash alike
		// while equals still tells them apart.
		temp = (saldoCartao == null) ? 0 : Double.doubleToLongBits(saldoCartao);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result
				+ ((sequencialCliente == null) ? 0 : sequencialCliente.hashCode());
		result = prime
				* result
				+ ((valorTrilhaCartao == null) ? 0 : valorTrilhaCartao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The getClass comparison below means an instance of a subclass never equals an instance
		// of this class.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InfoxDadoAdicional other = (InfoxDadoAdicional) obj;
		if (dataTransacao == null) {
			if (other.dataTransacao != null)
				return false;
		} else if (!dataTransacao.equals(other.dataTransacao))
			return false;
		if (dataTransmissao == null) {
			if (other.dataTransmissao != null)
				return false;
		} else if (!dataTransmissao.equals(other.dataTransmissao))
			return false;
		if (idTransacaoItem != other.idTransacaoItem)
			return false;
		if (nsuHost == null) {
			if (other.nsuHost != null)
				return false;
		} else if (!nsuHost.equals(other.nsuHost))
			return false;
		// Balances compare by raw bit pattern, so NaN equals NaN but 0.0 and -0.0 differ, which
		// matches the bits used in hashCode.
		if (saldoCartao == null) {
			if (other.saldoCartao != null)
				return false;
		} else if (other.saldoCartao == null
				|| Double.doubleToLongBits(saldoCartao) != Double
				.doubleToLongBits(other.saldoCartao))
			return false;
		if (sequencialCliente == null) {
			if (other.sequencialCliente != null)
				return false;
		} else if (!sequencialCliente.equals(other.sequencialCliente))
			return false;
		if (valorTrilhaCartao == null) {
			if (other.valorTrilhaCartao != null)
				return false;
		} else if (!valorTrilhaCartao.equals(other.valorTrilhaCartao))
			return false;
		return true;
	}
	
	
	
	
	
}
