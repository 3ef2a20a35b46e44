/*
 * Holds one read-only row of a native query that returns, for one terminal id, each mobile
 * registration of that terminal together with its Android application data. Each row carries the
 * operating-system id, application ids and code, terminal type, and sender and device identifiers.
 * Rows are mapped through DeviceInfoResult. equals and hashCode use five of these values and leave
 * out the registration key and the application fields; main only prints the SQL.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity(name = "DeviceInfo")
@SqlResultSetMapping(name = "DeviceInfoResult", entities = { @EntityResult(entityClass = DeviceInfo.class) })
public class DeviceInfo {

	// Takes one positional parameter, the terminal id. The inner joins drop terminals with no
	// registration and registrations with no matching application, so an empty list is possible,
	// and rows come ordered by registration id. The aliases must match the @Column names below;
	// the embedded line breaks only affect how the text prints.
	public static String sqlFindDevice =  " select ap.id_sistema_operacional id_sis_op\n"
											+",scm.ID_SPTRANS_CADASTRO_MOBILE\n"
											+" ,scm.id_android_application\n"
											+" ,ter.id_tipter_ttr as tipoTerminal\n"
											+" ,ter.id_termin_ter as idTerminal\n"
											+" ,ap.CD_APLICACAO as cd_aplicacao\n"
											+" ,ap.ds_gcm_sender_id as sender_id\n"
											+",scm.ds_gcm_id as device_id\n"
											+" from terminal ter\n"
											+" inner join sptrans_cadastro_mobile scm on(scm.id_terminal= ter.id_termin_ter)\n"
											+" inner join android_application ap on(ap.ID_ANDROID_APPLICATION=scm.id_android_application)\n"
											+" where ter.id_termin_ter= ? order by scm.ID_SPTRANS_CADASTRO_MOBILE";

	// The registration id is the key, so a terminal with several registrations yields one instance
	// per registration.
	@Id
	@Column(name = "ID_SPTRANS_CADASTRO_MOBILE", insertable = false, updatable = false)
	private Long idSptransCadastro;

	@Column(name = "id_sis_op", insertable = false, updatable = false)
	private Integer idSistemaOperacional;
	
	// Read from the registration's column, which is also the join key to the application row.
	@Column(name = "id_android_application", insertable = false, updatable = false)
	private Integer idAndroidAplication;
	
	@Column(name = "tipoTerminal", insertable = false, updatable = false)
	private Integer idTipoTerminal;

	@Column(name = "idTerminal", insertable = false, updatable = false)
	private Long idTerminal;
	
	@Column(name = "sender_id", insertable = false, updatable = false)
	private String senderId;
		
	@Column(name = "device_id", insertable = false, updatable = false)
	private String deviceId;

	// Has a getter but no setter; only the result mapping fills it.
	@Column(name = "cd_aplicacao", insertable = false, updatable = false)
	private Integer cdAplicacao;

	/**
	 * @return the idTerminal
	 */
	public Long getIdTerminal() {
		return idTerminal;
	}

	/**
	 * @param idTerminal
	 *            the idTerminal to set
	 */
	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}

	/**
	 * @return the idTipoTerminal
	 */
	public Integer getIdTipoTerminal() {
		return idTipoTerminal;
	}

	/**
	 * @param idTipoTerminal
	 *            the idTipoTerminal to set
	 */
	public void setIdTipoTerminal(Integer idTipoTerminal) {
		this.idTipoTerminal = idTipoTerminal;
	}

	/**
	 * @return the senderId
	 */
	public String getSenderId() {
		return senderId;
	}

	/**
	 * @param senderId
	 *            the senderId to set
	 */
	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @param deviceId
	 *            the deviceId to set
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @return the idSistemaOperacional
	 */
	public Integer getIdSistemaOperacional() {
		return idSistemaOperacional;
	}

	/**
	 * @param idSistemaOperacional
	 *            the idSistemaOperacional to set
	 */
	public void setIdSistemaOperacional(Integer idSistemaOperacional) {
		this.idSistemaOperacional = idSistemaOperacional;
	}

	/**
	 * @return the cdAplicacao
	 */
	public Integer getCdAplicacao() {
		return cdAplicacao;
	}

	public Integer getIdAndroidAplication() {
		return idAndroidAplication;
	}

	public void setIdAndroidAplication(Integer idAndroidAplication) {
		this.idAndroidAplication = idAndroidAplication;
	}

	// Hashes deviceId, idSistemaOperacional, idTerminal, idTipoTerminal and senderId, consistent
	// with equals; two registrations of the same terminal with equal values for these fields
	// collapse into one entry of a hash set.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
		result = prime * result + ((idSistemaOperacional == null) ? 0 : idSistemaOperacional.hashCode());
		result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
		result = prime * result + ((idTipoTerminal == null) ? 0 : idTipoTerminal.hashCode());
		result = prime * result + ((senderId == null) ? 0 : senderId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DeviceInfo other = (DeviceInfo) obj;
		if (deviceId == null) {
			if (other.deviceId != null)
				return false;
		} else if (!deviceId.equals(other.deviceId))
			return false;
		if (idSistemaOperacional == null) {
			if (other.idSistemaOperacional != null)
				return false;
		} else if (!idSistemaOperacional.equals(other.idSistemaOperacional))
			return false;
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		if (idTipoTerminal == null) {
			if (other.idTipoTerminal != null)
				return false;
		} else if (!idTipoTerminal.equals(other.idTipoTerminal))
			return false;
		if (senderId == null) {
			if (other.senderId != null)
				return false;
		} else if (!senderId.equals(other.senderId))
			return false;
		return true;
	}

	// Prints the query text to standard output without touching the database.
	public static void main(String[] args) {
		System.out.println(sqlFindDevice);
	}
}
