/*
 * Maps the Pacote_Proposta table to a JPA entity for a package of proposals tied to a UsuarioRPC,
 * a Prospectador, an optional Gestor and a TipoProposta, with start and end timestamps and total
 * and finalized counts. Named JPQL queries select packages by Gestor or Prospectador id, and the
 * "em aberto" variants keep only rows whose dataTermino is null; callers reach them through the
 * public name constants. Derived getters compute the pending count and the open or closed status
 * from stored fields, and pass through related ids with null guards. Cloning is the shallow
 * Object.clone copy.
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
 * The queries filter through path navigation such as l.gestor.idGestor, so they match on the
 * related row's id. FIND_ALL_BY_ID_GESTOR is the only one with an ordering (newest dataInicio
 * first), and COUNT_ALL_BY_ID_GESTOR returns a single count rather than entities.
 */
@NamedQueries(value = {
		@NamedQuery(name = PacoteProposta.FIND_BY_ID_GESTOR, query = "Select l from PacoteProposta l where l.gestor.idGestor=:idGestor"),
		@NamedQuery(name = PacoteProposta.FIND_ALL_BY_ID_GESTOR_EM_ABERTO, query = "Select l from PacoteProposta l where l.gestor.idGestor=:idGestor AND l.dataTermino is null"),
		@NamedQuery(name = PacoteProposta.FIND_ALL_BY_ID_PROSPECTADOR_EM_ABERTO, query = "Select l from PacoteProposta l where l.prospectador.idProspectador=:idProspectador AND l.dataTermino is null"),
		@NamedQuery(name = PacoteProposta.FIND_ALL_BY_ID_GESTOR, query = "Select l from PacoteProposta l where l.gestor.idGestor=:idGestor order by l.dataInicio desc"),
		@NamedQuery(name = PacoteProposta.COUNT_ALL_BY_ID_GESTOR, query = "Select count(l) from PacoteProposta l where l.gestor.idGestor=:idGestor"),
		@NamedQuery(name = PacoteProposta.FIND_ALL_BY_ID_PROSPECTADOR_ID_GESTOR_EM_ABERTO, query = "Select l from PacoteProposta l where l.gestor.idGestor=:idGestor AND l.prospectador.idProspectador=:idProspectador AND l.dataTermino is null") })
@Entity
@Table(name = "Pacote_Proposta")
public class PacoteProposta implements Serializable, Cloneable {

	private static final long serialVersionUID = 5296051910192628237L;

	// Pick a query by constant, not by its string: FIND_BY_ID_GESTOR holds
	// "PacoteProposta.findAllByIdGestor" and is unordered, while FIND_ALL_BY_ID_GESTOR holds
	// "PacoteProposta.FIND_BY_ID_GESTOR" and is the ordered one.
	public static final String FIND_BY_ID_GESTOR = "PacoteProposta.findAllByIdGestor";
	public static final String FIND_ALL_BY_ID_GESTOR = "PacoteProposta.FIND_BY_ID_GESTOR";
	
	public static final String FIND_ALL_BY_ID_GESTOR_EM_ABERTO = "PacoteProposta.findAllByIdGestorEmAberto";
	public static final String FIND_ALL_BY_ID_PROSPECTADOR_EM_ABERTO = "PacoteProposta.findAllByIdProspectadorEmAberto";
	public static final String COUNT_ALL_BY_ID_GESTOR = "PacoteProposta.COUNT_ALL_BY_ID_GESTOR";
	public static final String FIND_ALL_BY_ID_PROSPECTADOR_ID_GESTOR_EM_ABERTO = "PacoteProposta.findAllByIdProspectadorIdGestorEmAberto";

	// Neither status value is stored; getStatusPacote derives one from dataTermino.
	public static final Integer STATUS_EM_ABERTO = 1;
	public static final Integer STATUS_TERMINO = 2;

	// The id comes from the sequence SQ_ID_PACPRO_PAP with allocationSize 1, so each persist draws
	// one sequence value instead of reserving a block. It is null on a new instance until persist
	// assigns it.
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_PACPRO_PAP")
	@SequenceGenerator(name = "SQ_ID_PACPRO_PAP", sequenceName = "SQ_ID_PACPRO_PAP", allocationSize = 1)
	@Id
	@Column(name = "ID_PACPRO_PAP", nullable = false)
	private Integer idPacoteProposta;

	@Column(name = "DT_INICIO_PAP", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataInicio;

	// Null while the package is open. Setting it turns getStatusPacote to STATUS_TERMINO and drops
	// the row from every "em aberto" query.
	@Column(name = "DT_TERMIN_PAP")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataTermino;

	@JoinColumn(name = "ID_USUARI_USU", nullable = false)
	@ManyToOne
	private UsuarioRPC usuarioRPC;

	@JoinColumn(name = "ID_PROSPE_PAP", nullable = false)
	@ManyToOne
	private Prospectador prospectador;

	// The column is declared non-null, yet getPendentes still reads a null here as 0 for instances
	// that were never loaded from the database.
	@Column(name = "QT_PROPOS_PAP", nullable = false)
	private Integer quantidadePropostas;

	@JoinColumn(name = "ID_GESTOR_GES")
	@ManyToOne
	private Gestor gestor;

	@Column(name = "QT_PROFIN_PAP")
	private Integer quantidadePropostasFinalizadas;

	@Column(name = "NM_REPRES_PAP")
	private String nomeRepresentanteProspectador;

	@Column(name = "DS_PACPRO_PAP")
	private String descricaoPacoteProposta;
	
	@JoinColumn(name = "ID_TIPO_PROPOSTA_TPR")
	@ManyToOne
	private TipoProposta tipoPacoteProposta;

	public PacoteProposta() {
	}

	public Integer getIdPacoteProposta() {
		return idPacoteProposta;
	}

	public void setIdPacoteProposta(Integer idPacoteProposta) {
		this.idPacoteProposta = idPacoteProposta;
	}

	public Prospectador getProspectador() {
		return prospectador;
	}

	public void setProspectador(Prospectador prospectador) {
		this.prospectador = prospectador;
	}

	public UsuarioRPC getUsuarioRPC() {
		return usuarioRPC;
	}

	public void setUsuarioRPC(UsuarioRPC usuarioRPC) {
		this.usuarioRPC = usuarioRPC;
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

	public Integer getQuantidadePropostas() {
		return quantidadePropostas;
	}

	public void setQuantidadePropostas(Integer quantidadePropostas) {
		this.quantidadePropostas = quantidadePropostas;
	}

	// Maps a null column to 0, so callers never see null through this getter, while equals and
	// hashCode still compare the raw, possibly null field.
	public Integer getQuantidadePropostasFinalizadas() {
		return quantidadePropostasFinalizadas == null?0:quantidadePropostasFinalizadas;
	}

	public void setQuantidadePropostasFinalizadas(
			Integer quantidadePropostasFinalizadas) {
		this.quantidadePropostasFinalizadas = quantidadePropostasFinalizadas;
	}

	public String getNomeRepresentanteProspectador() {
		return nomeRepresentanteProspectador;
	}

	public void setNomeRepresentanteProspectador(
			String nomeRepresentanteProspectador) {
		this.nomeRepresentanteProspectador = nomeRepresentanteProspectador;
	}

	public String getDescricaoPacoteProposta() {
		return descricaoPacoteProposta;
	}

	public void setDescricaoPacoteProposta(String decricaoPacoteProposta) {
		this.descricaoPacoteProposta = decricaoPacoteProposta;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	// Returns an empty string rather than null when no Prospectador is set, unlike the id
	// pass-through getters below, which return null.
	public String getDescricaoProspectador() {
		return this.prospectador == null ? "" : this.prospectador
				.getDescricaoProspectador();
	}

	public Long getIdGestor() {
		return this.gestor == null ? null : this.gestor.getIdGestor();
	}

	public String getUsername() {
		return this.usuarioRPC == null ? null : this.usuarioRPC.getUsername();
	}

	public Integer getIdUsuario() {
		return this.usuarioRPC == null ? null : this.usuarioRPC.getIdUsuario();
	}

	public Integer getIdProspectador() {
		return this.prospectador == null ? null : this.prospectador
				.getIdProspectador();
	}

	// Pending is the total minus the finalized count, each read as 0 when null. For example, 10
	// total and 3 finalized gives 7, and nothing set gives 0. Nothing here bounds one count by the
	// other, so 2 total and 5 finalized gives -3.
	public Integer getPendentes() {
		Integer e = this.quantidadePropostas == null ? 0
				: this.quantidadePropostas;

		return e - this.getQuantidadePropostasFinalizadas();
	}

	// A null dataTermino gives STATUS_EM_ABERTO (1); any date, past or future, gives
	// STATUS_TERMINO (2).
	public Integer getStatusPacote() {
		return this.dataTermino == null ? STATUS_EM_ABERTO : STATUS_TERMINO;
	}

	// Folds all eleven persistent fields with the usual 31 multiplier, null adding 0, and calls
	// the related entities' own hashCode. Because the id is included, a new instance's hash
	// changes once persist assigns the id, and any setter call changes it as well.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result
				+ ((dataTermino == null) ? 0 : dataTermino.hashCode());
		result = prime
				* result
				+ ((descricaoPacoteProposta == null) ? 0 : descricaoPacoteProposta
						.hashCode());
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result
				+ ((idPacoteProposta == null) ? 0 : idPacoteProposta.hashCode());
		result = prime
				* result
				+ ((nomeRepresentanteProspectador == null) ? 0
						: nomeRepresentanteProspectador.hashCode());
		result = prime * result
				+ ((prospectador == null) ? 0 : prospectador.hashCode());
		result = prime
				* result
				+ ((quantidadePropostas == null) ? 0 : quantidadePropostas
						.hashCode());
		result = prime
				* result
				+ ((quantidadePropostasFinalizadas == null) ? 0
						: quantidadePropostasFinalizadas.hashCode());
		result = prime
				* result
				+ ((tipoPacoteProposta == null) ? 0 : tipoPacoteProposta.hashCode());
		result = prime * result
				+ ((usuarioRPC == null) ? 0 : usuarioRPC.hashCode());
		return result;
	}

	// Compares the same eleven fields that hashCode uses, with null equal only to null; Gestor,
	// Prospectador, TipoProposta and UsuarioRPC are compared through their own equals. Two unsaved
	// instances with identical fields are therefore equal even though they would become separate
	// rows.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PacoteProposta other = (PacoteProposta) obj;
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
		if (descricaoPacoteProposta == null) {
			if (other.descricaoPacoteProposta != null)
				return false;
		} else if (!descricaoPacoteProposta
				.equals(other.descricaoPacoteProposta))
			return false;
		if (gestor == null) {
			if (other.gestor != null)
				return false;
		} else if (!gestor.equals(other.gestor))
			return false;
		if (idPacoteProposta == null) {
			if (other.idPacoteProposta != null)
				return false;
		} else if (!idPacoteProposta.equals(other.idPacoteProposta))
			return false;
		if (nomeRepresentanteProspectador == null) {
			if (other.nomeRepresentanteProspectador != null)
				return false;
		} else if (!nomeRepresentanteProspectador
				.equals(other.nomeRepresentanteProspectador))
			return false;
		if (prospectador == null) {
			if (other.prospectador != null)
				return false;
		} else if (!prospectador.equals(other.prospectador))
			return false;
		if (quantidadePropostas == null) {
			if (other.quantidadePropostas != null)
				return false;
		} else if (!quantidadePropostas.equals(other.quantidadePropostas))
			return false;
		if (quantidadePropostasFinalizadas == null) {
			if (other.quantidadePropostasFinalizadas != null)
				return false;
		} else if (!quantidadePropostasFinalizadas
				.equals(other.quantidadePropostasFinalizadas))
			return false;
		if (tipoPacoteProposta == null) {
			if (other.tipoPacoteProposta != null)
				return false;
		} else if (!tipoPacoteProposta.equals(other.tipoPacoteProposta))
			return false;
		if (usuarioRPC == null) {
			if (other.usuarioRPC != null)
				return false;
		} else if (!usuarioRPC.equals(other.usuarioRPC))
			return false;
		return true;
	}

	// Object.clone copies field references, so the copy shares the same Date, Gestor,
	// Prospectador, UsuarioRPC and TipoProposta instances, and mutating a Date through one shows
	// in the other. The id is copied as well, so the copy points at the same row until its id is
	// changed.
	@Override
	public PacoteProposta clone() throws CloneNotSupportedException {
		return (PacoteProposta) super.clone();
	}
	
	// Prints only the id, start date and total count, so building the string reads no association.
	@Override
	public String toString() {
		return this.getClass().getCanonicalName()
				+ "[ idPacoteProposta:" + idPacoteProposta
				+ " dataInicio:" + dataInicio
				+ " quantidadePropostas:" + quantidadePropostas
				+ "]";
	}

	public TipoProposta getTipoPacoteProposta() {
		return tipoPacoteProposta;
	}

	public void setTipoPacoteProposta(TipoProposta tipo) {
		this.tipoPacoteProposta = tipo;
	}
	
	// Returns null when no TipoProposta is set; otherwise returns the id that object reports.
	public Integer getIdTipoProposta(){
		return this.tipoPacoteProposta == null ? null : this.tipoPacoteProposta.getIdTipoProposta();
	}
}
