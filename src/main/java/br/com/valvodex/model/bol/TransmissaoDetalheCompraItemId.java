/*
 * Composite primary key of TransmissaoDetalheCompraItem, made of a lot number column and a
 * many-to-one link to TransmissaoDetalheCompra through ID_DETALHE_COMPRA. equals and hashCode use
 * both parts with null-safe comparisons. Two keys therefore match only when lot and parent are
 * each equal or both null.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Representa a chave primária da entidade {@code TransmissaoDetalheCompraItem}.
 */
@Embeddable
public class TransmissaoDetalheCompraItemId implements Serializable {

	private static final long serialVersionUID = -8825341009650044536L;

	@Column(name = "ID_LOTE", nullable = false)
	private Long idLote;
	
	@JoinColumn(name = "ID_DETALHE_COMPRA", nullable = false)
    @ManyToOne
	private TransmissaoDetalheCompra transmissaoDetalheCompra;

	public TransmissaoDetalheCompraItemId() {
		super();
	}
	
	public TransmissaoDetalheCompraItemId(Long idLote, TransmissaoDetalheCompra transmissaoDetalheCompra) {
		super();
		this.idLote = idLote;
		this.transmissaoDetalheCompra = transmissaoDetalheCompra;
	}

	@Override
	public boolean equals(Object object) {
		if(this == object) return true;
		if(object == null) return false;
		// Requires the exact same runtime class, so a subclass instance never equals a plain key.
		if(getClass() != object.getClass()) return false;
		
		TransmissaoDetalheCompraItemId id = (TransmissaoDetalheCompraItemId) object;
		if(idLote == null) {
			if(id.idLote != null) return false;
		} else if(!idLote.equals(id.idLote)) return false;
		if(transmissaoDetalheCompra == null) {
			if(id.transmissaoDetalheCompra != null) return false;
		} else if(!transmissaoDetalheCompra.equals(id.transmissaoDetalheCompra)) return false;
		
		return true;
	}

	public Long getIdLote() {
		return idLote;
	}

	public TransmissaoDetalheCompra getTransmissaoDetalheCompra() {
		return transmissaoDetalheCompra;
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: idLote 5 and a null parent give 31*(31*1+5)+0 = 1116.
        result = prime * result + (idLote == null ? 0 : idLote.hashCode());
        result = prime * result + (transmissaoDetalheCompra == null ? 0 : transmissaoDetalheCompra.hashCode());
        return result;
    }
	
}
