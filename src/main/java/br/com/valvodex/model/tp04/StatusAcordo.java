/*
 * Maps STATUS_ACORDO rows, which can be looked up by id through the named query. The constants
 * name the ids that callers compare against. equals and hashCode both use all three fields, so two
 * loaded rows with the same id but a different description or flag are unequal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Status Acordo
 */
@NamedQueries(value = { @NamedQuery(name = StatusAcordo.FIND_BY_ID_STATUS_ACORDO, query = "SELECT ta FROM StatusAcordo ta "
		+ "WHERE idStatusAcordo = :idStatusAcordo ") })
@Entity
@Table(name = "STATUS_ACORDO")
public class StatusAcordo implements Serializable {

	// Name of the JPQL query; the caller binds the :idStatusAcordo parameter with an Integer.
	public static final String FIND_BY_ID_STATUS_ACORDO = "StatusAcordo.findById";
	private static final long serialVersionUID = 3956137008174588747L;
	// These are boxed Integer constants for ID_STSACO_STS values; compare them with equals against
	// getIdStatusAcordo() rather than with ==.
	public static final Integer EM_ABERTO = 1;
	public static final Integer PAGO = 2;
	public static final Integer CANCELADO = 3;

	@Column(name = "DS_STSACO_STS")
	private String descricaoStatus;

	@Column(name = "FL_ATIVO_STS")
	private Character flagAcordoStatusAtivo;

	@Id
	@Column(name = "ID_STSACO_STS", nullable = false)
	private Integer idStatusAcordo;

	public Integer getIdStatusAcordo() {

		return idStatusAcordo;
	}

	public void setIdStatusAcordo(final Integer idStatusAcordo) {
		this.idStatusAcordo = idStatusAcordo;
	}

	public String getDescricaoStatus() {
		return descricaoStatus;
	}

	public void setDescricaoStatus(final String descricaoStatus) {
		this.descricaoStatus = descricaoStatus;
	}

	public Character getFlagAcordoStatusAtivo() {
		return flagAcordoStatusAtivo;
	}

	public void setFlagAcordoStatusAtivo(final Character flagAcordoStatusAtivo) {
		this.flagAcordoStatusAtivo = flagAcordoStatusAtivo;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// A null field adds 0. For example, with all three fields null the result is 31 * (31 *
		// (31 * 1)) = 29791.
		result = 31 * result + (descricaoStatus == null ? 0 : descricaoStatus.hashCode());
		result = 31 * result + (flagAcordoStatusAtivo == null ? 0 : flagAcordoStatusAtivo.hashCode());
		result = 31 * result + (idStatusAcordo == null ? 0 : idStatusAcordo.hashCode());
		return result;
	};

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class match is required, so an instance of any subclass is never equal to a
		// plain StatusAcordo.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final StatusAcordo other = (StatusAcordo) obj;
		if (descricaoStatus == null) {
			if (other.descricaoStatus != null) {
				return false;
			}
		} else if (!descricaoStatus.equals(other.descricaoStatus)) {
			return false;
		}
		if (flagAcordoStatusAtivo == null) {
			if (other.flagAcordoStatusAtivo != null) {
				return false;
			}
		} else if (!flagAcordoStatusAtivo.equals(other.flagAcordoStatusAtivo)) {
			return false;
		}
		if (idStatusAcordo == null) {
			if (other.idStatusAcordo != null) {
				return false;
			}
		} else if (!idStatusAcordo.equals(other.idStatusAcordo)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The field labels follow the values with no separator, so the output reads as one run-on
		// string.
		return "br.com.valvodex.model.tp04.financeiro.StatusAcordo[idStatusAcordo=" + idStatusAcordo + "descricaoStatus: "
				+ descricaoStatus + "flagAcordoStatusAtivo: " + flagAcordoStatusAtivo + "]";
	}

}
