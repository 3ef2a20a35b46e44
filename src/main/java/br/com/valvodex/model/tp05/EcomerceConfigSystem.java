/*
 * JPA entity holding per-user chat and consultant permission flags, keyed by the user id. Each
 * Boolean is stored through the Hibernate custom type registered as stringToBoolean, which is
 * implemented by CharToBooleanType and given the flagLanguage parameter pt_BR.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

/**
 * The entity name equals the table name, so queries refer to it as ecomerce_usuario_config_system.
 */
@Entity(name = "ecomerce_usuario_config_system")
@Table(name = "ecomerce_usuario_config_system")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class EcomerceConfigSystem implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * No generator is declared, so callers assign the id.
	 */
	@Id
	@Column(name = "ID_ECOMERCE_USUARIO")
	private Long idEcomerceUsuario;

	/**
	 * The field initialiser makes this and the other three flags true on a newly constructed
	 * object. Loading a row replaces them with the stored values.
	 */
	@Column(name = "FL_ATEND_CHAT", nullable = false)
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
	private Boolean atendeChat = true;
	
	@Column(name = "FL_ADM_CHAT", nullable = false)
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
	private Boolean administraChat = true;
	
	@Column(name = "FL_CONSULTOR", nullable = false)
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
	private Boolean consultor = true;
	
	@Column(name = "FL_ADM_CONSULTOR", nullable = false)
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
	private Boolean administraConsultor = true;

	public Long getIdEcomerceUsuario() {
		return idEcomerceUsuario;
	}

	public void setIdEcomerceUsuario(Long idEcomerceUsuario) {
		this.idEcomerceUsuario = idEcomerceUsuario;
	}

	public Boolean getAtendeChat() {
		return atendeChat;
	}

	public void setAtendeChat(Boolean atendeChat) {
		this.atendeChat = atendeChat;
	}

	public Boolean getAdministraChat() {
		return administraChat;
	}

	public void setAdministraChat(Boolean administraChat) {
		this.administraChat = administraChat;
	}

	public Boolean getConsultor() {
		return consultor;
	}

	public void setConsultor(Boolean consultor) {
		this.consultor = consultor;
	}

	public Boolean getAdministraConsultor() {
		return administraConsultor;
	}

	public void setAdministraConsultor(Boolean administraConsultor) {
		this.administraConsultor = administraConsultor;
	}
	
}
