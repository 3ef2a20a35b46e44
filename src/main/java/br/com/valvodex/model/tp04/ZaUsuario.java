/*
 * JPA entity for ZA_USUARIO whose only mapped field is the Long key ID_ZA_USUARIO; it declares no
 * accessors or other columns.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Zona Azul user (fiscal) referenced through ID_ZA_USUARIO.
 */
@Entity
@Table(name = "ZA_USUARIO")
public class ZaUsuario implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_ZA_USUARIO")
	private Long idZaUsuario;

}
