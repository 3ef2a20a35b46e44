/*
 * JPA entity for the ORIGEM_CLIENTE table. It records a customer origin with an integer id, a name
 * of up to 20 characters and a required link to a NegocioEmpresa. AbstractEntidade calls doEquals
 * and doGetClassForEquals, and both rely on the id. getIdentidade combines the id as text with the
 * name.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "ORIGEM_CLIENTE")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class OrigemCliente extends AbstractEntidade {

	private static final long serialVersionUID = 1159683485820472485L;

	/**
	 * updatable = false keeps the id column out of UPDATE statements, so calling setId on a
	 * managed instance does not change the stored key.
	 */
	@Id
	@NotNull
	@Column(name = "ID_ORIGEM_OCL", nullable = false, updatable = false)
	private Integer id;

	@NotBlank
	@NotEmpty
	@Column(name = "DS_ORIGEM_OCL", length = 20)
	@Length(max = 20)
	private String nome;

	@Valid
	@NotNull
	@ManyToOne
	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	private NegocioEmpresa negocioEmpresa;

	OrigemCliente() {
	}

	public OrigemCliente(final Integer id, final String nome, final NegocioEmpresa negocioEmpresa) {
		this.id = id;
		this.nome = nome;
		this.negocioEmpresa = negocioEmpresa;
	}

	public OrigemCliente(final Integer id, final NegocioEmpresa negocioEmpresa) {
		this.id = id;
		this.negocioEmpresa = negocioEmpresa;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final OrigemCliente obj = (OrigemCliente) entidade;
		boolean result;

		// A null id on either side makes the two objects unequal.
		if ((id == null) || (obj.getId() == null)) {
			result = false;
		} else {
			result = this.id.equals(obj.getId());
		}

		return result;
	}

	@Override
	public int hashCode() {
		// Unlike the sibling entities, this hash ignores super.hashCode() and is just 31 plus the
		// id: id 5 gives 36, and a null id gives 31.
		int result = 31;

		result = result + ((id == null) ? 0 : id);

		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return OrigemCliente.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text "null", so the list always has two entries
		// even before an id is assigned.
		return Arrays.asList(String.valueOf(id), nome);
	}

}
