/*
 * Read-only JPA entity for table ZA_AREA: the persistence provider fills the fields through field
 * access, since the mapping annotations sit on the fields, and the class exposes only getters.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Table(name = "ZA_AREA")
@Entity
public class ZaArea {

	@Column(name = "CD_AREA")
	private Integer codigoArea;

	/**
	 * allocationSize 1 makes each new row take its id from one call to sequence SQ_ZA_AREA.
	 */
	@SequenceGenerator(allocationSize = 1, name = "SQ_ZA_AREA", sequenceName = "SQ_ZA_AREA")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ZA_AREA")
	@Column(name = "ID_AREA")
	@Id
	private Integer idArea;

	@Column(name = "NM_AREA")
	private String nomeArea;

	@Column(name = "FL_STATUS")
	private String status;

	/**
	 * No-argument constructor that JPA needs to instantiate loaded rows.
	 */
	public ZaArea() {

	}

	/**
	 * @return the id
	 */
	public final Integer getIdArea() {
		return idArea;
	}

	/**
	 * @return the codigoArea
	 */
	public final Integer getCodigoArea() {
		return codigoArea;
	}

	/**
	 * @return the nome
	 */
	public final String getNomeArea() {
		return nomeArea;
	}

	/**
	 * @return the status
	 */
	public final String getStatus() {
		return status;
	}

}
