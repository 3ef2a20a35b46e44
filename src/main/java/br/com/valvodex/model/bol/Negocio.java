/*
 * Maps a row of NEGOCIO as a JPA entity holding a fixed id, an active flag and a name of at most
 * 40 characters, plus the NegocioEmpresa rows that point back to it. Equality and hashing rest
 * only on the id, while getIdentidade also carries the name.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "NEGOCIO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Negocio extends AbstractEntidade {

	private static final long serialVersionUID = 1230352817763990396L;

	/**
	 * Filled by Hibernate from NegocioEmpresa.negocio, the owning side; FetchMode.JOIN asks
	 * Hibernate to load it in an outer join with the parent. Callers reach it only through the
	 * read-only view returned by getNegociosEmpresa.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "negocio")
	@Fetch(FetchMode.JOIN)
	private final List<NegocioEmpresa> negociosEmpresa = new ArrayList<NegocioEmpresa>();

	/**
	 * Final and not updatable: the caller chooses the id, since no generator is declared, and
	 * Hibernate writes it by reflection through field access.
	 */
	@Column(name = "ID_NEGOCI_NEG", nullable = false, updatable = false)
	@Id
	@NotNull
	private final Integer id;

	@Column(name = "FL_ATIVOS_NEG", nullable = false)
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean ativo;

	@Column(name = "NM_NEGOCI_NEG", length = 40)
	@NotBlank
	@NotEmpty
	@Length(max = 40)
	private String nome;

	/**
	 * Used by JPA; id is set to null to satisfy the final field before Hibernate overwrites it.
	 */
	Negocio() {
		id = null;
	}

	public Negocio(Integer id, Boolean ativo) {
		this.id = id;
		this.ativo = ativo;
	}

	public Negocio(Integer id, String nome, Boolean ativo) {
		this.id = id;
		this.nome = nome;
		this.ativo = ativo;
	}

	public Boolean getAtivo() {
		return ativo;
	}

	public Integer getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	/**
	 * An id of 7 gives 38 and a null id gives 31, so all unsaved instances share one hash.
	 */
	@Override
	public int hashCode() {
		return 31 + (id == null ? 0 : id.intValue());
	}

	public List<NegocioEmpresa> getNegociosEmpresa() {
		return Collections.unmodifiableList(negociosEmpresa);
	}

	@Override
	public List<?> getIdentidade() {
		List asList = new LinkedList();
		asList.add(getId());
		asList.add(getNome());
		return asList;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Negocio.class;
	}

	/**
	 * A null id on either side makes the two unequal; otherwise only the ids are compared, so name
	 * and active flag take no part.
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final Negocio negocio = (Negocio) entidade;
		if ((id == null) || (negocio.getId() == null)) {
			return false;
		}
		return getId().equals(negocio.getId());
	}

	@Override
	public String toString() {
		return String.format("[%s, %s, %s]", getId(), getNome(), getAtivo());
	}

}
