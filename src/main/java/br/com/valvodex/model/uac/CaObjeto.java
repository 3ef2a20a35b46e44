/*
 * JPA entity for CA_OBJETO that maps an integer key and an object-type integer; only the type has
 * a getter.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Access-controlled object that a role privilege (CaPrivilegioPapel) refers to.
 */
@Entity
@Table(name = "CA_OBJETO")
public class CaObjeto implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_OBJETO")
	private Integer idObjeto;

	/**
	 * A plain integer column, not a relationship, so no type entity is loaded with it.
	 */
	@Column(name = "ID_TIPO_OBJETO")
	private Integer idTipoObjeto;

	public Integer getIdTipoObjeto() {
		return idTipoObjeto;
	}

}
