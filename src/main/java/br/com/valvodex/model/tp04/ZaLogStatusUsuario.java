/*
 * JPA entity for table ZA_LOG_STATUS_USUARIO. Each row pairs a status text with a user id, a
 * latitude/longitude and a timestamp. The five-argument constructor fills every column except the
 * key, so one call builds a record ready to persist. The key comes from sequence
 * SQ_ZA_LOG_STATUS_USUARIO. The user is kept as a plain Long rather than an association, so
 * loading an entry never loads a user object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_LOG_STATUS_USUARIO")
public class ZaLogStatusUsuario implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * allocationSize = 1 makes the provider take one sequence value per insert instead of
	 * reserving blocks in memory, so each id is a value the database sequence actually produced.
	 */
	@Column(name = "ID_LOG_STATUS_USUARIO")
	@GeneratedValue(generator= "Gen_ZA_log_status_usuario" , strategy= GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name="Gen_ZA_log_status_usuario" ,sequenceName="SQ_ZA_LOG_STATUS_USUARIO" , allocationSize = 1)	
	private Long idLogStatusUsuario;
	
	/**
	 * Raw foreign-key value with no join mapping; the entity itself does not check that the id
	 * matches an existing user.
	 */
	@Column(name = "ID_ZA_USUARIO")
	private Long idUsuario;
	
	@Column(name = "DS_LOG_STATUS_USUARIO")
	private String dsLogStatusUsuario;
	
	@Column(name = "LAT_LOG_STATUS_USUARIO")
	private Double latitudeLogStatusUsuario;
	
	@Column(name = "LONG_LOG_STATUS_USUARIO")
	private Double longitudeLogStatusUsuario;
	
	/**
	 * LocalDateTime holds no zone or offset; the column stores whatever local time the caller
	 * passed in.
	 */
	@Column(name = "DATA_HORA_LOG_STATUS_USUARIO")
	private LocalDateTime dataHoraLogStatusUsuario;
	
	/**
	 * No-argument constructor that JPA needs to build instances when rows are loaded.
	 */
	public ZaLogStatusUsuario() {
		
	}
	
	/**
	 * Leaves idLogStatusUsuario null so the sequence generator assigns it on persist.
	 */
	public ZaLogStatusUsuario(Long idUsuario, String dsLogStatusUsuario, Double latitudeLogStatusUsuario,
			Double longitudeLogStatusUsuario, LocalDateTime dataHoraLogStatusUsuario) {
		super();
		this.idUsuario = idUsuario;
		this.dsLogStatusUsuario = dsLogStatusUsuario;
		this.latitudeLogStatusUsuario = latitudeLogStatusUsuario;
		this.longitudeLogStatusUsuario = longitudeLogStatusUsuario;
		this.dataHoraLogStatusUsuario = dataHoraLogStatusUsuario;
	}

	public Long getIdLogStatusUsuario() {
		return idLogStatusUsuario;
	}

	public void setIdLogStatusUsuario(Long idLogStatusUsuario) {
		this.idLogStatusUsuario = idLogStatusUsuario;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getDsLogStatusUsuario() {
		return dsLogStatusUsuario;
	}

	public void setDsLogStatusUsuario(String dsLogStatusUsuario) {
		this.dsLogStatusUsuario = dsLogStatusUsuario;
	}

	public Double getLatitudeLogStatusUsuario() {
		return latitudeLogStatusUsuario;
	}

	public void setLatitudeLogStatusUsuario(Double latitudeLogStatusUsuario) {
		this.latitudeLogStatusUsuario = latitudeLogStatusUsuario;
	}

	public Double getLongitudeLogStatusUsuario() {
		return longitudeLogStatusUsuario;
	}

	public void setLongitudeLogStatusUsuario(Double longitudeLogStatusUsuario) {
		this.longitudeLogStatusUsuario = longitudeLogStatusUsuario;
	}

	public LocalDateTime getDataHoraLogStatusUsuario() {
		return dataHoraLogStatusUsuario;
	}

	public void setDataHoraLogStatusUsuario(LocalDateTime dataHoraLogStatusUsuario) {
		this.dataHoraLogStatusUsuario = dataHoraLogStatusUsuario;
	}	
	
}
