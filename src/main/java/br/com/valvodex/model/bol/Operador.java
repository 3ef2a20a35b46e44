/*
 * JPA entity for the OPERADOR table that holds an operator's id, name and CNPJ and exposes the
 * ClienteOperador rows that point back to it. AbstractEntidade calls the overridden doEquals,
 * doGetClassForEquals and getIdentidade hooks. Here equality rests on the integer id, while the
 * name alone serves as the identity list.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "OPERADOR")
public class Operador extends AbstractEntidade {

	private static final long serialVersionUID = -8583170372055364730L;

	@Id
	@Column(name = "ID_OPERAD_OPE", nullable = false)
	@NotNull
	private Integer id;

	@Column(name = "NM_OPERAD_OPE", length = 40)
	@NotBlank
	@NotEmpty
	@Length(max = 40)
	private String nome;

	@Column(name = "CD_NRCNPJ_OPE", length = 14)
	@NotBlank
	@NotEmpty
	@Length(max = 14)
	private String cnpj;

	/**
	 * Inverse side: the owning column lives in ClienteOperador's embedded id under its operador
	 * field, so changing this list by itself writes nothing to the database.
	 */
	@OneToMany(mappedBy = "id.operador")
	private List<ClienteOperador> clienteOperadores;

	Operador() {

	}

	public Operador(final Integer id, final String nome, final String cnpj) {
		this.id = id;
		this.nome = nome;
		this.cnpj = cnpj;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final Operador operador = (Operador) entidade;
		boolean result;

		// A null id on either side makes the result false, so two instances that have not been
		// given ids are never equal through this hook.
		if (id == null || operador.getId() == null) {
			result = false;
		} else {
			result = this.id.equals(operador.getId());
		}

		return result;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();

		// Mixes the id into the inherited hash: with a base value h and id 7 the result is h * 31
		// + 7, and a null id adds 0.
		result = result * 31 + ((id == null) ? 0 : id);

		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Operador.class;
	}

	@Override
	public List<?> getIdentidade() {
		// Identity is the name alone, unlike doEquals, which compares only the id.
		return Arrays.asList(nome);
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

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(final String cnpj) {
		this.cnpj = cnpj;
	}

	public List<ClienteOperador> getClienteOperadores() {
		return clienteOperadores;
	}

}
