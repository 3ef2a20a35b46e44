/*
 * Embeddable composite key pairing a ClienteNegocio with a ClienteExcecaoTipo, each a many-to-one
 * join on ID_CLINEG_CNG and ID_CLIETP_CET loaded by its own select. Both references are final and
 * set only by the constructor, so a key never changes after creation. equals and hashCode combine
 * the two parts null-safely and delegate to each entity's own equals and hashCode.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Embeddable 
public class ClienteExcecaoId implements Serializable {

	/**
	 * marcador de serializaÁ„o.
	 */
	private static final long serialVersionUID = -6229518069809341785L;

	/**
	 * cliente negÛcio.
	 */
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@ManyToOne
	@Fetch(value= FetchMode.SELECT)
	private final ClienteNegocio 		clienteNegocio;

	/**
	 * tipo cliente exceÁ„o.
	 */
	@JoinColumn(name = "ID_CLIETP_CET", nullable = false)
	@ManyToOne
	@Fetch(value= FetchMode.SELECT)
	private final ClienteExcecaoTipo 	clienteExcecaoTipo;

	
	/**
	 * Package-private no-arg constructor for the persistence provider; it leaves both parts null,
	 * which equals and hashCode accept.
	 */
	ClienteExcecaoId() {
		this(null,null);
	}

	public ClienteExcecaoId(ClienteNegocio clienteNegocio, ClienteExcecaoTipo clienteExcecaoTipo) {
		this.clienteNegocio 	= clienteNegocio;
		this.clienteExcecaoTipo = clienteExcecaoTipo;
	}

	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	public ClienteExcecaoTipo getClienteExcecaoTipo() {
		return clienteExcecaoTipo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result      = 1;
		// With a type hash of 7 and a negocio hash of 5, result goes 1, then 31+7 = 38, then
		// 31*38+5 = 1183; a null part adds 0.
		result = prime * result + ( ( clienteExcecaoTipo == null ) ? 0 : clienteExcecaoTipo.hashCode() );
		result = prime * result + ( ( clienteNegocio == null )     ? 0 : clienteNegocio.hashCode() );
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if ( this == obj )
			return true;
		if ( obj == null )
			return false;
		// Requires the exact same class, so an instance of a subclass is never equal to this key.
		if ( getClass() != obj.getClass() )
			return false;
		final ClienteExcecaoId other = (ClienteExcecaoId) obj;
		if ( clienteExcecaoTipo == null ) {
			if ( other.clienteExcecaoTipo != null )
				return false;
		} else if ( !clienteExcecaoTipo.equals( other.clienteExcecaoTipo ) )
			return false;
		if ( clienteNegocio == null ) {
			if ( other.clienteNegocio != null )
				return false;
		} else if ( !clienteNegocio.equals( other.clienteNegocio ) )
			return false;
		return true;
	}
}
