/*
 * JPA entity for BASE_OPERACIONAL, with fields fixed after construction: an id with no generator
 * and a name of up to 60 characters. Equality and hashing use id, and getIdentidade returns both
 * id and nome.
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
@Table(name = "BASE_OPERACIONAL")
public class BaseOperacional extends AbstractEntidade {

	private static final long serialVersionUID = -4500113029520000990L;

	@Id
	@NotNull
	@Column(name = "ID_BASEOP_BAS", nullable = false)
	private final Integer id;

	@NotBlank
	@NotEmpty
	@NotNull
	@Column(name = "NM_BASEOP_BAS", length = 60, nullable = false)
	@Length(max = 60)
	private final String nome;

	/**
	 * Construtor default JPA-compliant.
	 */
	BaseOperacional() {
		super();
		this.id = null;
		this.nome = null;
	}

	/**
	 * Construtor padrão.
	 *
	 * @param id   {@link Integer}
	 * @param nome {@link String}
	 */
	public BaseOperacional(final Integer id, final String nome) {
		super();
		this.id = id;
		this.nome = nome;
	}

	/**
	 * Compares by id only, and the cast assumes object is a BaseOperacional. A null id on either
	 * side gives false.
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade object) {
		final BaseOperacional other = (BaseOperacional) object;
		if (this.id == null || other.getId() == null) {
			return false;
		}
		return this.id.equals(other.getId());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return BaseOperacional.class;
	}

	/**
	 * Two entries: id as text, which is "null" when id is null, and then nome.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}

	public Integer getId() {
		return this.id;
	}

	public String getNome() {
		return this.nome;
	}

}
