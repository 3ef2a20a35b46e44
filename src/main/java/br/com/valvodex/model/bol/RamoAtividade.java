/*
 * Maps a line of business from RAMO_ATIVIDADE to an immutable JPA entity: the id and name are
 * final, set once by the public constructor, and exposed through getters only. Two instances are
 * equal only when both ids are set and equal.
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

@Entity
@Table(name = "RAMO_ATIVIDADE")
public class RamoAtividade extends AbstractEntidade {

	private static final long serialVersionUID = 4427066668061642843L;

	@Column(name = "ID_RAMATI_RAT", nullable = false)
	@Id
	@NotNull
	private final Integer id;

	@Column(name = "DS_RAMATI_RAT", length = 60, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	private final String nome;

	/**
	 * Finals must be assigned, so this constructor, used by the persistence provider, sets both to
	 * null.
	 */
	RamoAtividade() {
		this.id = null;
		this.nome = null;
	}

	public RamoAtividade(final Integer id, final String nome) {
		this.id = id;
		this.nome = nome;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return RamoAtividade.class;

	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final RamoAtividade entidadeComparada = (RamoAtividade)entidade;
		if (this.id != null && entidadeComparada.getId() != null) {
			// Compares ids only, so two objects with the same id and different names are equal.
			return this.id.equals(entidadeComparada.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (this.id == null ? 0 : this.id.intValue());
		return result;
	}

	@Override
	public List<?> getIdentidade() {
		// Identity is the id as text, and a null id yields "null".
		return Arrays.asList(String.valueOf(this.id));
	}

	public Integer getId() {
		return this.id;
	}

	public String getNome() {
		return this.nome;
	}

	@Override
	public String toString() {
		// Prints only the name, not the id.
		return "RamoAtividade [nome=" + this.nome + "]";
	}
}
