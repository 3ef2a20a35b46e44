/*
 * Maps an INSUMO row with a required name (up to 60 characters) and a required Produto, plus an
 * optional description of up to 4000 characters, a weight and an optional SubProduto. The public
 * constructor sets exactly the two required values, name and product; setters fill in the rest.
 * @Valid on the associations cascades bean validation into the linked Produto and SubProduto.
 * Equality and hash use the sequence-generated id, while getIdentidade also includes the
 * description.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@SequenceGenerator(name = "SQ_INSUMO", sequenceName = "SQ_INSUMO", allocationSize = 1)
@Table(name = "INSUMO")
public class Insumo extends AbstractEntidade {

	private static final long serialVersionUID = -6239921298385681627L;

	@Column(name="DS_INSUMO_INS", length=4000)
	@NotBlank
	@NotEmpty
	@Length(max=4000)
	private String descricao;
	
	@Column(name="ID_INSUMO_INS", nullable=false)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_INSUMO")
	@Id private Integer id;
	
	@Column(name="QT_PESOIN_INS")
	private Integer peso;
	
	@JoinColumn(name="ID_SUBPRO_SPR")
	@ManyToOne(fetch=FetchType.LAZY)
	@Valid
	private SubProduto subProduto;
	
	@Column(name="NM_INSUMO_INS", nullable=false, length=60)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max=60)
	private String nome;
	
	@JoinColumn(name="ID_PRODUT_PRO", nullable=false)
	@ManyToOne(fetch=FetchType.LAZY)
	@Valid @NotNull private Produto produto;
	
	/**
	 * Package-private no-arg constructor; callers in other packages must supply name and product.
	 */
	Insumo() { }
	
	public Insumo(final String nome, final Produto produto)
	{
		this();
		this.nome = nome;
		this.produto = produto;
	}
	
	@Override
	protected boolean doEquals(final AbstractEntidade entidade)
	{
		final Insumo lhs = (Insumo)entidade;
		
		// Both sides need an id, so two unsaved Insumo objects with the same name and product are
		// not equal here.
		if(this.id == null || lhs.getId() == null)
		{
			return false;
		}
		
		return this.id.equals(lhs.getId());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() 
	{
		return Insumo.class;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	public Integer getId() {
		return id;
	}

	@Override
	public List<?> getIdentidade()
	{

		// Builds a new mutable list on each call that keeps the element types (Integer, then
		// String). A null id or description is stored as a null element, for example [12, null].
		List list = new LinkedList();
		list.add( this.getId() );
		list.add( this.getDescricao() );
        
		return list;
	}
	
	public String getNome() {
		return nome;
	}
	
	public Integer getPeso() {
		return peso;
	}
	
	public Produto getProduto() {
		return produto;
	}
	
	public SubProduto getSubProduto() {
		return subProduto;
	}
	
	@Override
	public int hashCode()
	{
		final int hashCode = super.hashCode() * 31;
		// Parent hash times 31 plus the unboxed id, with a missing id adding 0.
		return hashCode + (this.id == null ? 0 : this.id);
	}
	
	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Takes a primitive int, so this setter cannot set the id back to null.
	 */
	public void setId(final int i) {
		this.id = i;
	}
	
	public void setNome(final String nome) {
		this.nome = nome;
	}
	
	public void setPeso(final Integer peso) {
		this.peso = peso;
	}
	
	public void setProduto(final Produto produto) {
		this.produto = produto;
	}

	public void setSubProduto(final SubProduto subProduto) {
		this.subProduto = subProduto;
	}
}
