/*
 * Maps a client type row in CLIENTE_TIPO, with a sequence-generated id, a name of up to 20
 * characters, an optional one-character flag and the owning NegocioEmpresa. Equality and hashing
 * use only the id, and getIdentidade reports the id and name as strings.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CLIENTE_TIPO")
@SequenceGenerator(allocationSize = 1, name = "SQ_CONTATO_TIPO", sequenceName = "SQ_CONTATO_TIPO")
public class ClienteTipo extends AbstractEntidade {

	private static final long serialVersionUID = -5199203803286712277L;

	@Column(name = "ID_TIPCLI_CTP", nullable = false)
	@GeneratedValue(generator = "SQ_CONTATO_TIPO", strategy = GenerationType.SEQUENCE)
	@Id
	@NotNull
	private Integer id;

	@Column(name = "DS_TIPCLI_CTP", length = 20, nullable = false)
	@Length(max = 20)
	@NotBlank
	@NotEmpty
	@NotNull
	private String nome;

	/**
	 * Single nullable character with no validation; neither constructor sets it.
	 */
	@Column(name = "FL_TIPCLI_CTP")
	private Character tipo;

	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	ClienteTipo() {
		super();
	}

	public ClienteTipo(final Integer id, final String nome, final NegocioEmpresa negocioEmpresa) {
		super();
		this.id = id;
		this.nome = nome;
		this.negocioEmpresa = negocioEmpresa;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ClienteTipo.class;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade objeto) {
		final ClienteTipo atual = (ClienteTipo) objeto;

		if ((this.id != null) && (atual.getId() != null)) {
			return this.id.equals(atual.getId());
		}

		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from 1 rather than super.hashCode(), so the result is 31 + id: id 7 gives 38 and
		// a null id gives 31.
		int result = 1;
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

	public NegocioEmpresa getNegocioEmpresa() {
		return this.negocioEmpresa;
	}

	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public Character getTipo() {
		return this.tipo;
	}

	public void setTipo(final Character tipo) {
		this.tipo = tipo;
	}

	@Override
	public List<?> getIdentidade() {
		// A null id becomes the string "null" in the list; nome is passed as is.
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}
}
