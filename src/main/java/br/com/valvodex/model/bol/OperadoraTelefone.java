/*
 * JPA entity for the OPERADORA_TELEFONE table, a telephone carrier with an integer id and a name
 * that must be unique. The table-level unique constraint and unique = true on the column enforce
 * that uniqueness. AbstractEntidade calls doEquals, doGetClassForEquals and getIdentidade.
 * Equality follows the id, while identity and toString expose the name.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "OPERADORA_TELEFONE", uniqueConstraints = @UniqueConstraint(columnNames = "NM_OPETEL_OTE"))
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class OperadoraTelefone extends AbstractEntidade {

	private static final long serialVersionUID = 8744170520288936860L;

	@Id
	@NotNull
	@Column(name = "ID_OPETEL_OTE", nullable = false)
	private Integer id;

	@NotBlank
	@NotEmpty
	@NotNull
	@Column(name = "NM_OPETEL_OTE", length = 40, nullable = false, unique = true)
	@Length(max = 40)
	private String nome;

	public OperadoraTelefone() {
	}

	public OperadoraTelefone(final Integer id) {
		this.id = id;
	}

	public OperadoraTelefone(final Integer id, final String nome) {
		this.id = id;
		this.nome = nome;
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

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final OperadoraTelefone obj = (OperadoraTelefone) entidade;
		boolean result;

		// Both ids must be non-null for a match: a null id on either side yields false.
		if ((id == null) || (obj.getId() == null)) {
			result = false;
		} else {
			result = this.id.equals(obj.getId());
		}

		return result;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();

		// Adds the id to the inherited hash times 31: a base value h with id 3 gives h * 31 + 3,
		// and a null id adds 0.
		result = result * 31 + ((id == null) ? 0 : id);

		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return OperadoraTelefone.class;
	}

	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(nome);
	}

	@Override
	public String toString() {
		// Prints id and name in brackets: id 3 with a null name gives "[3, null]".
		return String.format("[%s, %s]", getId(), getNome());
	}

}
