/*
 * Maps a SETOR row keyed by the composite SetorId, built from an integer identifier and a
 * ClienteNegocio, with a required description of up to 40 characters. Equality and hashCode come
 * from the key, while getIdentidade reports only the description. The getters for the key parts
 * return null when no key is set.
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
@Table(name = "SETOR")
public class Setor extends AbstractEntidade {

	private static final long serialVersionUID = -3484724270018618717L;

	@Id
	@NotNull
	private SetorId id;

	@Column(length = 40, name = "DS_SETORS_SET", nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 40)
	private String descricao;

	Setor() {
	}

	/**
	 * Builds the key but leaves descricao null, so setDescricao must be called before the entity
	 * can pass validation.
	 */
	public Setor(final Integer identificador, final ClienteNegocio clienteNegocio) {
		super();
		this.id = new SetorId(identificador, clienteNegocio);

	}

	public Setor(final Integer identificador, final String descricao, final ClienteNegocio clienteNegocio) {
		super();
		this.id = new SetorId(identificador, clienteNegocio);
		this.descricao = descricao;

	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final Setor setor = (Setor) entidade;
		if (this.id != null && setor.id != null) {
			return this.id.equals(setor.id);
		} else {
			return false;
		}

	}

	/**
	 * Returns the key's hash directly, or 0 without a key, and does not mix in the superclass
	 * hash; this stays consistent with doEquals comparing only id.
	 */
	@Override
	public int hashCode() {
		if (this.id == null) {
			return 0;
		} else {
			return this.id.hashCode();
		}
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Setor.class;
	}

	@Override
	public List<?> getIdentidade() {

		return Arrays.asList(this.descricao);
	}

	public Integer getIdentificador() {
		if (this.id == null) {
			return null;
		} else {

			return this.id.getIdentificador();
		}
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(final String nome) {
		this.descricao = nome;
	}

	public ClienteNegocio getClienteNegocio() {
		if (this.id == null) {
			return null;
		} else {
			return this.id.getClienteNegocio();
		}
	}

}
