/*
 * Composite key for the branch financial control rows, in which product, date and region code
 * together pick out one row. equals and hashCode both use exactly these three fields, so equal
 * keys always have equal hashes and can serve as lookup keys. A key that is mutated after being
 * placed in a hash-based collection stays filed under its old hash.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

public class ControleFinanceiroPorFilialPk implements Serializable {

	private static final long serialVersionUID = -3347893511653923618L;

	@Column(name = "PRODUTO")
	private Long produto;

	/**
	 * Date equality compares millisecond instants, so two keys for the same calendar day differ if
	 * their time parts differ.
	 */
	@Column(name = "DATA")
	private Date data;

	@Column(name = "CODIGOREGIAO")
	private String codigoRegiao;

	public ControleFinanceiroPorFilialPk() {
		super();
	}

	public ControleFinanceiroPorFilialPk(Long produto, Date data, String codigoRegiao) {
		super();
		this.produto = produto;
		this.data = data;
		this.codigoRegiao = codigoRegiao;
	}

	public Long getProduto() {
		return produto;
	}

	public void setProduto(Long produto) {
		this.produto = produto;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public String getCodigoRegiao() {
		return codigoRegiao;
	}

	public void setCodigoRegiao(String codigoRegiao) {
		this.codigoRegiao = codigoRegiao;
	}

	/**
	 * Folds the three fields with multiplier 31, and a null field adds 0. For example, a key with
	 * all fields null hashes to ((31*1+0)*31+0)*31+0 = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigoRegiao == null) ? 0 : codigoRegiao.hashCode());
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		result = prime * result + ((produto == null) ? 0 : produto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes rather than using instanceof means a subclass instance is never
		// equal to a base instance, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		ControleFinanceiroPorFilialPk other = (ControleFinanceiroPorFilialPk) obj;
		// Each field follows the same rule: a null field matches only a null field, and a non-null
		// field is compared with its own equals.
		if (codigoRegiao == null) {
			if (other.codigoRegiao != null)
				return false;
		} else if (!codigoRegiao.equals(other.codigoRegiao))
			return false;
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		if (produto == null) {
			if (other.produto != null)
				return false;
		} else if (!produto.equals(other.produto))
			return false;
		return true;
	}

}
