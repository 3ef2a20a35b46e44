/*
 * Maps rows of ULTRAGAZ_IMPOSTOS to objects that hold an account number, a description and an
 * amount, keyed by an id taken from a sequence. The FIND_ALL named query loads every row, with no
 * filter and no ordering. The amount column is read when a row is loaded but is left out of
 * inserts and updates, so a value set through setValor stays only in memory. Equality and hashing
 * compare all four fields, and the amount is compared by its bit pattern.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ULTRAGAZ_IMPOSTOS")
@NamedQueries({@NamedQuery(name = UltragazImpostos.FIND_ALL, query = "SELECT ui FROM UltragazImpostos ui") })
public class UltragazImpostos implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// Name under which the select-all JPQL query is registered; callers pass this constant to
	// createNamedQuery, so the annotation and the lookup always use the same string.
	public static final String FIND_ALL = "UltragazImpostos.findAll";

	@Column(name = "CONTA")
	private Integer conta;

	@Column(name = "DESCRICAO")
	private String descricao;

	// The id is drawn from the SQ_ULTRAGAZ_IMPOSTOS sequence when the entity is persisted, and it
	// stays null on a new instance until then; allocationSize 1 makes the provider fetch one
	// sequence value for each insert instead of reserving a block.
	@Id
	@SequenceGenerator(name = "SQ_ULTRAGAZ_IMPOSTOS", sequenceName = "SQ_ULTRAGAZ_IMPOSTOS", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ULTRAGAZ_IMPOSTOS")
	@Column(name = "ID_ULTRAGAZ_IMPOSTOS", nullable = false)
	private Long idUltragazImpostos;

	// Primitive double, so a new instance reads 0.0 until it is loaded; because insertable and
	// updatable are false, JPA never writes this field back to the column.
	@Column(name = "VALOR", nullable = false, insertable = false, updatable = false)
	private double valor;

	public Long getIdUltragazImpostos() {
		return this.idUltragazImpostos;
	}

	public void setIdUltragazImpostos(Long idUltragazImpostos) {
		this.idUltragazImpostos = idUltragazImpostos;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public double getValor() {
		return this.valor;
	}

	public void setValor(double valor) {
		this.valor = valor;
	}

	public Integer getConta() {
		return this.conta;
	}

	public void setConta(Integer conta) {
		this.conta = conta;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((conta == null) ? 0 : conta.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime
				* result
				+ ((idUltragazImpostos == null) ? 0 : idUltragazImpostos
						.hashCode());
		// The 64-bit pattern is folded into an int by XOR of its high and low halves, the same
		// scheme Double.hashCode uses; equals also compares bit patterns, so the two methods
		// agree, for example NaN equals NaN while 0.0 and -0.0 differ.
		long temp = Double.doubleToLongBits(valor);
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
		UltragazImpostos other = (UltragazImpostos) obj;
		if (conta == null) {
			if (other.conta != null)
				return false;
		} else if (!conta.equals(other.conta))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idUltragazImpostos == null) {
			if (other.idUltragazImpostos != null)
				return false;
		} else if (!idUltragazImpostos.equals(other.idUltragazImpostos))
			return false;
		if (Double.doubleToLongBits(valor) != Double
				.doubleToLongBits(other.valor))
			return false;
		return true;
	}


}
