/*
 * Maps a competitor row in CONCORRENCIA, with an id supplied by the caller, a name of up to 40
 * characters and an active flag stored through the CharToBooleanType registered here as
 * stringToBoolean. Equality and hashing use the id. isAtivo turns a missing flag into false, and
 * getIdentidade renders all three fields as strings.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CONCORRENCIA")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Concorrencia extends AbstractEntidade {

	private static final long serialVersionUID = -4436969525222824390L;

	@Column(name = "ID_CONCOR_CCR", nullable = false)
	@Id
	@NotNull
	private Integer id;

	@Column(name = "DS_CONCOR_CCR", length = 40, nullable = false)
	@Length(max = 40)
	@NotBlank
	@NotEmpty
	@NotNull
	private String nome;

	@Column(name = "FL_ATIVOS_CCR", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean ativo;

	Concorrencia() {
		super();
	}

	public Concorrencia(final Integer id, final String nome, final Boolean ativo) {
		super();
		this.id = id;
		this.nome = nome;
		this.ativo = ativo;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Concorrencia.class;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade objeto) {
		final Concorrencia atual = (Concorrencia) objeto;

		if ((this.id != null) && (atual.getId() != null)) {
			return this.id.equals(atual.getId());
		}

		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = (prime * result) + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public boolean isAtivo() {
		// A null flag, possible after the no-argument constructor, reads as inactive instead of
		// failing on unboxing.
		if (this.ativo == null) {
			return false;
		}
		return this.ativo;
	}

	public void setAtivo(final Boolean ativo) {
		this.ativo = ativo;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf keeps nulls as text: id 3, nome "X" and a null ativo give ["3", "X",
		// "null"].
		return Arrays.asList(String.valueOf(this.id), this.nome, String.valueOf(this.ativo));
	}
}
