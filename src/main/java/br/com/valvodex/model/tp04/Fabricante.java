/*
 * JPA entity for the FABRICANTE table; its only state is the integer key ID_FABRIC_FAB, which can
 * be read through a getter but has no setter here.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Manufacturer of terminals and parts, keyed by ID_FABRIC_FAB.
 */
@Entity
@Table(name = "FABRICANTE")
public class Fabricante implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_FABRIC_FAB")
	private Integer idFabricante;

	public Integer getIdFabricante() {
		return idFabricante;
	}

}
