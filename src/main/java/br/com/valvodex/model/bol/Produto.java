/*
 * Maps a product row of table PRODUTO to a JPA entity with an id taken from the SQPRODUTO
 * sequence, several one-character flag columns read and written as Boolean through the
 * stringToBoolean type, a required link to a NegocioEmpresa and a cascaded list of SubProduto
 * children. Equality rests on the id alone, so two instances match only when both ids are set and
 * equal, and unsaved products never match through that test. Null-tolerant boolean getters and
 * primitive setters keep the required flags from being read or written as null.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@SequenceGenerator(name = "SQPRODUTO", sequenceName = "SQPRODUTO", allocationSize = 1)
@Table(name = "PRODUTO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Produto extends AbstractEntidade {

	private static final long serialVersionUID = -6239921298385681627L;

	/**
	 * Optional flag: the column is nullable and getFlagInsumo returns the raw Boolean, so callers
	 * must handle null here, unlike the other flags.
	 */
	@Column(name = "FL_INSUMO_PRO", length = 1)
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flagInsumo;

	@Column(name = "ID_PRODUT_PRO", nullable = false)
	@GeneratedValue(generator = "SQPRODUTO", strategy = GenerationType.SEQUENCE)
	@Id
	private Integer id;

	@Column(name = "NM_PRODUT_PRO", length = 80)
	@NotBlank
	@NotEmpty
	@Length(max = 80)
	private String nome;

	@Column(name = "FL_QUANTI_PRO", length = 1, nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flagQuantidade = Boolean.FALSE;

	@Column(name = "FL_DEPEND_PRO", length = 1, nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flagDepende = Boolean.FALSE;

	@Column(name = "FL_ATIVOS_PRO", length = 1, nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean ativo = Boolean.TRUE;

	/**
	 * SubProduto owns this association through its produto field (mappedBy), so adding an item
	 * here does not by itself set the child's foreign key. Cascade ALL carries persist, merge and
	 * remove to the children, and SELECT fetch loads them with a separate query. The list is
	 * final, and setSubProdutos replaces its contents instead of the instance.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "produto")
	@Fetch(FetchMode.SELECT)
	private final List<SubProduto> subProdutos = new ArrayList<SubProduto>();

	@Column(name = "NM_NOMRES_PRO", length = 20, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 20)
	private String nomeResumido;

	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	public Produto(final String nomeResumido, final NegocioEmpresa negocioEmpresa) {
		this.nomeResumido = nomeResumido;
		this.negocioEmpresa = negocioEmpresa;
	}

	/**
	 * Package-private no-argument constructor for the persistence provider; all fields keep their
	 * defaults.
	 */
	Produto() {
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		// The cast assumes the argument is a Produto. Without two non-null ids the result is
		// false.
		final Produto entidadeComparada = (Produto)entidade;
		if (this.id != null && entidadeComparada.getId() != null) {
			return this.id.equals(entidadeComparada.getId());
		}
		return false;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Produto.class;
	}

	public boolean isAtivo() {
		// Maps null to false, so callers get a primitive without an unboxing failure.
		if (this.ativo == null) {
			return false;
		}
		return this.ativo;
	}

	public boolean isFlagDepende() {
		if (this.flagDepende == null) {
			return false;
		}
		return this.flagDepende.booleanValue();
	}

	public Boolean getFlagInsumo() {
		return this.flagInsumo;
	}

	public boolean isFlagQuantidade() {
		if (this.flagQuantidade == null) {
			return false;
		}
		return this.flagQuantidade.booleanValue();
	}

	public Integer getId() {
		return this.id;
	}

	@Override
	public List<?> getIdentidade() {
		final List<Object> identidade = new LinkedList<Object>();
		// Identity lists id, then nome, and either may be null, e.g. [null, "X"] for a product not
		// yet saved.
		identidade.add(this.getId());
		identidade.add(this.getNome());
		return identidade;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return this.negocioEmpresa;
	}

	public String getNome() {
		return this.nome;
	}

	public String getNomeResumido() {
		return this.nomeResumido;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: with super.hashCode() equal to h and id 7, the result is 31*h + 7; with id null
		// it is 31*h.
		return super.hashCode() * prime + (this.id == null ? 0 : this.id.intValue());
	}

	public void setAtivo(final boolean ativo) {
		// Boolean.valueOf of a primitive means null can never be stored through this setter; the
		// same holds for the other primitive flag setters.
		this.ativo = Boolean.valueOf(ativo);
	}

	public void setFlagDepende(final boolean flagDepende) {
		this.flagDepende = Boolean.valueOf(flagDepende);
	}

	public void setFlagInsumo(final Boolean flagInsumo) {
		this.flagInsumo = flagInsumo;
	}

	public void setFlagQuantidade(final boolean flagQuantidade) {
		this.flagQuantidade = Boolean.valueOf(flagQuantidade);
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public void setNomeResumido(final String nomeResumido) {
		this.nomeResumido = nomeResumido;
	}

	public void setSubProdutos(final List<SubProduto> subProdutos) {
		// Clears first, then copies, and a null argument leaves the list empty. Passing the list
		// returned by getSubProdutos ends with it empty, because clear runs before addAll reads
		// it.
		this.subProdutos.clear();
		if (subProdutos != null) {
			this.subProdutos.addAll(subProdutos);
		}
	}

	public List<SubProduto> getSubProdutos() {
		// Returns the live list, so the caller's changes go straight into the mapped collection.
		return subProdutos;
	}
}
