package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Ecommerce user profile.
 */
@Entity
@Table(name = "ECOMMERCE_PERFIL_USUARIO")
public class EcomercePerfilUsuario implements Serializable {

	private static final long serialVersionUID = 1L;

	// Codes such as "1A", as in EcomerceUsuarioPerfilEnum and EcomerceUsuario.perfil.
	@Id
	@Column(name = "ID_PERFIL")
	private String idPerfil;

}
