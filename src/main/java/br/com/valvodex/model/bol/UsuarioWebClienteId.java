/*
 * Holds the composite primary key of UsuarioWebCliente as three many-to-one references, each
 * joined on its own column and marked non-null for validation. Values come in through the
 * constructor, and the class offers no setters. equals and hashCode both use clienteNegocio and
 * usuario and leave menu out, which keeps the two consistent with each other.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class UsuarioWebClienteId implements Serializable {

	private static final long serialVersionUID = 1L;

	@JoinColumn(name="ID_MENWEB_MEW")
	@ManyToOne
	@NotNull
	private MenuWeb menu;
	
	@JoinColumn(name="ID_CLINEG_CNG")
	@ManyToOne
	@NotNull
	private ClienteNegocio clienteNegocio;
	
	@JoinColumn(name="ID_USUWEB_USW")
	@ManyToOne
	@NotNull
	private UsuarioWeb usuario;
	
	
	/**
	 * @deprecated construtor de uso exclusivo da biblioteca JPA.
	 */
	@SuppressWarnings("unused")
	UsuarioWebClienteId() {}
	
	/**
	 * Construtor com keys
	 * @param menu
	 * @param clienteNegocio
	 * @param usuario
	 */
	public UsuarioWebClienteId( @NotNull MenuWeb menu, @NotNull ClienteNegocio clienteNegocio, @NotNull UsuarioWeb usuario) {
		super();
		this.menu = menu;
		this.clienteNegocio = clienteNegocio;
		this.usuario = usuario;
	}


	/**
	 * @return the clienteNegocio
	 */
	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}


	/**
	 * @return the usuario
	 */
	public UsuarioWeb getUsuario() {
		return usuario;
	}

	
	/**
	 * @return the menu
	 */
	public MenuWeb getMenu() {
		return menu;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: starting at 1, the result becomes 31 + h(cliente), then 31 * (31 + h(cliente))
		// + h(usuario) = 961 + 31*h(cliente) + h(usuario). A null reference contributes 0.
		result = prime * result + ((clienteNegocio == null) ? 0 : clienteNegocio.hashCode());
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses exact class comparison, so an instance of a subclass never equals a
		// UsuarioWebClienteId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		UsuarioWebClienteId other = (UsuarioWebClienteId) obj;
		if (clienteNegocio == null) {
			if (other.clienteNegocio != null) {
				return false;
			}
		} else if (!clienteNegocio.equals(other.clienteNegocio)) {
			return false;
		}
		if (usuario == null) {
			if (other.usuario != null) {
				return false;
			}
		} else if (!usuario.equals(other.usuario)) {
			return false;
		}
		return true;
	}
	
	
	
	
	
}
