/*
 * Lookup entity for an emitter type: an integer key supplied by the caller, with no generator,
 * plus a required description of up to 20 characters. Equality and hashing depend on the key
 * alone, and an instance without a key never equals another instance.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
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
@Table(name = "EMISSOR_TIPO")
public class EmissorTipo extends AbstractEntidade {
	private static final long serialVersionUID = -2161916543927853439L;

	@Column(name = "ID_EMITIP_ETP", nullable = false)
	@Id
	@NotNull
	private Integer id;

	/**
	 * NotBlank and NotEmpty together reject null, empty and whitespace-only text before the
	 * 20-character length check applies.
	 */
	@Column(name = "DS_EMITIP_ETP", length = 20)
	@NotBlank
	@NotEmpty
	@Length(max = 20)
	private String descricao;

	EmissorTipo() {
	}

	/**
	 * The type number given here becomes the primary key as is, because no generator is mapped for
	 * it.
	 */
	public EmissorTipo(Integer tipo, String descricao) {
		this.id = tipo;
		this.descricao = descricao;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		EmissorTipo tp = (EmissorTipo) entidade;
		// With a null id on either side the result is false, so two unsaved types with the same
		// description still differ.
		if (this.id != null && tp.getId() != null)
			return this.id.equals(tp.getId());
		else
			return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The Integer is unboxed to its own value, so id 7 adds 7 after the prime multiplication
		// of the base hash.
		result = prime * result + ((id == null) ? 0 : id);
		return result;
	}

	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return EmissorTipo.class;
	}

	public String getDescricao() {
		return descricao;
	}

	public Integer getId() {
		return id;
	}

	@Override
	public List<?> getIdentidade() {
		List<Object> list = new LinkedList<>();
		list.add(this.getId());
		// The description is part of the identity list, although equality uses the id alone.
		list.add(this.getDescricao());
		return list;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
