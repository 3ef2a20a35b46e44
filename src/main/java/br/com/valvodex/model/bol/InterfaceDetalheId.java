/*
 * Composite primary key embedded in InterfaceDetalhe, combining the InterfaceMaster and Insumo
 * foreign keys with the unit value and quantidadeNoBloc columns. All four parts are final and set
 * once by the public constructor. equals and hashCode use the same four fields, so instances can
 * serve as map keys and as the persistence identity.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class InterfaceDetalheId implements Serializable {

	private static final long serialVersionUID = 34855516788387819L;

    @ManyToOne
    @NotNull
    @JoinColumn(name = "ID_FUNCIO_INT", nullable = false)
	private final InterfaceMaster interfaceMaster;

    @ManyToOne
    @NotNull
    @JoinColumn(name = "ID_INSUMO_INS", nullable = false)
	private final Insumo insumo;

    @Column(name = "VL_UNITAR_IND", nullable = false)
    @NotNull
	private final Double valorUnitario;

	@Column(name = "QT_NOBLOC_IND", nullable = false)
	@NotNull
	private final Integer quantidadeNoBloc;

	// JPA ONLY
	InterfaceDetalheId() {
		this.interfaceMaster = null;
		this.insumo = null;
		this.valorUnitario = null;
		this.quantidadeNoBloc = null;
	}

	public InterfaceDetalheId(InterfaceMaster pInterfaceMaster, Insumo pInsumo, Double pValorUnitario, Integer pQuantidadeNoBloc) {
		super();
		this.interfaceMaster = pInterfaceMaster;
		this.insumo = pInsumo;
		this.valorUnitario = pValorUnitario;
		this.quantidadeNoBloc = pQuantidadeNoBloc;
	}

	@Override
	public boolean equals(Object pObject) {
		boolean lEquals = false;

		if( pObject != null && pObject instanceof InterfaceDetalheId ) {
			final InterfaceDetalheId lOutInterfaceDetalheId = (InterfaceDetalheId) pObject;
			// Each part is dereferenced without a null check, so comparison relies on the @NotNull
			// fields being set; a key from the no-arg constructor throws here.
			lEquals = this.getInterfaceMaster().equals( lOutInterfaceDetalheId.getInterfaceMaster() );
			lEquals &= this.getInsumo().equals( lOutInterfaceDetalheId.getInsumo() );
			lEquals &= this.getQuantidadeNoBloc().equals( lOutInterfaceDetalheId.getQuantidadeNoBloc() );
			// Double.equals compares exact values, so a unit value computed as 0.1 + 0.2 does not
			// match one stored as 0.3.
			lEquals &= this.getValorUnitario().equals( lOutInterfaceDetalheId.getValorUnitario() );
		}

		return lEquals;
	}

	public Insumo getInsumo() {
		return this.insumo;
	}

	public InterfaceMaster getInterfaceMaster() {
		return this.interfaceMaster;
	}

	public Integer getQuantidadeNoBloc() {
		return this.quantidadeNoBloc;
	}

	public Double getValorUnitario() {
		return this.valorUnitario;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Null-safe and built from the same four fields as equals, so equal keys hash equally as
		// long as Insumo and InterfaceMaster keep their own equals and hashCode consistent.
		result = prime * result + ((this.insumo == null) ? 0 : this.insumo.hashCode());
		result = prime * result + ((this.interfaceMaster == null) ? 0 : this.interfaceMaster.hashCode());
		result = prime * result + ((this.quantidadeNoBloc == null) ? 0 : this.quantidadeNoBloc.hashCode());
		result = prime * result + ((this.valorUnitario == null) ? 0 : this.valorUnitario.hashCode());
		return result;
	}

}
