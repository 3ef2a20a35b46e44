/*
 * Maps the USUARIOWEB_DONO table, with one row per pair of business client and web user held in an
 * embedded UsuarioWebDonoId, plus a dono flag. The flag column is converted through the
 * stringToBoolean type, which is registered here with CharToBooleanType and the pt_BR flagLanguage
 * parameter. The client and user accessors read through the key, and equality and hashing defer to
 * it.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@Table(name="USUARIOWEB_DONO")
@TypeDef(name="stringToBoolean", typeClass=CharToBooleanType.class)
public class UsuarioWebDono extends AbstractEntidade {

	private static final long serialVersionUID = -7195959353919274909L;
	
	@Column(name="FL_DONCLI_USD")
	@Type(type = "stringToBoolean",
    	parameters = {
			@Parameter(
				name = "flagLanguage",
				value = "pt_BR"
			)
		})
	private Boolean dono;

	@EmbeddedId
	@Valid
	@NotNull
	private UsuarioWebDonoId id;	

	/**
	 * @deprecated construtor de uso exclusivo da biblioteca JPA.
	 */
	@SuppressWarnings("unused")
	UsuarioWebDono() {}

	/**
	 * constrututor com as principais informações
	 * @param clienteNegocio
	 * @param usuarioWeb
	 */
	public UsuarioWebDono(ClienteNegocio clienteNegocio, UsuarioWeb usuarioWeb) {
		super();
		this.id = new UsuarioWebDonoId(clienteNegocio, usuarioWeb);
	}

	
	
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		UsuarioWebDono outra = (UsuarioWebDono) entidade;
		if ((id == null) || (outra.getId() == null)) {
			return false;
		}
		return id.equals(outra.getId());
	}

	/**
	 * @return the dono
	 */
	public Boolean isDono() {
		// Returns the boxed flag, which stays null after the public constructor until setDono runs
		// or a loaded row supplies it.
		return dono;
	}

	/**
	 * Define se o Dono
	 * @param dono
	 */
	public void setDono(boolean dono) {
		// Takes a primitive, so this setter cannot store null; the value is autoboxed.
		this.dono = dono;
	}

	/**
	 * retorna o id
	 * @return
	 */
	public UsuarioWebDonoId getId() {
		return id;
	}

	/**
	 * retorna o cliente Negocio
	 * @return
	 */
	public ClienteNegocio getClienteNegocio() {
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
	

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + (id == null ? 0 : id.hashCode());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return UsuarioWebDono.class;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf gives the text null for a missing key and otherwise the key's own
		// toString.
		return Arrays.asList(String.valueOf(id));
	}

}
