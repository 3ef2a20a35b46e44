/*
 * JPA entity for ZA_PERIFERICO_BATERIA: one battery-level reading per row, tied to a peripheral
 * and a user id, with a timestamp. The peripheral is a real many-to-one association loaded
 * together with the reading. The user is stored only as the ID_ZA_USUARIO number. The zausuario
 * field is transient: a caller must fill it if a full user object is wanted, and it is never saved
 * or loaded.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ZA_PERIFERICO_BATERIA")
public class ZaPerifericoBateria implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@Column(name = "ID_PERIFERICO_BATERIA")
	@GeneratedValue(generator= "Gen_ZA_periferico_bateria" , strategy= GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name = "Gen_ZA_periferico_bateria" , sequenceName = "SQ_ZA_PERIFERICO_BATERIA" , allocationSize = 1)
	private Long id;
	
	/**
	 * Not persisted. Setting it does not change idZaUsuario, so the object and the stored id can
	 * point to different users unless the caller keeps them aligned.
	 */
	@Transient
	private ZaUsuario zausuario;
	
	/**
	 * EAGER: every loaded reading brings its ZaPeriferico with it. There is no cascade, so the
	 * peripheral must already exist in the database when the reading is saved.
	 */
	@JoinColumn (name = "ID_PERIFERICO")
	@ManyToOne(fetch = FetchType.EAGER)
	private ZaPeriferico periferico;
	
	@Column(name = "ID_ZA_USUARIO")
	private Long idZaUsuario;
	
	/**
	 * Stored as given; no range, such as 0 to 100, is enforced here.
	 */
	@Column(name = "NIVEL_BATERIA")
	private Long nivelBateria;
	
	@Column(name = "DATA_HORA_PERIFERICO_BATERIA")
	private LocalDateTime dataPerifericoBateria;
	
	public ZaPerifericoBateria() {}
	
	/**
	 * Builds a reading with only the user id set; peripheral, level and timestamp stay null until
	 * set.
	 */
	public ZaPerifericoBateria(Long idZaUsuario) {		
		this.idZaUsuario = idZaUsuario;
	}
	
	/**
	 * id stays null so the sequence assigns it on persist.
	 */
	public ZaPerifericoBateria(ZaPeriferico periferico , Long idZaUsuario , Long nivelBateria , LocalDateTime dataPerifericoBateria) {
		this.periferico = periferico;
		this.idZaUsuario = idZaUsuario;
		this.nivelBateria = nivelBateria;
		this.dataPerifericoBateria = dataPerifericoBateria;		
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ZaPeriferico getPeriferico() {
		return periferico;
	}

	public void setPeriferico(ZaPeriferico periferico) {
		this.periferico = periferico;
	}

	public Long getIdZaUsuario() {
		return idZaUsuario;
	}

	public void setIdZaUsuario(Long idZaUsuario) {
		this.idZaUsuario = idZaUsuario;
	}

	public Long getNivelBateria() {
		return nivelBateria;
	}

	public void setNivelBateria(Long nivelBateria) {
		this.nivelBateria = nivelBateria;
	}

	public LocalDateTime getDataPerifericoBateria() {
		return dataPerifericoBateria;
	}

	public void setDataPerifericoBateria(LocalDateTime dataPerifericoBateria) {
		this.dataPerifericoBateria = dataPerifericoBateria;
	}

	public ZaUsuario getZausuario() {
		return zausuario;
	}

	public void setZausuario(ZaUsuario zausuario) {
		this.zausuario = zausuario;
	}
}
