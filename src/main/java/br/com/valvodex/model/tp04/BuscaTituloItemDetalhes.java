/*
 * Serializable holder for one detail line of a transaction (id, description, date string, quantity
 * and amount). Identity rests on id alone: equals and hashCode both read only that field, so
 * instances can be used in hash-based collections keyed by id. The getter for the amount
 * substitutes zero when no value was set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class BuscaTituloItemDetalhes  implements Serializable {
	
	
    private static final long serialVersionUID = 5716616072242222869L;
	

	
	/**
	 * May stay null; getValorTransacao hides that by returning 0.0.
	 */
	private Double valorTransacao;

	private String id;
	private String descricao;
	private String dataTransacao;
	private Integer quantidate;

	public BuscaTituloItemDetalhes() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BuscaTituloItemDetalhes other = (BuscaTituloItemDetalhes) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	public Double getValorTransacao() {
		// The int literal and the Double are unified to double, so a null field yields the boxed
		// value 0.0 rather than null; a stored 12.5 comes back unchanged.
		return valorTransacao == null ? 0 : valorTransacao;
	}

	public String getDataTransacao() {
		return dataTransacao;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getId() {
		return id;
	}

	public Integer getQuantidate() {
		return quantidate;
	}

	@Override
	public int hashCode() {
		// Hashes only id to stay consistent with equals; a null id contributes 0, giving 31 in
		// total.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setDataTransacao(String dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setQuantidate(Integer quantidate) {
		this.quantidate = quantidate;
	}

	public void setValorTransacao(Double valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

}
