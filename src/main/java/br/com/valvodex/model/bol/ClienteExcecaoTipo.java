package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * A classe <code>ClienteExcecaoTipo</code> tem o objetivo de
 * representar um tipo de exceÁ„o de um cliente negÛcio.
 * @see Entidade
 */
@Entity
@Table(name = "CLIENTE_EXCESSAO_TIPO")
public class ClienteExcecaoTipo extends AbstractEntidade {

	/**
	 * marcador de serializaÁ„o.
	 */
	private static final long serialVersionUID = 460281120847446403L;

	/**
	 * identificador.
	 */
	@Id
	@Column( nullable = false, name = "ID_CLIETP_CET" )
	private final Integer id;

	/**
	 * nome do tipo da cliente excessÁ„o.
	 */
	@NotNull
	@NotEmpty
	@Size( max = 50 )
	@Column( name = "NM_CLIETP_CET", length=50, nullable = false )
	private final String  nome;


	/**
	 * No-arg constructor for the persistence provider; id and nome stay null until loaded.
	 */
	ClienteExcecaoTipo() {
		this(null,null);
	}

	/**
	 * construtor.
	 * @param id 	identificador.
	 * @param nome 	nome.
	 */
	public ClienteExcecaoTipo(final Integer id, final String nome) {
		super();
		this.id   = id;
		this.nome = nome;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade object) {
		final ClienteExcecaoTipo other = (ClienteExcecaoTipo) object;
		// An entity without an id never equals another, even itself through this path, so unsaved
		// instances never collide in sets.
		if ( id == null || other.getId() == null ) return false;
		return getId().equals( other.getId() );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ClienteExcecaoTipo.class;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<?> getIdentidade() {
		// Identity covers both id and nome, while equality uses only id.
		return Arrays.asList( new Serializable[] { this.id, this.nome } );
	}

	public String getNome() {
		return nome;
	}

	@Override
	public int hashCode() {
		final int  prime  = 31;
		// Mixes the parent hash with the id; a null id adds zero, so unsaved instances share the
		// parent-derived hash.
		final  int result = super.hashCode() * prime;
		return result + ( ( id == null ) ? 0 : id.hashCode() );
	}
}
