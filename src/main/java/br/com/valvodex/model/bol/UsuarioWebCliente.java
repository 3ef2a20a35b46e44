/*
 * Maps the USUARIOWEB_CLIENTE table, which links a web user, a business client and a web menu
 * through one embedded composite key. The public constructor builds that key, and the three
 * getters read their values back from it. Equality, hashing and identity all defer to the key
 * object.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name="USUARIOWEB_CLIENTE")
@TypeDef(name="stringToBoolean", typeClass=CharToBooleanType.class)
public class UsuarioWebCliente extends AbstractEntidade {
	
	private static final long serialVersionUID = -7195959353919274909L;
	
	@EmbeddedId
	@NotNull
	private UsuarioWebClienteId id;
	
	/**
	 * @deprecated construtor de uso exclusivo da biblioteca JPA.
	 */
	@SuppressWarnings("unused")
	UsuarioWebCliente() {}
	
	
	/**
	 * Construtor com id
	 * @param menu
	 * @param clienteNegocio
	 * @param usuario
	 */
	public UsuarioWebCliente(MenuWeb menu, ClienteNegocio clienteNegocio, UsuarioWeb usuario) {
		this.id = new UsuarioWebClienteId(menu, clienteNegocio, usuario);
	}
	
	
	/**
	 * retorna o cliente Negocio
	 * @return
	 */
	public ClienteNegocio getClienteNegocio() {
		// Reads through the key, so id must be set; the public constructor always sets it.
		return id.getClienteNegocio();
	}
	

	/**
	 * retorna o Usuario web
	 * 
	 * @return
	 */
	public UsuarioWeb getUsuario() {
		return id.getUsuario();
	}
	
	/**
	 * retorna o Menu web
	 * @return
	 */
	public MenuWeb getMenu() {
		return id.getMenu();
	}


	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		UsuarioWebCliente outra = (UsuarioWebCliente) entidade;
		if ((id == null) || (outra.getId() == null)) {
			return false;
		}
		// Defers to UsuarioWebClienteId.equals, which compares only clienteNegocio and usuario, so
		// two rows that differ only in menu count as equal.
		return id.equals(outra.getId());
	}
	
	@Override
	public int hashCode() {
		return super.hashCode() * 31 + (id == null ? 0 : id.hashCode());
	}


	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return UsuarioWebCliente.class;
	}


	/**
	 * @return the id
	 */
	public UsuarioWebClienteId getId() {
		return id;
	}


	@Override
	public List<?> getIdentidade() {
		// The key class does not override toString, so this yields Object's class name plus the
		// hex of the key's own hashCode.
		return Arrays.asList(id.toString());
	}

}
