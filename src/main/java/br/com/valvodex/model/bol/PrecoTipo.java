/*
 * JPA entity naming a kind of price, with a sequence-generated id and a name of at most 40
 * characters. Equality and hash rest on the id alone, while getIdentidade also carries the name.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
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
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "PRECO_TIPO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class PrecoTipo extends AbstractEntidade {
	
	private static final long serialVersionUID = 2543484110951093916L;

	/**
	 * Drawn from SQ_PRECO_TIPO, one value per insert.
	 */
	@Column(name = "ID_PRETIP_PTP", nullable = false)
	@GeneratedValue(generator = "SQ_PRECO_TIPO", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_PRECO_TIPO", sequenceName = "SQ_PRECO_TIPO")
	@NotNull
	private Integer id;
	
	/**
	 * Validation rejects a null, empty or whitespace-only name and any name over 40 characters,
	 * which matches the column length.
	 */
	@Column(name = "NM_PRETIP_PTP", length = 40, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 40)
	private String nome;
	
	public PrecoTipo() {
		super();
	}
	
	public PrecoTipo(Integer id, String nome) {
		super();
		this.id = id;
		this.nome = nome;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * Returns false unless both ids are set and equal; the name takes no part.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		PrecoTipo tipo = (PrecoTipo) entidade;
		
		if (id != null && tipo.getId() != null) {
			return this.id.equals(tipo.getId());
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return PrecoTipo.class;
	}

	/**
	 * Identity as [id, name], for example ["7", "X"]. An unset id becomes "null", and the name is
	 * passed through unchanged.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}
}
