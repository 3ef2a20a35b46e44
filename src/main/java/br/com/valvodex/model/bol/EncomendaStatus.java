/*
 * Lookup entity for an order status: an assigned integer key and a required description of up to
 * 30 characters. Both fields are final and there are no setters, so an instance never changes
 * after it is built. Equality and hashing rest on the id alone, and an instance with a null id
 * never equals another.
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
@Table(name = "ENCOMENDA_STATUS")
public class EncomendaStatus extends AbstractEntidade {
	private static final long serialVersionUID = -4597534776521890331L;

	@Column(name = "ID_STATUS_EST", nullable = false)
	@Id
	@NotNull
	private final Integer id;

	@Column(name = "DS_STATUS_EST", length = 30, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 30)
	private final String descricao;

	/**
	 * Package-access constructor for the persistence provider. Both final fields have to be
	 * assigned, so they start as null.
	 */
	EncomendaStatus() {
		this.id = null;
		this.descricao = null;
	}

	public EncomendaStatus(Integer id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		EncomendaStatus status = (EncomendaStatus) entidade;
		// Either id being null makes the result false.
		if (this.id != null && status.getId() != null) {
			return this.id.equals(status.getId());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The id's int value is mixed in after the base hash times 31, and a null id adds 0.
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return EncomendaStatus.class;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text "null", so the list never holds a null id
		// entry. For example, id 2 with description "Aberta" gives ["2", "Aberta"].
		return Arrays.asList(String.valueOf(id), descricao);
	}

	public Integer getId() {
		return id;
	}

	public String getDescricao() {
		return descricao;
	}
}
