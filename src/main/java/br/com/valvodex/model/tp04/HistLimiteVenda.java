/*
 * Maps rows to a read-only entity with an id, a date held as text, a description and two amounts.
 * With no @Table, the table name defaults to the entity name. The amount getters turn a null
 * column into 0.0, while equals and hashCode compare the raw fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/*
 * Classe que representa o histórico do limite de venda.
 */
@Entity
public class HistLimiteVenda implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Like every column here, this one is neither insertable nor updatable, so persisting or
	 * merging the entity writes none of these fields.
	 */
	@Id
	@Column(name="ID_LOBLLI_LBL",updatable=false, insertable=false)
	private Long idHistLimite;
	
	/**
	 * Held as a String, so any sorting or comparison on it works on text, not on date values.
	 */
	@Column(name="DT_LOBLLI_LBL",updatable=false, insertable=false)
	private String dataLimiteVenda;
	
	@Column(name="DS_TILOBL_TLB",updatable=false, insertable=false)
	private String descricao;
	
	@Column(name="VL_LOBLLI_LBL",updatable=false, insertable=false)
	private Double valorTotal;
	
	@Column(name="VL_LIMNOR_LBL",updatable=false, insertable=false)
	private Double valorLimite;
	
	public Long getIdHistLimite() {
		return idHistLimite;
	}
	public void setIdHistLimite(Long idHistLimite) {
		this.idHistLimite = idHistLimite;
	}

	public String getDataLimiteVenda() {
		return dataLimiteVenda;
	}
	public void setDataLimiteVenda(String dataLimiteVenda) {
		this.dataLimiteVenda = dataLimiteVenda;
	}

	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	/**
	 * Returns 0.0 when the column is null, so callers can do arithmetic without a null check.
	 */
	public Double getValorTotal() {
		if (valorTotal == null){
			return 0.0;
		}else {
			return valorTotal;
		}			
	}
	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	/**
	 * Follows the same null-to-0.0 rule as getValorTotal.
	 */
	public Double getValorLimite() {
		if (valorLimite == null){
			return 0.0;
		}else {
			return valorLimite;
		}
	}
	public void setValorLimite(Double valorLimite) {
		this.valorLimite = valorLimite;
	}
	
	/**
	 * Shows only the canonical class name and the id, for example
	 * br.com.valvodex.model.tp04.HistLimiteVenda[42].
	 */
	@Override
	public String toString() {
		return HistLimiteVenda.class.getCanonicalName() + "[" + idHistLimite + "]";
	}
	/**
	 * Hashes all five raw fields, so a null amount and 0.0 hash differently even though both
	 * getters return 0.0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataLimiteVenda == null) ? 0 : dataLimiteVenda.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((idHistLimite == null) ? 0 : idHistLimite.hashCode());
		result = prime * result + ((valorLimite == null) ? 0 : valorLimite.hashCode());
		result = prime * result + ((valorTotal == null) ? 0 : valorTotal.hashCode());
		return result;
	}
	/**
	 * Compares the raw fields, so an instance with a null valorTotal differs from one holding 0.0
	 * even though their getters agree. Double.equals also treats 0.0 and -0.0 as different.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HistLimiteVenda other = (HistLimiteVenda) obj;
		if (dataLimiteVenda == null) {
			if (other.dataLimiteVenda != null)
				return false;
		} else if (!dataLimiteVenda.equals(other.dataLimiteVenda))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idHistLimite == null) {
			if (other.idHistLimite != null)
				return false;
		} else if (!idHistLimite.equals(other.idHistLimite))
			return false;
		if (valorLimite == null) {
			if (other.valorLimite != null)
				return false;
		} else if (!valorLimite.equals(other.valorLimite))
			return false;
		if (valorTotal == null) {
			if (other.valorTotal != null)
				return false;
		} else if (!valorTotal.equals(other.valorTotal))
			return false;
		return true;
	}	
}
