/*
 * Maps a communication entry in LT_COMUNICACAO, with a sequence-generated id and a description of
 * up to 50 characters. Equality and hashing use the id, and getIdentidade exposes only that id.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "LT_COMUNICACAO")
@SequenceGenerator(allocationSize = 1, name = "SQ_LT_COMUNICACAO", sequenceName = "SQ_LT_COMUNICACAO")
public class Comunicacao extends AbstractEntidade {

	private static final long serialVersionUID = -8562902461482595856L;

	@Column(name = "ID_COMUNICACAO", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LT_COMUNICACAO")
	@Id
	private Integer id;

	@Column(name = "DS_COMUNICACAO", length = 50, nullable = true)
	@Length(max = 50)
	@NotBlank
	@NotEmpty
	private String descricao;

	Comunicacao() {
		super();
	}

	public Comunicacao(final String descricao) {
		// Chains to the no-argument constructor so both paths run the same superclass setup before
		// the description is stored.
		this();
		this.descricao = descricao;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Comunicacao.class;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade objeto) {
		final Comunicacao atual = (Comunicacao) objeto;

		// This instance's id must be non-null. The other id may be null, in which case
		// Integer.equals returns false.
		if ((this.getId() != null) && (atual != null)) {
			return this.getId().equals(atual.getId());
		}

		return false;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = (31 * result) + ((this.getId() == null) ? 0 : this.getId().hashCode());
		return result;
	}

	@Override
	public List<?> getIdentidade() {
		// A new LinkedList on each call, holding the id even when it is null, so callers can
		// change it without touching the entity.
		final List<Object> retorno = new LinkedList<Object>();
		retorno.add(this.getId());
		return retorno;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}
}
