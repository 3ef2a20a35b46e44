package br.com.valvodex.model.tp04;

import java.io.Serializable;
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
import javax.persistence.Transient;

/**
 * The Class ZaUsuarioLocalizacao.
 */
@Entity
@Table(name = "ZA_USUARIO_LOCALIZACAO")
public class ZaUsuarioLocalizacao implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The id. */
	@Id
	@Column(name = "ID_ZA_LOCALIZACAO")
	@SequenceGenerator(allocationSize = 1, name = "Gen_ZA_localizacao", sequenceName = "SQ_ZA_USUARIO_LOCALIZACAO")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ZA_localizacao")
	private Long id;

	/**
	 * Stored as a plain id rather than a relation; the user object is held separately in the
	 * transient field below.
	 */
	@Column(name = "ID_ZA_USUARIO")
	private Long idZaUsuario;

	/** The fiscal. */
	@Transient
	private ZaUsuario fiscal;

	/** The ultima latitude. */
	@Column(name = "ULTIMA_LATITUDE")
	private Double ultimaLatitude;

	/** The ultima longitude. */
	@Column(name = "ULTIMA_LONGITUDE")
	private Double ultimaLongitude;

	/** The data ultima localizacao. */
	@Column(name = "DT_ULTIMA_LOCALIZACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaLocalizacao;

	/**
	 * Instantiates a new za usuario localizacao.
	 */
	public ZaUsuarioLocalizacao() {
		super();
	}

	/**
	 * Instantiates a new za usuario localizacao.
	 *
	 * @param idZaUsuario the id za usuario
	 */
	public ZaUsuarioLocalizacao(Long idZaUsuario) {
		// Lets a caller build a record bound to a user before saving, leaving the id to the
		// sequence on insert.
		super();
		this.idZaUsuario = idZaUsuario;
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Gets the id za usuario.
	 *
	 * @return the id za usuario
	 */
	public Long getIdZaUsuario() {
		return idZaUsuario;
	}

	/**
	 * Sets the id za usuario.
	 *
	 * @param idZaUsuario the new id za usuario
	 */
	public void setIdZaUsuario(Long idZaUsuario) {
		this.idZaUsuario = idZaUsuario;
	}

	/**
	 * Gets the fiscal.
	 *
	 * @return the fiscal
	 */
	public ZaUsuario getFiscal() {
		return fiscal;
	}

	/**
	 * Sets the fiscal.
	 *
	 * @param fiscal the new fiscal
	 */
	public void setFiscal(ZaUsuario fiscal) {
		this.fiscal = fiscal;
	}

	/**
	 * Gets the ultima latitude.
	 *
	 * @return the ultima latitude
	 */
	public Double getUltimaLatitude() {
		return ultimaLatitude;
	}

	/**
	 * Sets the ultima latitude.
	 *
	 * @param ultimaLatitude the new ultima latitude
	 */
	public void setUltimaLatitude(Double ultimaLatitude) {
		this.ultimaLatitude = ultimaLatitude;
	}

	/**
	 * Gets the ultima longitude.
	 *
	 * @return the ultima longitude
	 */
	public Double getUltimaLongitude() {
		return ultimaLongitude;
	}

	/**
	 * Sets the ultima longitude.
	 *
	 * @param ultimaLongitude the new ultima longitude
	 */
	public void setUltimaLongitude(Double ultimaLongitude) {
		this.ultimaLongitude = ultimaLongitude;
	}

	/**
	 * Gets the data ultima localizacao.
	 *
	 * @return the data ultima localizacao
	 */
	public Date getDataUltimaLocalizacao() {
		return dataUltimaLocalizacao;
	}

	/**
	 * Sets the data ultima localizacao.
	 *
	 * @param dataUltimaLocalizacao the new data ultima localizacao
	 */
	public void setDataUltimaLocalizacao(Date dataUltimaLocalizacao) {
		this.dataUltimaLocalizacao = dataUltimaLocalizacao;
	}

}
