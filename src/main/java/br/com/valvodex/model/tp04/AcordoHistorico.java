/*
 * JPA entity for ACORDO_STATUS_HIST, one row per recorded status entry. It stores the store
 * agreement, status, store status and user as plain integer id columns rather than entity
 * relations, alongside a timestamp and a description. There is no equals or hashCode override, so
 * comparisons use object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ACORDO_STATUS_HIST")
public class AcordoHistorico implements Serializable {

	private static final long serialVersionUID = 7069438424369543112L;

	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_ACSTHI_ASH", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_ACSTHI_ASH", nullable = false)
	private Long idAcordoHistorico;

	/**
	 * Marked nullable=false along with the date and status id, so these three must be set before
	 * persisting. This class itself does not check them.
	 */
	@Column(name = "ID_LOJACO_LOA", nullable = false)
	private Integer idLojaAcordo;

	/**
	 * TIMESTAMP keeps both the date and the time of day of the entry.
	 */
	@Column(name = "DT_ACSTHI_ASH", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHistorico;

	@Column(name = "ID_STSACO_STS", nullable = false)
	private Integer idStatusAcordo;
	
	/**
	 * Optional store status id; it may stay null.
	 */
	@Column(name = "ID_STATUS_SLJ")
	private Integer idStatusLoja;

	@Column(name = "DS_ACSTHI_ASH")
	private String descricao;
	
	/**
	 * Raw user id stored as a number with no relation mapping, so no user row is loaded with the
	 * entry.
	 */
	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;

	public Long getIdAcordoHistorico() {
		return idAcordoHistorico;
	}

	public void setIdAcordoHistorico(Long idAcordoHistorico) {
		this.idAcordoHistorico = idAcordoHistorico;
	}

	public Integer getIdLojaAcordo() {
		return idLojaAcordo;
	}

	public void setIdLojaAcordo(Integer idLojaAcordo) {
		this.idLojaAcordo = idLojaAcordo;
	}

	public Date getDataHistorico() {
		return dataHistorico;
	}

	public void setDataHistorico(Date dataHistorico) {
		this.dataHistorico = dataHistorico;
	}

	public Integer getIdStatusAcordo() {
		return idStatusAcordo;
	}

	public void setIdStatusAcordo(Integer idStatusAcordo) {
		this.idStatusAcordo = idStatusAcordo;
	}

	public Integer getIdStatusLoja() {
		return idStatusLoja;
	}

	public void setIdStatusLoja(Integer idStatusLoja) {
		this.idStatusLoja = idStatusLoja;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}
	
	

	


}
