/*
 * Maps INSUMO_ASSOCIACAO, which links two InsumoNegocio records, keyed by the embedded
 * InsumoAssociacaoId pair and carrying an integer valorDecisorio. The two @ManyToOne fields reuse
 * the key's join columns as read-only mappings. The columns are therefore written only from the
 * embedded id, and these fields just expose the relations. Equality and hash delegate to the id's
 * own equals and hashCode.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name="INSUMO_ASSOCIACAO")
@TypeDef(name="stringToBoolean", typeClass=CharToBooleanType.class)
public class InsumoAssociacao extends AbstractEntidade {

	private static final long serialVersionUID = 5397298359718891001L;
	
	@EmbeddedId private InsumoAssociacaoId id;
	
	@Column(name="VL_DECISO_ASS")
	private Integer valorDecisorio;
	
	/**
	 * With insertable and updatable false, changing this field never alters the stored key; change
	 * the embedded id instead.
	 */
	@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="ID_NEGINS_NIN", nullable=false, updatable=false, insertable=false)
	@Valid @NotNull private InsumoNegocio insumoNegocio;
	
	@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="ID_NEGINS_ASS", nullable=false, updatable=false, insertable=false)
	@Valid @NotNull private InsumoNegocio insumoAssociado;
	
	public InsumoAssociacao() { }
	
	/**
	 * Only the embedded id is built; the insumoNegocio and insumoAssociado fields of this object
	 * stay null unless their setters are called.
	 */
	public InsumoAssociacao(final Integer valorDecisorio, final InsumoNegocio insumoNegocio, final InsumoNegocio insumoAssociado)
	{
		super();
		this.id = new InsumoAssociacaoId(insumoNegocio, insumoAssociado);
		this.valorDecisorio = valorDecisorio;
	}

	public InsumoAssociacaoId getId() {
		return id;
	}

	public void setId(InsumoAssociacaoId id) {
		this.id = id;
	}

	public Integer getValorDecisorio() {
		return valorDecisorio;
	}

	public void setValorDecisorio(final Integer valorDecisorio) {
		this.valorDecisorio = valorDecisorio;
	}

	public InsumoNegocio getInsumoNegocio() {
		return insumoNegocio;
	}

	public void setInsumoNegocio(final InsumoNegocio insumoNegocio) {
		this.insumoNegocio = insumoNegocio;
	}

	public InsumoNegocio getInsumoAssociado() {
		return insumoAssociado;
	}

	public void setInsumoAssociado(final InsumoNegocio insumoAssociado) {
		this.insumoAssociado = insumoAssociado;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade)
	{
		final InsumoAssociacao lhs = (InsumoAssociacao)entidade;
		if( this.id == null || lhs.getId() == null)
		{
			return false;
		}
		
		return this.id.equals(lhs.getId());
	}
	
	@Override
	public int hashCode()
	{
		// Does not mix in the parent hash, so two associations with equal id pairs hash alike.
		return this.id == null ? 0 : this.id.hashCode();
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals()
	{
		return InsumoAssociacao.class;
	}

	@Override
	public List<?> getIdentidade()
	{
		// The first entry uses the id's toString; a valorDecisorio of 3 adds "3", and a null one
		// adds "null".
		return Arrays.asList( String.valueOf(this.id), String.valueOf(this.valorDecisorio) );
	}
	
	@Override
	public String toString()
	{
		// For example, [insumoNegocio=A, insumoAssociado=B, 3], where A and B are the toString
		// results of the two InsumoNegocio objects.
		return String.format("[%s, %s]", this.getId(), this.getValorDecisorio());
	}
}
