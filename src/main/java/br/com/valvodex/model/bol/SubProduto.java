/*
 * Entity for SUBPRODUTO: a sub-product with a caller-supplied integer id, a mandatory many-to-one
 * link to its Produto and a required name of up to 50 characters. Equality is by id only, with a
 * null id on either side never matching, and the hash combines the superclass hash with the id
 * value. The parent Produto takes no part in equality, hash or the identity list.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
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

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "SUBPRODUTO")
public class SubProduto extends AbstractEntidade {

    // -----------------------------------------------------------------------------------------------------------------
	// atributos
	// -----------------------------------------------------------------------------------------------------------------
	private static final long serialVersionUID = -6239921298385681627L;

	@Id
	@Column(name = "ID_SUBPRO_SPR", nullable = false)
	@NotNull
	private Integer id;
	@ManyToOne
	@JoinColumn(name = "ID_PRODUT_PRO", nullable = false)
	@NotNull
	@Valid
	private Produto produto;
	@Column(name = "NM_SUBPRO_SPR", nullable = false, length = 50)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 50)
	private String nome;

	// -----------------------------------------------------------------------------------------------------------------
	// construtores
	// -----------------------------------------------------------------------------------------------------------------

	@SuppressWarnings("unused")
	SubProduto() {
		super();
	}

	/**
	 * Takes all three required values, so a new instance can pass validation without any further
	 * setter calls.
	 */
	public SubProduto(final Integer id, final Produto produto, String nome) {
		this();
		this.id = id;
		this.produto = produto;
		this.nome = nome;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// métodos
	// -----------------------------------------------------------------------------------------------------------------

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return SubProduto.class;
	}

	@Override
	protected boolean doEquals(AbstractEntidade objeto) {
		// The cast assumes the argument already has this class.
		SubProduto another = (SubProduto) objeto;
		if ( id == null || another.getId() == null )
			return false;
		return id.equals(another.getId());
	}

	@Override
	public List<?> getIdentidade() {
		// The identity is id followed by name, in that order.
		List identidade = new LinkedList();
		identidade.add( getId() );
		identidade.add( getNome() );
		return identidade;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: superclass hash h and id 12 give 31*h + 12; a null id adds 0.
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// getters e setters
	// -----------------------------------------------------------------------------------------------------------------

	public Integer getId() {
		return id;
	}

	public String getNome() {
        return nome;
    }

    public Produto getProduto() {
		return produto;
	}

    /**
     * A new id changes both equality and hash; remove the instance from any hash set or map before
     * calling this.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setProduto(Produto produto) {
		this.produto = produto;
	}
}
