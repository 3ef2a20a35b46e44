/*
 * Maps the TRANSACAO_AUDITORIA table, one row per audit entry. Each entry points back to a
 * transaction through idTransacao and records a status id, a user id, a contact, a phone id, a
 * note and a timestamp. The link is a plain Long column with no mapped relation, so a transaction
 * may have any number of these rows and they must be fetched by query.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TRANSACAO_AUDITORIA database table.
 * 
 */
@Entity
@Table(name = "TRANSACAO_AUDITORIA")
public class TTransacaoAuditoria implements Serializable {

	@Column(name = "NM_CONTAT_TAU")
	private String contato;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Column(name = "DT_TRAAUD_TAU")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAuditoria;

	@Column(name = "ID_STATRA_STR")
	private Integer idStatusTransacao;

	@Column(name = "ID_TELEND_TEL")
	private Integer idTelefoneEndereco;

	/**
	 * A Long, to match the type of TTransacao's key; it is not the key of this row.
	 */
	@Column(name = "ID_TRANSA_TRA")
	private Long idTransacao;

	/**
	 * Integer key, unlike the Long transaction key, with no generated-value annotation, so the
	 * caller assigns it before persisting.
	 */
	@Id
	@Column(name = "ID_TRAAUD_TAU")
	private Integer idTransacaoAuditoria;

	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;

	@Column(name = "DS_OBSTAU_TAU")
	private String observacao;

	public Integer getIdTransacaoAuditoria() {
		return idTransacaoAuditoria;
	}

	public void setIdTransacaoAuditoria(Integer idTransacaoAuditoria) {
		this.idTransacaoAuditoria = idTransacaoAuditoria;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Integer getIdStatusTransacao() {
		return idStatusTransacao;
	}

	public void setIdStatusTransacao(Integer idStatusTransacao) {
		this.idStatusTransacao = idStatusTransacao;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public String getContato() {
		return contato;
	}

	public void setContato(String contato) {
		this.contato = contato;
	}

	public Integer getIdTelefoneEndereco() {
		return idTelefoneEndereco;
	}

	public void setIdTelefoneEndereco(Integer idTelefoneEndereco) {
		this.idTelefoneEndereco = idTelefoneEndereco;
	}

	public Date getDataAuditoria() {
		return dataAuditoria;
	}

	public void setDataAuditoria(Date dataAuditoria) {
		this.dataAuditoria = dataAuditoria;
	}

}
