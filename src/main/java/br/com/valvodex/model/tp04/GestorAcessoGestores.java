/*
 * Maps a dated grant by which one Gestor may reach another, keyed by a sequence-generated number.
 * Both named queries keep only rows whose end date is null, so a grant that has been given an end
 * date stops being returned. Equality and hashing compare every field, delegating the two gestor
 * links to Gestor.equals and Gestor.hashCode, which use only the gestor key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the GESTOR_ACESSO_GESTORES database table.
 * 
 */
@Entity
@Table(name = "GESTOR_ACESSO_GESTORES")
@NamedQueries({
		// findByIdGestor lists every open grant of one gestor; findByPk narrows that to one target
		// gestor bound as idGestorAcessivel, though the table key is the sequence number, not this
		// pair.
		@NamedQuery(name = "GestorAcessoGestores.findByIdGestor", query = "SELECT O FROM GestorAcessoGestores O WHERE O.gestor.idGestor = :idGestor and dataFim IS NULL"),
		@NamedQuery(name = "GestorAcessoGestores.findByPk", query = "SELECT O FROM GestorAcessoGestores O WHERE O.gestor.idGestor = :idGestor AND O.gestorAcessivel.idGestor= :idGestorAcessivel and dataFim IS NULL") })
public class GestorAcessoGestores implements Serializable {
	private static final long serialVersionUID = -1715593652980224727L;

	// Stored as DATE, so only the day is kept; a value read back carries no time of day even if
	// one was set before saving.
	@Column(name = "DT_FIMGEP_GAG")
	@Temporal(TemporalType.DATE)
	private Date dataFim;

	@Column(name = "DT_INICIO_GAG")
	@Temporal(TemporalType.DATE)
	private Date dataInicio;

	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES", nullable = false)
	private Gestor gestor;

	// Points to the gestor made reachable; ID_GACESS_GAG, like ID_GESTOR_GES, is declared not
	// null, so both links must be set before saving.
	@ManyToOne
	@JoinColumn(name = "ID_GACESS_GAG", nullable = false)
	private Gestor gestorAcessivel;

	// Drawn from SQ_ID_GESTOR_ACESS with allocationSize 1, so each new row takes the next sequence
	// value with no block reserved in memory; the value stays null until the entity is persisted.
	@Column(name = "ID_SQGAGE_GAG")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE_ACESSO_GESTOR")
	@SequenceGenerator(name = "SEQUENCE_ACESSO_GESTOR", sequenceName = "SQ_ID_GESTOR_ACESS", allocationSize = 1)
	@Id
	private Long sequencial;

	public GestorAcessoGestores() {
	}

	public Gestor getGestor() {
		return this.gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public Gestor getGestorAcessivel() {
		return this.gestorAcessivel;
	}

	public void setGestorAcessivel(Gestor gestorAcessivel) {
		this.gestorAcessivel = gestorAcessivel;
	}

	public Long getSequencial() {
		return this.sequencial;
	}

	public void setSequencial(Long sequencial) {
		this.sequencial = sequencial;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Includes sequencial, which is null before persisting and set afterwards, so the hash of
		// a new instance changes once it is saved.
		result = prime * result + ((dataFim == null) ? 0 : dataFim.hashCode());
		result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result + ((gestorAcessivel == null) ? 0 : gestorAcessivel.hashCode());
		result = prime * result + ((sequencial == null) ? 0 : sequencial.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		GestorAcessoGestores other = (GestorAcessoGestores) obj;
		if (dataFim == null) {
			if (other.dataFim != null) {
				return false;
			}
		} else if (!dataFim.equals(other.dataFim)) {
			return false;
		}
		if (dataInicio == null) {
			if (other.dataInicio != null) {
				return false;
			}
		} else if (!dataInicio.equals(other.dataInicio)) {
			return false;
		}
		// Delegates to Gestor.equals, which compares only idGestor, so two grants linking gestors
		// with the same keys match here even if those Gestor objects differ in other fields.
		if (gestor == null) {
			if (other.gestor != null) {
				return false;
			}
		} else if (!gestor.equals(other.gestor)) {
			return false;
		}
		if (gestorAcessivel == null) {
			if (other.gestorAcessivel != null) {
				return false;
			}
		} else if (!gestorAcessivel.equals(other.gestorAcessivel)) {
			return false;
		}
		if (sequencial == null) {
			if (other.sequencial != null) {
				return false;
			}
		} else if (!sequencial.equals(other.sequencial)) {
			return false;
		}
		return true;
	}
}
