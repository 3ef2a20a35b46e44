/*
 * Composite key for InsumoAssociacao: an ordered pair of InsumoNegocio references, each mapped to
 * its own join column. Equality and hash follow both references through their own equals and
 * hashCode, so the pair (A, B) differs from (B, A).
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
public class InsumoAssociacaoId implements Serializable {

	private static final long serialVersionUID = -3969760855515678614L;

	/**
	 * Same columns as the read-only relations in InsumoAssociacao; this mapping is the one that
	 * writes them.
	 */
	@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="ID_NEGINS_NIN", nullable=false)
	@Valid
	@NotNull private InsumoNegocio insumoNegocio;
	
	@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="ID_NEGINS_ASS", nullable=false)
	@Valid
	@NotNull private InsumoNegocio insumoAssociado;

	public InsumoAssociacaoId() { } 
	
	public InsumoAssociacaoId(final InsumoNegocio insumoNegocio, final InsumoNegocio insumoAssociado)
	{
		super();
		this.insumoNegocio = insumoNegocio;
		this.insumoAssociado = insumoAssociado;
	}
	
	public InsumoNegocio getInsumoNegocio() {
		return insumoNegocio;
	}

	public void setInsumoNegocio(InsumoNegocio insumoNegocio) {
		this.insumoNegocio = insumoNegocio;
	}

	public InsumoNegocio getInsumoAssociado() {
		return insumoAssociado;
	}

	public void setInsumoAssociado(InsumoNegocio insumoAssociado) {
		this.insumoAssociado = insumoAssociado;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
	    int result = 1;
	    // Standard 31-prime combination; with both references null the result is 31*(31*1+0)+0 =
	    // 961.
	    result = prime * result + ((insumoNegocio == null) ? 0 : insumoNegocio.hashCode());
	    result = prime * result + ((insumoAssociado == null)? 0 : insumoAssociado.hashCode());
	    
		return result;
	}
	
	@Override
	public boolean equals(final Object rhs)
	{
		if (this == rhs) {
			return true;
        }
        
		// Requires an exact class match, so an instance of any subclass never equals a plain
		// InsumoAssociacaoId.
		if (rhs == null || !rhs.getClass().equals(InsumoAssociacaoId.class) )
		{
            return false;      
        }
		
		InsumoAssociacaoId lhs = (InsumoAssociacaoId) rhs;
        // Objects.equals treats two nulls as equal and otherwise calls InsumoNegocio.equals.
        return (Objects.equals(lhs.insumoNegocio, insumoNegocio) && Objects.equals(lhs.insumoAssociado, insumoAssociado));
	}
	
	@Override
	public String toString()
	{
		return "insumoNegocio=" + insumoNegocio + ", insumoAssociado=" + insumoAssociado;
	}
}
