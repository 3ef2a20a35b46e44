/*
 * Holds one row of a native SQL result mapped through BuscaContaCorrenteDetalhesMapping, with
 * transaction, status, terminal, store-address and item columns plus three double amounts. equals
 * and hashCode use the same nine fields and leave out valorDebitado and valorTransacao. As a
 * result, two rows that differ only in those amounts compare equal and hash alike.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@SqlResultSetMapping(name = "BuscaContaCorrenteDetalhesMapping", entities = {@EntityResult(entityClass = BuscaContaCorrenteDetalhes.class)})
public class BuscaContaCorrenteDetalhes implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	// A primitive long key, so it reads 0 until the mapping or setId assigns it.
	@Column(name = "ID")
	@Id
	private long id;

	@Column(name = "ID_TRANSA_TRA")
	private long idTransacao;

	@Column(name = "ID_STATRA_STR")
	private Integer idStatusTransacao;

	@Column(name = "NM_ENDERE_LEN")
	private String nomeLojaEndereco;

	@Column(name = "DT_TRANSA_TRA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTransacao;

	@Column(name = "ID_INSSER_ISR")
	private Integer idInsumoServico;

	@Column(name = "DS_DEMENU_ISR")
	private String descricaoInsumoServico;

	// Hashed and compared through Double.doubleToLongBits, unlike the two other amounts.
	@Column(name = "VL_REEMBOLSO")
	private double valorReembolso;

	@Column(name = "ID_TERMIN_TER")
	private long idTerminal;

	// Takes no part in equals or hashCode.
	@Column(name = "VL_DEBITADO")
	private double valorDebitado;

	// Like valorDebitado, it is left out of equality and hashing.
	@Column(name = "VL_UNITAR_TRI")
	private double valorTransacao;

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(final long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Integer getIdStatusTransacao() {
		return idStatusTransacao;
	}

	public void setIdStatusTransacao(final Integer idStatusTransacao) {
		this.idStatusTransacao = idStatusTransacao;
	}

	public String getNomeLojaEndereco() {
		return nomeLojaEndereco;
	}

	public void setNomeLojaEndereco(final String nomeLojaEndereco) {
		this.nomeLojaEndereco = nomeLojaEndereco;
	}

	public Date getDataTransacao() {
		return dataTransacao;
	}

	public void setDataTransacao(final Date dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(final Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public String getDescricaoInsumoServico() {
		return descricaoInsumoServico;
	}

	public void setDescricaoInsumoServico(final String descricaoInsumoServico) {
		this.descricaoInsumoServico = descricaoInsumoServico;
	}

	public double getValorReembolso() {
		return valorReembolso;
	}

	public void setValorReembolso(final double valorReembolso) {
		this.valorReembolso = valorReembolso;
	}

	public long getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(final long idTerminal) {
		this.idTerminal = idTerminal;
	}

	public double getValorDebitado() {
		return valorDebitado;
	}

	public void setValorDebitado(final double valorDebitado) {
		this.valorDebitado = valorDebitado;
	}

	public double getValorTransacao() {
		return valorTransacao;
	}

	public void setValorTransacao(final double valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	// Each long folds into an int as (v ^ (v >>> 32)), the same as Long.hashCode. For idTerminal
	// 4294967297 (2^32 + 1), v >>> 32 is 1, the XOR gives 4294967296, and the int cast keeps its
	// low 32 bits, which are 0.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataTransacao == null) ? 0 : dataTransacao.hashCode());
		result = prime * result + ((descricaoInsumoServico == null) ? 0 : descricaoInsumoServico.hashCode());
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((idInsumoServico == null) ? 0 : idInsumoServico.hashCode());
		result = prime * result + ((idStatusTransacao == null) ? 0 : idStatusTransacao.hashCode());
		result = prime * result + (int) (idTerminal ^ (idTerminal >>> 32));
		result = prime * result + (int) (idTransacao ^ (idTransacao >>> 32));
		result = prime * result + ((nomeLojaEndereco == null) ? 0 : nomeLojaEndereco.hashCode());
		// Hashing the raw bits keeps this in line with the bit comparison in equals, so 0.0 and
		// -0.0 hash apart while NaN always hashes alike.
		long temp;
		temp = Double.doubleToLongBits(valorReembolso);
		result = prime * result + (int) (temp ^ (temp >>> 32));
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
		BuscaContaCorrenteDetalhes other = (BuscaContaCorrenteDetalhes) obj;
		if (dataTransacao == null) {
			if (other.dataTransacao != null)
				return false;
		} else if (!dataTransacao.equals(other.dataTransacao))
			return false;
		if (descricaoInsumoServico == null) {
			if (other.descricaoInsumoServico != null)
				return false;
		} else if (!descricaoInsumoServico.equals(other.descricaoInsumoServico))
			return false;
		// Primitive fields are compared with == directly, and the wrapper fields go through
		// null-aware equals.
		if (id != other.id)
			return false;
		if (idInsumoServico == null) {
			if (other.idInsumoServico != null)
				return false;
		} else if (!idInsumoServico.equals(other.idInsumoServico))
			return false;
		if (idStatusTransacao == null) {
			if (other.idStatusTransacao != null)
				return false;
		} else if (!idStatusTransacao.equals(other.idStatusTransacao))
			return false;
		if (idTerminal != other.idTerminal)
			return false;
		if (idTransacao != other.idTransacao)
			return false;
		if (nomeLojaEndereco == null) {
			if (other.nomeLojaEndereco != null)
				return false;
		} else if (!nomeLojaEndereco.equals(other.nomeLojaEndereco))
			return false;
		// Comparing raw bits makes two NaN amounts equal and keeps 0.0 apart from -0.0, matching
		// how hashCode treats this field.
		if (Double.doubleToLongBits(valorReembolso) != Double.doubleToLongBits(other.valorReembolso))
			return false;
		return true;
	}
}
