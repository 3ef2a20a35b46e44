/*
 * JPA entity for CA_PAPEL whose only mapped state is the integer key ID_PAPEL, with no accessors
 * or relationships declared.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Access-control role, linked to users through CA_USUARIO_PAPEL.
 */
@Entity
@Table(name = "CA_PAPEL")
public class CaPapel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_PAPEL")
	private Integer idPapel;

}
