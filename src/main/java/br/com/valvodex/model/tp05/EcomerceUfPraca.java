/*
 * Maps a row of ECOMERCE_UF_PRACA, holding a description, a reference id, the parent UF id and two
 * status strings, through plain getters and setters.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ECOMERCE_UF_PRACA")
public class EcomerceUfPraca implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the id must be set by the caller or come from an existing row
	 * before the entity is persisted.
	 */
	@Id
	@Column(name = "ID_ECOMERCE_UF_PRACA")
	private Long id;

	@Column(name = "DESCRICAO")
	private String descricao;

	@Column(name = "ID_REFERENCIA")
	private Integer idReferenciaPraca;

	@Column(name = "ID_ECOMERCE_UF")
	private Integer idEcomerceUF;

	@Column(name = "STATUS")
	private String status;

	@Column(name = "STATUS_MOBILE")
	private String statusMobile;

	EcomerceUfPraca() {
		// Para o hibernate
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getIdReferenciaPraca() {
		return idReferenciaPraca;
	}

	public void setIdReferenciaPraca(Integer idReferenciaPraca) {
		this.idReferenciaPraca = idReferenciaPraca;
	}

	public Integer getIdEcomerceUF() {
		return idEcomerceUF;
	}

	public void setIdEcomerceUF(Integer idEcomerceUF) {
		this.idEcomerceUF = idEcomerceUF;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusMobile() {
		return statusMobile;
	}

	public void setStatusMobile(String statusMobile) {
		this.statusMobile = statusMobile;
	}

	/**
	 * Identity rests on id alone, matching equals; a null id hashes to 31 * 1 + 0 = 31, so every
	 * instance without an id shares that hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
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
		EcomerceUfPraca other = (EcomerceUfPraca) obj;
		// Two instances that both have a null id count as equal, so several unsaved ones collapse
		// into a single entry in a HashSet.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints all six mapped fields in declaration order.
		return "EcomerceUfPraca [id=" + id + ", descricao=" + descricao + ", idReferenciaPraca=" + idReferenciaPraca
				+ ", idEcomerceUF=" + idEcomerceUF + ", status=" + status + ", statusMobile=" + statusMobile + "]";
	}

}
