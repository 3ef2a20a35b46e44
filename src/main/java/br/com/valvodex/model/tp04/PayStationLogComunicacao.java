/*
 * Records one message exchange of a PayStation terminal. It holds the payloads sent, received,
 * responded and returned as strings, send and return times, a message type, and transaction, bank
 * NSU, terminal and establishment identifiers. There is no @Table, so the entity name
 * PAYSTATION_LOG_COMUNICACAO is both the table name and the name JPQL must use instead of the
 * class name. Links to other PayStation entities are plain id columns, not JPA relations.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

@Entity(name = "PAYSTATION_LOG_COMUNICACAO")
public class PayStationLogComunicacao implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An establishment code held as text. It is matched to other records only by value.
	 */
	@Column(name = "CD_ESTABELECIMENTO")
	private String cdEstabelecimento;

	/**
	 * The four payload columns are plain strings with no length given here, so the column size set
	 * in the database limits what can be stored.
	 */
	@Column(name = "DADOS_ENVIADOS")
	private String dadosEnviados;

	@Column(name = "DADOS_RECEBIDOS")
	private String dadosRecebidos;

	@Column(name = "DADOS_RESPONDIDOS")
	private String dadosRespondidos;

	@Column(name = "DADOS_RETORNADOS")
	private String dadosRetornados;

	/**
	 * Send and return times are separate columns. Nothing in this class orders them or computes a
	 * duration.
	 */
	@Column(name = "DT_ENVIO")
	private Date dataEnvio;

	@Column(name = "DT_RETORNO")
	private Date dataRetorno;

	/**
	 * An explicit SEQUENCE strategy with allocationSize 1, so each insert fetches one value from
	 * SQ_LOG_PAYSTATION.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ID_LOG_PAYSTATION")
	@SequenceGenerator(name = "Gen_ID_LOG_PAYSTATION", sequenceName = "SQ_LOG_PAYSTATION", allocationSize = 1)
	@Column(name = "ID_LOG_PAYSTATION")
	private Long id;

	/**
	 * A plain number rather than a relation. It can carry the same value as
	 * PayStationNsuBanco.idNsuBanco, but no join or constraint is declared.
	 */
	@Column(name = "ID_NSU_BANCO")
	private Long idNsuBanco;

	/**
	 * The numeric id of a PayStationTerminal stored as a bare Long. Loading a log does not load
	 * the terminal, and no cascade applies.
	 */
	@Column(name = "ID_PAYSTATION_TERMINAL")
	private Long idPayStationTerminal;

	/**
	 * The terminal code as text, kept alongside the numeric idPayStationTerminal. Nothing here
	 * keeps the two consistent.
	 */
	@Column(name = "ID_TERMINAL")
	private String idTerminal;

	@Column(name = "ID_TRANSACAO")
	private String idTransacao;

	/**
	 * A free string. No set of message types is checked in this class.
	 */
	@Column(name = "TIPO_MENSAGEM")
	private String tipoMensagem;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(String idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Long getIdNsuBanco() {
		return idNsuBanco;
	}

	public void setIdNsuBanco(Long idNsuBanco) {
		this.idNsuBanco = idNsuBanco;
	}

	public String getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(String idTerminal) {
		this.idTerminal = idTerminal;
	}

	public String getCdEstabelecimento() {
		return cdEstabelecimento;
	}

	public void setCdEstabelecimento(String cdEstabelecimento) {
		this.cdEstabelecimento = cdEstabelecimento;
	}

	public Date getDataEnvio() {
		return dataEnvio;
	}

	public void setDataEnvio(Date dataEnvio) {
		this.dataEnvio = dataEnvio;
	}

	public Date getDataRetorno() {
		return dataRetorno;
	}

	public void setDataRetorno(Date dataRetorno) {
		this.dataRetorno = dataRetorno;
	}

	public String getDadosEnviados() {
		return dadosEnviados;
	}

	public void setDadosEnviados(String dadosEnviados) {
		this.dadosEnviados = dadosEnviados;
	}

	public String getDadosRetornados() {
		return dadosRetornados;
	}

	public void setDadosRetornados(String dadosRetornados) {
		this.dadosRetornados = dadosRetornados;
	}

	public String getDadosRecebidos() {
		return dadosRecebidos;
	}

	public void setDadosRecebidos(String dadosRecebidos) {
		this.dadosRecebidos = dadosRecebidos;
	}

	public String getDadosRespondidos() {
		return dadosRespondidos;
	}

	public void setDadosRespondidos(String dadosRespondidos) {
		this.dadosRespondidos = dadosRespondidos;
	}

	public String getTipoMensagem() {
		return tipoMensagem;
	}

	public void setTipoMensagem(String tipoMensagem) {
		this.tipoMensagem = tipoMensagem;
	}

	public Long getIdPayStationTerminal() {
		return idPayStationTerminal;
	}

	public void setIdPayStationTerminal(Long idPayStationTerminal) {
		this.idPayStationTerminal = idPayStationTerminal;
	}

}
