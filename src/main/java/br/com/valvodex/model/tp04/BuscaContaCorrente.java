/*
 * Holds one read-only row of a native SQL result mapped through BuscaContaCorrenteMapping: a
 * String id, a description, a date kept as text, a Double value and three Integer codes. Every
 * column is neither insertable nor updatable, so JPA only reads these rows. equals and hashCode
 * both cover all seven fields, so two rows count as equal only when every field matches.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Transient;

@Entity
@SqlResultSetMapping(name = "BuscaContaCorrenteMapping", entities = {@EntityResult(entityClass = BuscaContaCorrente.class)})
public class BuscaContaCorrente implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	// A String key that must differ between result rows, since JPA tells entity instances apart by
	// it.
	@Column(name = "id", insertable = false, updatable = false, nullable = false)
	@Id
	private String id;

	@Column(name = "DESCRICAO", insertable = false, updatable = false, nullable = false)
	private String descricao;

	// Kept as text, so equality and hashing compare the exact string, and the same day written in
	// two formats counts as different.
	@Column(name = "DATALANCAMENTO", insertable = false, updatable = false, nullable = false)
	private String dataLancamento;

	// Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN values match.
	@Column(name = "VALOR", insertable = false, updatable = false, nullable = false)
	private Double valor;

	@Column(name = "ID_CCTIMO_CTM", insertable = false, updatable = false, nullable = false)
	private Integer idcontacorrentetipomov;

	@Column(name = "ID_MOVTCI_LCI", insertable = false, updatable = false, nullable = false)
	private Integer idLancamentoJuros;

	@Column(name = "CD_DETAIL_LEM", insertable = false, updatable = false, nullable = false)
	private Integer qtdDetalhesLancamentoFuturo;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(final String dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public Integer getIdcontacorrentetipomov() {
		return idcontacorrentetipomov;
	}

	public void setIdcontacorrentetipomov(final Integer idcontacorrentetipomov) {
		this.idcontacorrentetipomov = idcontacorrentetipomov;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Integer getQtdDetalhesLancamentoFuturo() {
		return qtdDetalhesLancamentoFuturo;
	}

	public void setQtdDetalhesLancamentoFuturo(final Integer qtdDetalhesLancamentoFuturo) {
		this.qtdDetalhesLancamentoFuturo = qtdDetalhesLancamentoFuturo;
	}

	public Integer getIdLancamentoJuros() {
		return idLancamentoJuros;
	}

	public void setIdLancamentoJuros(final Integer idLancamentoJuros) {
		this.idLancamentoJuros = idLancamentoJuros;
	}

	// Mixes each field into a running value times 31, with null adding 0. With every field null,
	// the result goes 1, 31, 961 and on to 31^7, which wraps to 1742810335 as an int. Since all
	// fields are mutable, calling a setter changes the hash, so an instance must not be changed
	// while it is a key in a hashed collection.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataLancamento == null) ? 0 : dataLancamento.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((idLancamentoJuros == null) ? 0 : idLancamentoJuros.hashCode());
		result = prime * result + ((idcontacorrentetipomov == null) ? 0 : idcontacorrentetipomov.hashCode());
		result = prime * result + ((qtdDetalhesLancamentoFuturo == null) ? 0 : qtdDetalhesLancamentoFuturo.hashCode());
		result = prime * result + ((valor == null) ? 0 : valor.hashCode());
		return result;
	}

	// Two fields that are both null count as a match here. The getClass check means an instance of
	// any subclass is never equal to a plain BuscaContaCorrente.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BuscaContaCorrente other = (BuscaContaCorrente) obj;
		if (dataLancamento == null) {
			if (other.dataLancamento != null)
				return false;
		} else if (!dataLancamento.equals(other.dataLancamento))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (idLancamentoJuros == null) {
			if (other.idLancamentoJuros != null)
				return false;
		} else if (!idLancamentoJuros.equals(other.idLancamentoJuros))
			return false;
		if (idcontacorrentetipomov == null) {
			if (other.idcontacorrentetipomov != null)
				return false;
		} else if (!idcontacorrentetipomov.equals(other.idcontacorrentetipomov))
			return false;
		if (qtdDetalhesLancamentoFuturo == null) {
			if (other.qtdDetalhesLancamentoFuturo != null)
				return false;
		} else if (!qtdDetalhesLancamentoFuturo.equals(other.qtdDetalhesLancamentoFuturo))
			return false;
		// Compares through Double.equals, which agrees with the Double.hashCode used above for the
		// same field.
		if (valor == null) {
			if (other.valor != null)
				return false;
		} else if (!valor.equals(other.valor))
			return false;
		return true;
	}
}
