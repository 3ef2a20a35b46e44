/*
 * A named campaign with its creation timestamp. The public constructor normalizes the name and
 * stamps the current time, while the id comes from a database sequence on persist. Equality and
 * hashing depend on the name only.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CAMPANHA")
public class Campanha implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, each insert takes the next SQ_CAMPANHA value directly, with no block
	 * of ids cached in memory.
	 */
	@Id
	@Column(name = "ID_CAMPANHA", nullable = false)
	@GeneratedValue(generator = "SQ_CAMPANHA", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(sequenceName = "SQ_CAMPANHA", name = "SQ_CAMPANHA", allocationSize = 1)
	private Long id;

	@Column(name = "NM_CAMPANHA")
	private String nome;

	@Column(name = "DT_CADASTRO")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Calendar dataCadastro;

	// JPA uso interno somente
	Campanha() {
	}

	public Campanha(String nomeCampanha) {
		// Upper-cases and then trims, so " promo " becomes "PROMO". A null name throws
		// NullPointerException.
		this.nome = nomeCampanha.toUpperCase().trim();
		this.dataCadastro = Calendar.getInstance();
	}

	public Long getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	/**
	 * Stores the value as given, without the upper-casing and trimming the constructor applies.
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	public Calendar getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Calendar dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public void setId(Long idCampanha) {
		this.id = idCampanha;
	}

	/**
	 * Only the name is hashed, so two campaigns with the same name but different ids are equal and
	 * collide in hash sets.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact-class check means a subclass instance never equals a Campanha.
		if (getClass() != obj.getClass())
			return false;
		Campanha other = (Campanha) obj;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		return true;
	}

}
