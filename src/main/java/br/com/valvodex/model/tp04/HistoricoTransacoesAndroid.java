/*
 * Read-only entity for a phone user's transaction history. Each row is filled through the
 * HistoricoTransacoesMapping result set mapping, which matches the result's column names (id,
 * ds_telefo_cda, VALOR and the rest) to the @Column names below. Every column is marked neither
 * insertable nor updatable, so the persistence provider does not write these fields back. Equality
 * and hashing compare six of the seven mapped fields by value and leave out the card number.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Transient;

@Entity
@SqlResultSetMapping(name = "HistoricoTransacoesMapping", entities = { @EntityResult(entityClass = HistoricoTransacoesAndroid.class) })
public class HistoricoTransacoesAndroid implements Serializable {

	@Transient
	private static final long serialVersionUID = 9197104264306118499L;

	// The String id is the key the persistence context uses to tell rows apart, so a query must
	// produce a distinct id for each row, or rows that share one collapse into a single instance.
	@Id
	@Column(name = "id", updatable = false, insertable = false, nullable = false)
	private String id;
	
	@Column(name = "ds_telefo_cda", updatable = false, insertable = false, nullable = false)
	private String telefone;

	// Not part of equals or hashCode, so two rows that differ only in this card number compare
	// equal.
	@Column(name = "cd_numcar_sda", updatable = false, insertable = false, nullable = false)
	private String numeroCartaoSpTrans;

	@Column(name = "id_transa_tra", updatable = false, insertable = false, nullable = false)
	private Integer idTransacao;

	@Column(name = "dt_transa_tra", updatable = false, insertable = false, nullable = false)
	private Date dataTransacao;

	// Matched to a result column named VALOR rather than to a table-suffixed name like the other
	// columns.
	@Column(name = "VALOR", updatable = false, insertable = false, nullable = false)
	private Double valor;

	@Column(name = "ds_demenu_isr", updatable = false, insertable = false, nullable = false)
	private String descricaoInsumoServico;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Integer idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Date getDataTransacao() {
		return dataTransacao;
	}

	public void setDataTransacao(Date dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getDescricaoInsumoServico() {
		return descricaoInsumoServico;
	}

	public void setDescricaoInsumoServico(String descricaoInsumoServico) {
		this.descricaoInsumoServico = descricaoInsumoServico;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getNumeroCartaoSpTrans() {
		return numeroCartaoSpTrans;
	}

	public void setNumeroCartaoSpTrans(String numeroCartaoSpTrans) {
		this.numeroCartaoSpTrans = numeroCartaoSpTrans;
	}

	@Override
	public int hashCode() {
		// Combines the same six fields that equals compares, with a multiplier of 31, which keeps
		// the two methods consistent. With all six fields null, the result is 31^6 = 887503681.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataTransacao == null) ? 0 : dataTransacao.hashCode());
		result = prime * result + ((descricaoInsumoServico == null) ? 0 : descricaoInsumoServico.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((idTransacao == null) ? 0 : idTransacao.hashCode());
		result = prime * result + ((telefone == null) ? 0 : telefone.hashCode());
		result = prime * result + ((valor == null) ? 0 : valor.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance never equals an instance of a
		// subclass.
		if (getClass() != obj.getClass())
			return false;
		HistoricoTransacoesAndroid other = (HistoricoTransacoesAndroid) obj;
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
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (idTransacao == null) {
			if (other.idTransacao != null)
				return false;
		} else if (!idTransacao.equals(other.idTransacao))
			return false;
		if (telefone == null) {
			if (other.telefone != null)
				return false;
		} else if (!telefone.equals(other.telefone))
			return false;
		if (valor == null) {
			if (other.valor != null)
				return false;
		} else if (!valor.equals(other.valor))
			return false;
		// Reached only when each of the six fields is either null on both sides or equal.
		return true;
	}
	
	
}
