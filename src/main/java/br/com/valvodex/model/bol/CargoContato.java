/*
 * Maps a contact role keyed by a plain integer id, which is fixed once inserted, and holding a
 * required name of up to 40 characters. Equality compares ids only, and hashing folds in the id
 * alone.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CARGO_CONTATO")
public class CargoContato extends AbstractEntidade {

	private static final long serialVersionUID = -469196885412292639L;

	@Column(name = "ID_CARGOS_CAR", updatable = false, nullable = false)
	@Id
	@NotNull
	private Integer id;

	@Column(name = "DS_CARGOS_CAR", length = 40, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 40)
	private String nome;

	/**
	 * No-argument constructor for JPA, leaving id and name null.
	 */
	CargoContato() {
	}

	public CargoContato(final Integer id, final String nome) {
		this.id = id;
		this.nome = nome;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		final CargoContato outro = (CargoContato) entidade;
		// Returns false when either id is null, so unsaved instances never match each other.
		if (this.id != null && outro.getId() != null) {
			return this.id.equals(outro.getId());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Computes 31 * 1 + id hash, so id 5 gives 36 and a null id gives 31.
		result = prime * result + (id == null ? 0 : id.hashCode());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return CargoContato.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf renders a null id as the text "null" instead of throwing.
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}

}
