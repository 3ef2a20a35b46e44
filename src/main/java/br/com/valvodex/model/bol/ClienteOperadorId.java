/*
 * Embeddable composite key of ClienteOperador, joining a ClienteNegocio on ID_CLINEG_CNG and an
 * Operador on ID_OPERAD_OPE. ClienteNegocio's operator list is mapped through this key's
 * clienteNegocio. Unlike ClienteExcecaoId, both parts can be replaced through setters. equals and
 * hashCode combine the two parts, and toString gives a readable label.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
class ClienteOperadorId implements Serializable {

	private static final long serialVersionUID = 4186798771445564314L;

	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false )
	@ManyToOne
	@NotNull
	@Valid
	private ClienteNegocio clienteNegocio;

	@JoinColumn(name = "ID_OPERAD_OPE", nullable = false )
	@ManyToOne
	@NotNull
	@Valid
	private Operador operador;

	/**
	 * No-arg constructor for the persistence provider; it leaves both parts null.
	 */
	ClienteOperadorId() {}

	ClienteOperadorId( final ClienteNegocio clienteNegocio, final Operador operador ) {
		this.clienteNegocio = clienteNegocio;
		this.operador       = operador;
	}

	@Override
	public boolean equals( final Object obj ) {
		if( this == obj ) return true;

		// Requires exactly this class, so a subclass instance is never equal.
		if( obj == null || !obj.getClass().equals( ClienteOperadorId.class ) ) return false;

		final ClienteOperadorId other = ( ClienteOperadorId ) obj;
		// Equal only when both parts match, each compared through the entity's own equals, called
		// on the other key's fields.
		if( other.clienteNegocio.equals( clienteNegocio ) && other.operador.equals( operador ) ) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Example: a negocio hash of 2 and an operador hash of 3 give 2*1212 + 3*125 + 125 = 2924;
		// with both parts null the result is 125.
		return ( clienteNegocio == null ? 0 : clienteNegocio.hashCode() ) * 1212 + 
		       ( operador == null ? 0 : operador.hashCode()  ) * 125 + 125;
	}

	/**
	 * Recupera clienteNegocio.
	 *
	 * @return the clienteNegocio
	 */
	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	/**
	 * Seta clienteNegocio.
	 *
	 * @param clienteNegocio the new clienteNegocio
	 */
	public void setClienteNegocio( final ClienteNegocio clienteNegocio ) {
		this.clienteNegocio = clienteNegocio;
	}

	/**
	 * Recupera operador.
	 *
	 * @return the operador
	 */
	public Operador getOperador() {
		return operador;
	}

	/**
	 * Seta operador.
	 *
	 * @param operador the new operador
	 */
	public void setOperador( final Operador operador ) {
		this.operador = operador;
	}

	@Override
	public String toString() {

		// Returns an empty string unless both parts are set; otherwise the operator name, the
		// client and the company business, joined by ", ".
		return ( ( operador == null || clienteNegocio == null )
			     ? ""
			     : ( new StringBuilder() ).append( operador.getNome() )
				                          .append( ", " )
				                          .append( clienteNegocio.getCliente() )
				                          .append( ", " )
				                          .append( clienteNegocio.getNegocioEmpresa() ).toString() );
	}
}
