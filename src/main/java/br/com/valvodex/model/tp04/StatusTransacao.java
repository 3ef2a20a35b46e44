/*
 * Maps a transaction status row to an Integer id and a name. equals and hashCode are built from
 * both fields, so equal instances hash alike.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="STATUS_TRANSACAO")
public class StatusTransacao implements Serializable {

	private static final long	serialVersionUID	= -1559006843485662456L;

	@Id
	@Column(name="ID_STATRA_STR")
	private Integer				idStatus;

	@Column(name="DS_STATRA_STR")
	private String				nome;

	/**
	 * Checks id first, then name; null matches only null, and the runtime classes must be
	 * identical.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		StatusTransacao other = (StatusTransacao) obj;
		if (this.idStatus == null) {
			if (other.idStatus != null) {
				return false;
			}
		} else if (!this.idStatus.equals(other.idStatus)) {
			return false;
		}
		if (this.nome == null) {
			if (other.nome != null) {
				return false;
			}
		} else if (!this.nome.equals(other.nome)) {
			return false;
		}
		return true;
	}

	public Integer getIdStatus() {
		return this.idStatus;
	}

	public String getNome() {
		return this.nome;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.idStatus == null) ? 0 : this.idStatus.hashCode());
		result = prime * result + ((this.nome == null) ? 0 : this.nome.hashCode());
		return result;
	}

	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

}
