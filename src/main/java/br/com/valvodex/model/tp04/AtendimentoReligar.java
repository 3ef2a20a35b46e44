/*
 * Maps one call-back request in ATENDIMENTO_RELIGAR: who asked, who must call, the contact, store
 * address, reason, status, scheduled date and an optional service cell. Most foreign keys are held
 * twice, as writable id fields and as read-only associations over the same columns. Saving goes
 * through the ids, while the display getters read names through the associations. The queries
 * filter by gestor: a row is accepted when its cell belongs to that gestor or, in all but
 * findAllByUsuariosMotivo, when it has no cell and its own idGestor matches.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entidade que controla assim como define um pedido para ser religado.
 */
@NamedQueries( {
		// Each of these three queries takes the gestor id twice, as ?2 and ?3. The left join keeps
		// requests that have no cell, and for those cela is null, so the ar.idGestor branch
		// decides. Example: with ?2 = ?3 = 7, a request in a cell of gestor 7 matches, and a
		// request with no cell matches when its own idGestor is 7.
		@NamedQuery(name = AtendimentoReligar.findAllByEndereco, query = " Select ar from AtendimentoReligar ar left join ar.celulaAtendimento cela where ar.idLojaEndereco=?1 and (cela.gestor.idGestor=?2 or (cela is null and ar.idGestor=?3))"),
		@NamedQuery(name = AtendimentoReligar.findAllByUsuario, query = " Select ar from AtendimentoReligar ar left join ar.celulaAtendimento cela where (ar.idUsuario=?1) and (cela.gestor.idGestor=?2 or (cela is null and ar.idGestor=?3))"),
		@NamedQuery(name = "AtendimentoReligar.findAllByUsuarioIdLoja", query = "Select ar from AtendimentoReligar ar left join ar.celulaAtendimento cela,in(ar.lojaEndereco) lojaEn where lojaEn.idLoja=?1 and (cela.gestor.idGestor=?2 or (cela is null and ar.idGestor=?3))") })
@Entity
@Table(name = "ATENDIMENTO_RELIGAR")
public class AtendimentoReligar implements Serializable {

	// Keys for looking up the named queries; each value equals the name attribute registered in
	// the annotations above.
	public static final String findAllByUsuario = "AtendimentoReligar.findAllByUsuario";
	public static final String findAllByEndereco = "AtendimentoReligar.findAllByUsuarioEndereco";
	public static final String findAllByLoja = "AtendimentoReligar.findAllByUsuarioIdLoja";

	// Plain JPQL for building queries at run time. Its two positional ? parameters both take the
	// gestor id, and idUsuarioIn takes a collection of user ids.
	public static final String findAllSqlIn = " Select ar from AtendimentoReligar ar left join ar.celulaAtendimento cela "
			+ "where (cela.gestor.idGestor=? or (cela is null and ar.idGestor=?)) "
			+ "and ar.idUsuario in(:idUsuarioIn) ";

	/**
	 * Query dos agendados.<br>
	 * Parametro idGestor passar sempre 2 vezes o item e idUsuario in;
	 */
	public static final String findTotalAgendado = " Select ar from AtendimentoReligar ar left join ar.celulaAtendimento cela , in(ar.status) ars"
			+ " where (ar.celulaAtendimento.gestor.idGestor=? or (ar.celulaAtendimento is null and ar.idGestor=?)) "
			+ "and ar.idUsuario in(:idUsuarioIn) ";

	// Unlike the other queries, this one includes requests with no user, and its gestor test
	// accepts ar.idGestor even when a cell exists. The four positional parameters are the gestor
	// id twice, then the start and end of an inclusive dataReligar range, and idMotivoIn lists the
	// reasons.
	public static final String findAllByUsuariosMotivo = "Select ar from AtendimentoReligar ar left join ar.celulaAtendimento cela,in(ar.status) ars  where (ar.idUsuario in(:idUsuario) or ar.idUsuario is null) "
			+ "and (cela.gestor.idGestor=? or (ar.idGestor=?)) "
			+ "and (ar.dataReligar between ? and ?) "
			+ "and ar.idMotivo in (:idMotivoIn)";

	private static final long serialVersionUID = 1L;

	// Each insert draws one value from sequence SQ_ID_RELIG_AR; with allocationSize 1, no block of
	// ids is reserved ahead.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_RELIG_AR")
	@SequenceGenerator(name = "SQ_ID_RELIG_AR", sequenceName = "SQ_ID_RELIG_AR", allocationSize = 1)
	@Column(name = "ID_RELIG_AR")
	private Long pk;

	/**
	 * Código do contato referente ao sistema RPC.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CONTAT_CNT", insertable = false, updatable = false)
	private Contato contato;

	// Writable copy of ID_CONTAT_CNT. The contato association is read-only, so setting it alone
	// does not change the stored contact.
	@Column(name = "ID_CONTAT_CNT")
	private Integer idContato;

	@Column(name = "CH_REPO_AR")
	private String reportar;

	@Column(name = "DS_COMEN_AR")
	@Lob
	private String comentario;

	@Column(name = "DT_RELIG_AR")
	private Date dataReligar;

	// Writable side of ID_LOJAEN_LEN; lojaEndereco below only reads that column.
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	/**
	 * Chave estrangeira {@link LojaEndereco}.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LOJAEN_LEN", insertable = false, updatable = false)
	private LojaEndereco lojaEndereco;

	@Column(name = "ID_RMOTV_ARM")
	private Integer idMotivo;

	/**
	 * Chave estrangeira {@link AtendimentoReligarMotivo}.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_RMOTV_ARM", insertable = false, updatable = false)
	private AtendimentoReligarMotivo motivo;

	@Column(name = "ID_STATUS_ARS")
	private Integer idStatus;

	/**
	 * Chave estrangeira {@link AtendimentoReligarStatus}.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_STATUS_ARS", insertable = false, updatable = false)
	private AtendimentoReligarStatus status;

	// Solicitante quem fez o pedido e pra quem esta sendo atribuindo a ligação.
	@Column(name = "ID_USUOR_RPC")
	private Integer idUsuarioOrigem;

	// Both user associations are eager and read-only, so the requester and the assignee load with
	// the request, while only idUsuarioOrigem and idUsuario are written.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_USUOR_RPC", referencedColumnName = "ID_USUARI_USU", insertable = false, updatable = false)
	private UsuarioRPC usuarioOrigem;

	// The cell is the one association not marked read-only, so the object set here decides
	// ID_ATECEL_CAT. With no cell, the gestor filters fall back to idGestor.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_ATECEL_CAT", referencedColumnName = "ID_ATECEL_CAT")
	private CelulaAtendimento celulaAtendimento;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_USUAR_RPC", referencedColumnName = "ID_USUARI_USU", insertable = false, updatable = false)
	private UsuarioRPC usuario;

	@Column(name = "ID_USUAR_RPC")
	private Integer idUsuario;

	@Column(name = "ID_GESTOR_GES")
	private Long idGestor;

	public Long getPK() {
		return pk;
	}

	public void setPrimaryKey(Long pk) {
		this.pk = pk;
	}

	public Contato getContato() {
		// toString is called and its result discarded, so whatever that call does to the lazily
		// fetched contact happens before the reference is returned. getMotivo and getStatus do the
		// same.
		if (contato != null) {
			contato.toString();
		}
		return contato;
	}

	public void setContato(Contato contato) {
		this.contato = contato;
	}

	public Boolean getReportar() {
		// The column holds S or N. S in either case gives true, while null or any other text gives
		// false.
		if ("S".equalsIgnoreCase(reportar)) {
			return true;
		}
		return false;
	}

	public Integer getIdContato() {
		return idContato;
	}

	public void setReportar(Boolean reportar) {
		// Stores S for true and N for false; a null argument throws NullPointerException when
		// unboxed.
		if (reportar) {
			this.reportar = "S";
		} else {
			this.reportar = "N";
		}
	}

	public Date getDataReligar() {
		return dataReligar;
	}

	public void setDataReligar(Date dataReligar) {
		this.dataReligar = dataReligar;
	}

	// Display getters like this one return null when the association is absent, while
	// getDescricaoStatus, getNomeUsuarioOrigem and getNomeUsuario return an empty string instead.
	public String getDescricaoLojaEndereco() {
		if (lojaEndereco == null) {
			return null;
		}
		return lojaEndereco.getDescricaoLojaEndereco();
	}

	public String getNomeContato() {
		if (contato == null) {
			return null;
		}
		return contato.getNome();
	}
	
	public String getNomeLoja() {
		// Both the address and its store must be present; otherwise null is returned.
		if (lojaEndereco == null || lojaEndereco.getLoja()==null) {
			return null;
		}
		return lojaEndereco.getLoja().getNome();
	}
	
	public Long getIdLoja() {
		if (lojaEndereco == null || lojaEndereco.getLoja()==null) {
			return null;
		}
		return lojaEndereco.getLoja().getIdLoja();
	}

	public String getDescricaoMotivo() {
		if (motivo == null) {
			return null;
		}
		return motivo.getDescricao();
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public Integer getIdMotivo() {
		return idMotivo;
	}

	public Integer getIdStatus() {
		return idStatus;
	}

	public AtendimentoReligarMotivo getMotivo() {
		if (motivo != null) {
			motivo.toString();
		}
		return motivo;
	}

	public void setMotivo(AtendimentoReligarMotivo motivo) {
		this.motivo = motivo;
	}

	public AtendimentoReligarStatus getStatus() {
		if (status != null) {
			status.toString();
		}
		return status;
	}

	/**
	 * Pega a descrição do Status, sendo que se o status é null retorna "".
	 */
	public String getDescricaoStatus() {
		if (status != null) {
			return status.getNome();
		}
		return "";
	}

	public void setStatus(AtendimentoReligarStatus status) {
		this.status = status;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public void setIdMotivo(Integer idMotivo) {
		this.idMotivo = idMotivo;
	}

	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}

	public Long getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	public void setIdContato(Integer idContato) {
		this.idContato = idContato;
	}

	public UsuarioRPC getUsuarioOrigem() {
		return usuarioOrigem;
	}

	public CelulaAtendimento getCelulaAtendimento() {
		return celulaAtendimento;
	}

	public void setCelulaAtendimento(CelulaAtendimento celulaAtendimento) {
		this.celulaAtendimento = celulaAtendimento;
	}

	// Reads the gestor through the cell, which the queries test first; returns null when the
	// request has no cell.
	public Long getIdGestorCelulaAtendimento() {
		if (celulaAtendimento == null) {
			return null;
		}
		return celulaAtendimento.getIdGestor();
	}

	public Integer getIdCelulaAtendimento() {
		if (celulaAtendimento == null) {
			return null;
		}
		return celulaAtendimento.getIdCelulaAtendimento();
	}

	public Integer getIdUsuarioOrigem() {
		return idUsuarioOrigem;
	}

	public void setIdUsuarioOrigem(Integer idUsuarioOrigem) {
		this.idUsuarioOrigem = idUsuarioOrigem;
	}

	public UsuarioRPC getUsuario() {
		return usuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	/**
	 * Retorna o nome do usuario que foi quem solicitou para que fosse
	 * encaminhado o religamento.
	 * 
	 * @return
	 */
	public String getNomeUsuarioOrigem() {
		if (usuarioOrigem == null) {
			return "";
		}
		return usuarioOrigem.getNome();
	}

	/**
	 * Retorna o nome da pessoa que é responsável por fazer o religamento.
	 * 
	 * @return
	 */
	public String getNomeUsuario() {
		if (usuario == null) {
			return "";
		}
		return usuario.getNome();
	}

	/**
	 * Nome da célula de atendimento.
	 * 
	 * @return
	 */
	public String getNomeCelulaAtendimento() {
		if (celulaAtendimento == null) {
			return null;
		}
		return celulaAtendimento.getNomeCelulaAtendimento();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash covers comentario, dataReligar, idContato, idMotivo, idStatus, idUsuario and
		// pk. Changing any of them while the object is held in a hash set or map moves it to
		// another bucket.
		result = prime * result
				+ ((comentario == null) ? 0 : comentario.hashCode());
		result = prime * result
				+ ((dataReligar == null) ? 0 : dataReligar.hashCode());
		result = prime * result + (getIdContato() == null ? 0 : getIdContato().hashCode());
		result = prime * result
				+ ((idMotivo == null) ? 0 : idMotivo.hashCode());
		result = prime * result
				+ ((idStatus == null) ? 0 : idStatus.hashCode());
		result = prime * result
				+ ((idUsuario == null) ? 0 : idUsuario.hashCode());
		result = prime * result + ((pk == null) ? 0 : pk.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because the classes are compared with getClass, an instance of a subclass never equals
		// an instance of this class.
		if ((this.getClass() != obj.getClass()))
			return false;
		AtendimentoReligar other = (AtendimentoReligar) obj;
		if (comentario == null) {
			if (other.comentario != null)
				return false;
		} else if (!comentario.equals(other.comentario))
			return false;
		if (dataReligar == null) {
			if (other.dataReligar != null)
				return false;
		} else if (!dataReligar.equals(other.dataReligar))
			return false;
		if (getIdContato() == null) {
			if (other.getIdContato() != null)
				return false;
		} else if (!getIdContato().equals(other.getIdContato()))
			return false;
		if (idMotivo == null) {
			if (other.idMotivo != null)
				return false;
		} else if (!idMotivo.equals(other.idMotivo))
			return false;
		if (idStatus == null) {
			if (other.idStatus != null)
				return false;
		} else if (!idStatus.equals(other.idStatus))
			return false;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		// reportar is compared here but left out of hashCode. Since the hash uses a subset of the
		// equality fields, equal objects still hash alike.
		if (!getReportar().equals(other.getReportar()))
			return false;
		if (pk == null) {
			if (other.pk != null)
				return false;
		} else if (!pk.equals(other.pk))
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints only the class name and key, for example
		// br.com.valvodex.model.tp04.AtendimentoReligar[42], or [null] before the sequence assigns
		// a key.
		return AtendimentoReligar.class.getCanonicalName() + "[" + pk + "]";
	}

}
