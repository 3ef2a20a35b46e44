/*
 * JPA entity for ZA_PERIFERICO holding a peripheral's id, description and status flag.
 * ZaPerifericoBateria refers to it through its ID_PERIFERICO join column.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_PERIFERICO")
public class ZaPeriferico implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@Column(name = "DS_PERIFERICO_CELULAR")
	private String dsPerifericoCelular;
	
	/**
	 * Kept as a raw String; this class places no limit on which flag values are allowed.
	 */
	@Column(name = "FL_STATUS_PERIFERICO")
	private String flStatusPeriferico;
	
	@Column(name = "ID_PERIFERICO")
	@Id
	private Long idPeriferico;

	public Long getIdPeriferico() {
		return idPeriferico;
	}

	public void setIdPeriferico(Long idPeriferico) {
		this.idPeriferico = idPeriferico;
	}

	public String getDsPerifericoCelular() {
		return dsPerifericoCelular;
	}

	public void setDsPerifericoCelular(String dsPerifericoCelular) {
		this.dsPerifericoCelular = dsPerifericoCelular;
	}

	public String getFlStatusPeriferico() {
		return flStatusPeriferico;
	}

	public void setFlStatusPeriferico(String flStatusPeriferico) {
		this.flStatusPeriferico = flStatusPeriferico;
	}
	
	

}
