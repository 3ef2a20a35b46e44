/*
 * Stores one bank NSU per terminal and communication day in PAYSTATION_NSU_BANCO. Application code
 * builds rows through the three-argument constructor and the provider assigns the id from
 * SQ_PAYSTATION_NSU_BANCO on persist.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PAYSTATION_NSU_BANCO")
public class PayStationNsuBanco {

	/**
	 * There is no setter, so only the provider fills the id. It stays null until the entity is
	 * persisted.
	 */
	@Column(name="ID_PAYSTATION")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ID_PAYSTATION_NSU_BANCO")
	@Id
	@SequenceGenerator(name = "Gen_ID_PAYSTATION_NSU_BANCO", sequenceName = "SQ_PAYSTATION_NSU_BANCO", allocationSize = 1)
	private Long id;

	@Column(name="ID_NSU_BANCO")
	private Long idNsuBanco;

	@Column(name="ID_TERMINAL")
	private String idTerminal;
	
	/**
	 * TemporalType.DATE keeps only the day, so two communications on the same day store equal
	 * dates.
	 */
	@Column(name="DT_COMUNICACAO")
	@Temporal(TemporalType.DATE)
	private Date dataComunicacao;
	
	/**
	 * Package-private no-argument constructor for the JPA provider. Code outside this package must
	 * use the three-argument constructor.
	 */
	PayStationNsuBanco(){
		super();
	}
	
	/**
	 * Fills everything but id, which the sequence sets on persist. The arguments are stored
	 * without checks, so nulls pass through.
	 */
	public PayStationNsuBanco(Long idNsuBanco, String idTerminal, Date dataComunicacao) {
		super();
		this.idNsuBanco = idNsuBanco;
		this.idTerminal = idTerminal;
		this.dataComunicacao = dataComunicacao;
	}

	public Long getId() {
		return id;
	}

	public Long getIdNsuBanco() {
		return idNsuBanco;
	}

	public void setIdNsuBanco(Long idNsuBanco) {
		this.idNsuBanco = idNsuBanco;
	}

	public String getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(String idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Date getDataComunicacao() {
		return dataComunicacao;
	}

	public void setDataComunicacao(Date dataComunicacao) {
		this.dataComunicacao = dataComunicacao;
	}



}
