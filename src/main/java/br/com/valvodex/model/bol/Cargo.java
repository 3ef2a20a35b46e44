/*
 * Maps a cargo row whose key is a composite CargoId, made of an integer identifier and a
 * ClienteNegocio, plus a required description of at most 30 characters. Equality and hashing both
 * go through that id. getIdentidade instead reports only the description. Identifier and client
 * getters read through the id and return null until an id exists.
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
@Table(name = "CARGO")
public class Cargo extends AbstractEntidade {

	private static final long serialVersionUID = -3484724270018618717L;

	@Column(name = "DS_CARGOS_CAR", length = 30, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 30)
	private String descricao;

	@Id
	@NotNull
	private CargoId id;

	/**
	 * No-argument constructor for JPA; the id stays null until the persistence layer fills it.
	 */
	Cargo() {
	}

	public Cargo(Integer identificador, ClienteNegocio clienteNegocio) {
		this.id = new CargoId(identificador, clienteNegocio);
	}

	public Cargo(Integer identificador, String descricao, ClienteNegocio clienteNegocio) {
		this(identificador, descricao, null, clienteNegocio);
	}

	public Cargo(Integer identificador, String descricao, String descricaoAbreviada, ClienteNegocio clienteNegocio) {
		this.id = new CargoId(identificador, clienteNegocio);
		this.descricao = descricao;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		final Cargo cargo = (Cargo) entidade;
		// If either side has no id the result is false, so two unsaved cargos never match here.
		if (this.id != null && cargo.id != null) {
			return this.id.equals(cargo.id);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Derived only from the id so that it agrees with doEquals; a missing id hashes to 0.
		return this.id == null ? 0 : this.id.hashCode();
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Cargo.class;
	}

	@Override
	public List<?> getIdentidade() {
		// Uses the description alone, unlike equality, so cargos of different clients with the
		// same description give equal lists.
		return Arrays.asList(this.descricao);
	}

	public Integer getIdentificador() {
		// Null-safe read through the composite key; ids built by the constructors carry whatever
		// identifier was passed.
		return this.id == null ? null : this.id.getIdentificador();
	}

	public String getDescricao() {
		return this.descricao;
	}

	public ClienteNegocio getClienteNegocio() {
		return this.id == null ? null : this.id.getClienteNegocio();
	}

	public void setDescricao(final String description) {
		this.descricao = description;
	}

	public CargoId getId() {
		return this.id;
	}

	public void setId(final CargoId id) {
		this.id = id;
	}
}
