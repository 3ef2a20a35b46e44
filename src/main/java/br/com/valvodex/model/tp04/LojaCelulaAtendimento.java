/*
 * JPA entity recording that a GestorLoja is linked to a CelulaAtendimento from dataInicio until
 * dataTermino, optionally with an AtendenteCelulaAtendimento. A row whose dataTermino is null
 * counts as active, and two of the named queries filter on that. A lifecycle callback fills in
 * dataInicio before insert or update, so callers may leave it unset. Derived getters reach through
 * the associations and return null when a link is missing; getLoja is the exception and throws
 * instead.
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
import javax.persistence.PersistenceException;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the LOJA_CELULA_ATENDIMENTO database table.
 * 
 */
@NamedQueries(value = {
		@NamedQuery(name = LojaCelulaAtendimento.FIND_BY_GESTOR_LOJA_ATIVO, query = "Select lca from LojaCelulaAtendimento lca where lca.gestorLoja.idGestorLoja = :idGestorLoja and lca.dataTermino is null"),
		@NamedQuery(name = LojaCelulaAtendimento.FIND_ALL_BY_GESTOR, query = "Select lca from LojaCelulaAtendimento lca where lca.gestorLoja.gestor.idGestor = :idGestor"),
		@NamedQuery(name = LojaCelulaAtendimento.FIND_ALL_BY_GESTOR_BY_LOJA, query = "Select lca from LojaCelulaAtendimento lca where lca.gestorLoja.gestor.idGestor = :idGestor and lca.gestorLoja.loja.idLoja = :idLoja and lca.dataTermino is null") })
@Entity
@Table(name = "LOJA_CELULA_ATENDIMENTO")
public class LojaCelulaAtendimento implements Serializable, Cloneable {

	// Names of the named queries declared above, for use with createNamedQuery. FIND_ALL_BY_GESTOR
	// takes :idGestor and returns every row, ended or not. FIND_ALL_BY_GESTOR_BY_LOJA also takes
	// :idLoja and returns only active rows.
	public static final String FIND_ALL_BY_GESTOR = "LojaCelulaAtendimento.findAllByGestor";
	public static final String FIND_ALL_BY_GESTOR_BY_LOJA = "LojaCelulaAtendimento.findAllByGestorByLoja";
	// Takes :idGestorLoja and returns only the rows of that GestorLoja whose dataTermino is null.
	public static final String FIND_BY_GESTOR_LOJA_ATIVO = "LojaCelulaAtendimento.findByGestorLojaAtivo";
	private static final long serialVersionUID = 3802653721047557333L;

	// many-to-one association to AtendenteCelulaAtendimento
	@JoinColumn(name = "ID_ATENDENTE_CELULA_ACA")
	@ManyToOne
	private AtendenteCelulaAtendimento atendenteCelulaAtendimento;

	// many-to-one association to CelulaAtendimento
	@JoinColumn(name = "ID_ATECEL_CAT", nullable = false)
	@ManyToOne
	private CelulaAtendimento celulaAtendimento;

	// The column is NOT NULL, but the field may be left null because prePersist fills it with the
	// current time.
	@Column(name = "DT_INICIO_LCA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	// A null value marks the link as still active for the queries above.
	@Column(name = "DT_TERMIN_LCA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;

	// many-to-one association to GestorLoja
	@JoinColumn(name = "ID_GESLOJ_GLO", nullable = false)
	@ManyToOne
	private GestorLoja gestorLoja;
	// Sequence with allocationSize 1, so each insert takes the next value of SQ_ID_LOJCEL_LCA from
	// the database.
	@Column(name = "ID_LOJCEL_LCA", nullable = false)
	@Id
	@GeneratedValue(generator = "SQ_ID_LOJCEL_LCA", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "SQ_ID_LOJCEL_LCA", allocationSize = 1, sequenceName = "SQ_ID_LOJCEL_LCA")
	private Integer idLojaCelulaAtendimento;

	public LojaCelulaAtendimento() {
		super();
	}

	public Integer getIdLojaCelulaAtendimento() {
		return idLojaCelulaAtendimento;
	}

	public void setIdLojaCelulaAtendimento(Integer idLojaCelulaAtendimento) {
		this.idLojaCelulaAtendimento = idLojaCelulaAtendimento;
	}

	public CelulaAtendimento getCelulaAtendimento() {
		return celulaAtendimento;
	}

	public void setCelulaAtendimento(CelulaAtendimento celulaAtendimento) {
		this.celulaAtendimento = celulaAtendimento;
	}

	public GestorLoja getGestorLoja() {
		return gestorLoja;
	}

	// Unlike the other derived getters, which return null, this one throws PersistenceException
	// when gestorLoja is unset.
	public Loja getLoja() {
		if (gestorLoja == null) {
			throw new PersistenceException("O gestor loja nao pode ser nulo");
		}
		return gestorLoja.getLoja();
	}

	public void setGestorLoja(GestorLoja gestorLoja) {
		this.gestorLoja = gestorLoja;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public AtendenteCelulaAtendimento getAtendenteCelulaAtendimento() {
		return atendenteCelulaAtendimento;
	}

	public void setAtendenteCelulaAtendimento(
			AtendenteCelulaAtendimento atendenteCelulaAtendimento) {
		this.atendenteCelulaAtendimento = atendenteCelulaAtendimento;
	}

	// Returns the username of the attendant's user, or null when either the attendant or its user
	// is missing.
	public String getLoginLojaAtendente() {
		if (atendenteCelulaAtendimento != null
				&& atendenteCelulaAtendimento.getUsuario() != null) {
			return atendenteCelulaAtendimento.getUsuario().getUsername();
		} else {
			return null;
		}
	}

	// Returns null when no attendant is linked.
	public Integer getIdAtendenteCelula() {
		if (atendenteCelulaAtendimento == null) {
			return null;
		} else {
			return atendenteCelulaAtendimento.getIdAtendenteCelula();
		}
	}

	// Returns null when there is no cell or the cell has no name.
	public String getNomeCelula() {
		if (celulaAtendimento != null
				&& celulaAtendimento.getNomeCelulaAtendimento() != null) {
			return celulaAtendimento.getNomeCelulaAtendimento();
		} else {
			return null;
		}
	}

	// Returns null when there is no cell or the cell has no id.
	public Integer getIdCelula() {
		if (celulaAtendimento != null
				&& celulaAtendimento.getIdCelulaAtendimento() != null) {
			return celulaAtendimento.getIdCelulaAtendimento();
		} else {
			return null;
		}
	}

	// Runs before both insert and update, but only fills a missing value, so an existing start
	// date is kept.
	@PrePersist
	@PreUpdate
	public void prePersist() {
		if (dataInicio == null) {
			dataInicio = new Date();
		}
	}

	// Mixes five fields, including the generated id, with the usual 31-based formula and leaves
	// out atendenteCelulaAtendimento, matching equals. With all five fields null the result is
	// 31^5 = 28629151.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((celulaAtendimento == null) ? 0 : celulaAtendimento
						.hashCode());
		result = prime * result
				+ ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result
				+ ((dataTermino == null) ? 0 : dataTermino.hashCode());
		result = prime * result
				+ ((gestorLoja == null) ? 0 : gestorLoja.hashCode());
		result = prime
				* result
				+ ((idLojaCelulaAtendimento == null) ? 0
						: idLojaCelulaAtendimento.hashCode());
		return result;
	}

	// Compares the same five fields as hashCode; the attendant is ignored. Because getClass must
	// match exactly, an instance of a subclass is never equal to one of this class.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LojaCelulaAtendimento other = (LojaCelulaAtendimento) obj;
		if (celulaAtendimento == null) {
			if (other.celulaAtendimento != null)
				return false;
		} else if (!celulaAtendimento.equals(other.celulaAtendimento))
			return false;
		if (dataInicio == null) {
			if (other.dataInicio != null)
				return false;
		} else if (!dataInicio.equals(other.dataInicio))
			return false;
		if (dataTermino == null) {
			if (other.dataTermino != null)
				return false;
		} else if (!dataTermino.equals(other.dataTermino))
			return false;
		if (gestorLoja == null) {
			if (other.gestorLoja != null)
				return false;
		} else if (!gestorLoja.equals(other.gestorLoja))
			return false;
		if (idLojaCelulaAtendimento == null) {
			if (other.idLojaCelulaAtendimento != null)
				return false;
		} else if (!idLojaCelulaAtendimento
				.equals(other.idLojaCelulaAtendimento))
			return false;
		return true;
	}

	// Shows only the id, so unsaved instances print null.
	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.integracaoDeskSolution.LojaCelulaAtendimento[ID_LOJCEL_LCA="
				+ idLojaCelulaAtendimento + "]";
	}

	// Object.clone makes a shallow copy, so the copy shares its associated entities and Date
	// objects with the original.
	@Override
	public LojaCelulaAtendimento clone() throws CloneNotSupportedException {
		return (LojaCelulaAtendimento) super.clone();
	}
}
