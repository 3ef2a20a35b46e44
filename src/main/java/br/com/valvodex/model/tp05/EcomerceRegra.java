package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Ecommerce rule linked to users and profiles.
 */
@Entity
@Table(name = "ECOMMERCE_REGRA")
public class EcomerceRegra implements Serializable {

	private static final long serialVersionUID = 1L;

	// Row ids match EcomerceRegraEnum.getIdRegra().
	@Id
	@Column(name = "ID_REGRA")
	private Integer idRegra;

}
