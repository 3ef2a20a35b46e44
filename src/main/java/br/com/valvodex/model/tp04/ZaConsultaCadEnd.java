/*
 * JPA entity for LOG_CONSULTA_CAD_END whose only mapped state is the integer key ID_CAD_END, with
 * no accessors declared.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Address attached to a ZaConsultaCad log row.
 */
@Entity
@Table(name = "LOG_CONSULTA_CAD_END")
public class ZaConsultaCadEnd implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_CAD_END")
	private Integer idCadEnd;

}
