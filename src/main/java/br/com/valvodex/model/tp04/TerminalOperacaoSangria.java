/*
 * JPA entity for TERMINAL_OPERACAO_SANGRIA, where each row is tied to a TerminalOperacao by
 * holding its id as a plain Long, not as a mapped relationship. It also records a date, a cofre
 * and a closing-cofre id, status and type ids, a user, a GTV collection id and a sequence number,
 * all as raw values. Its single named query selects the rows for one cofre that match a fixed
 * status and exclude one type.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Only :idCofre is bound; status 1 and the excluded type 3 are literals in the query text, so
 * changing them means editing this string. Under SQL null rules, a row whose idSangriaTipo is null
 * fails the <> test and is left out.
 */
@NamedQueries({
		@NamedQuery(name = TerminalOperacaoSangria.FIND_SANGRIAFECHAMENTO_PERDIDAS, query = "SELECT TOS FROM TerminalOperacaoSangria  TOS  WHERE  TOS.idCofre= :idCofre AND  TOS.idSangriaStatus= 1 and TOS.idSangriaTipo <> 3")
		})
@Entity
@Table(name = "TERMINAL_OPERACAO_SANGRIA")
public class TerminalOperacaoSangria implements Serializable {
	
	private static final long serialVersionUID = -7812212288096757718L;

	// Unlike the TerminalOperacao query names, this one carries no entity prefix, and named query
	// names must be unique across the persistence unit.
	public static final String FIND_SANGRIAFECHAMENTO_PERDIDAS = "find_sangriafechamento_perdidas";
	
	// TIMESTAMP keeps the time of day.
	@Column(name="DATA_SANGRIA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataSangria;
	@Column(name="ID_COFRE")
	private Integer idCofre;
	// idCofre is an Integer while idCofreFechamento is a Long; both are bare ids, so the provider
	// loads and validates neither referenced row.
	@Column(name="ID_COFRE_FECHAMENTO")
	private Long idCofreFechamento;
	@Column(name="ID_COLETA_GTV")
	private Long idColetaGTV;
	@Column(name="ID_SANSTA_SAS")
	private Integer idSangriaStatus;
	@Column(name="ID_SANTIP_SAT")
	private Integer idSangriaTipo;
	// Declared not null, so the owning TerminalOperacao id has to be set before persisting. It is
	// a raw Long, so no cascade or navigation to that entity exists.
	@Column(name="ID_TEROPE_TEO", nullable=false)
	private Long idTerminalOperacao;
	// Key generated from sequence SQ_ID_TEOPSA_TOS, one value per insert because allocationSize is
	// 1.
	@Id
	@SequenceGenerator(name="InvSeq", allocationSize=1, sequenceName="SQ_ID_TEOPSA_TOS")
	@GeneratedValue(generator="InvSeq")
	@Column(name="ID_TEOPSA_TOS", nullable=false)
	private Long idTerminalOperacaoSangria;
	@Column(name="ID_USUARIO_COFRE")
	private Integer idUsuarioCofre;
	// Not generated here; it holds whatever the caller sets.
	@Column(name="CD_SEQUENCIAL")
	private Long sequencial;

	public Long getIdTerminalOperacaoSangria() {
		return idTerminalOperacaoSangria;
	}

	public void setIdTerminalOperacaoSangria(Long idTerminalOperacaoSangria) {
		this.idTerminalOperacaoSangria = idTerminalOperacaoSangria;
	}

	public Long getIdTerminalOperacao() {
		return idTerminalOperacao;
	}

	public void setIdTerminalOperacao(Long idTerminalOperacao) {
		this.idTerminalOperacao = idTerminalOperacao;
	}

	public Integer getIdSangriaStatus() {
		return idSangriaStatus;
	}

	public void setIdSangriaStatus(Integer idSangriaStatus) {
		this.idSangriaStatus = idSangriaStatus;
	}

	public Integer getIdSangriaTipo() {
		return idSangriaTipo;
	}

	public void setIdSangriaTipo(Integer idSangriaTipo) {
		this.idSangriaTipo = idSangriaTipo;
	}

	public Date getDataSangria() {
		return dataSangria;
	}

	public void setDataSangria(Date dataSangria) {
		this.dataSangria = dataSangria;
	}

	public Integer getIdCofre() {
		return idCofre;
	}

	public void setIdCofre(Integer idCofre) {
		this.idCofre = idCofre;
	}

	public Long getIdCofreFechamento() {
		return idCofreFechamento;
	}

	public void setIdCofreFechamento(Long idCofreFechamento) {
		this.idCofreFechamento = idCofreFechamento;
	}

	public Integer getIdUsuarioCofre() {
		return idUsuarioCofre;
	}

	public void setIdUsuarioCofre(Integer idUsuarioCofre) {
		this.idUsuarioCofre = idUsuarioCofre;
	}

	public Long getSequencial() {
		return sequencial;
	}

	public void setSequencial(Long sequencial) {
		this.sequencial = sequencial;
	}

	public Long getIdColetaGTV() {
		return idColetaGTV;
	}

	public void setIdColetaGTV(Long idColetaGTV) {
		this.idColetaGTV = idColetaGTV;
	}

}
