/*
 * Maps a row of the TRANSACAO table to a bean keyed by a Long idTransacao, holding a timestamp and
 * the ids of the records it points to. Those ids are plain columns rather than mapped relations,
 * so loading a transaction never loads the referenced rows. TTransacaoItem, TTransacaoAuditoria
 * and TTransacaoPagamento each carry the same ID_TRANSA_TRA column as a Long and reach a
 * transaction only by query.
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

@Entity
@Table(name = "TRANSACAO")
public class TTransacao implements Serializable {

	/**
	 * TIMESTAMP keeps both the date and the time of day when the value is written and read.
	 */
	@Column(name = "DT_TRANSA_TRA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTransacao;

	/**
	 * The foreign ids are Integer wrappers, so null is written as SQL NULL when a reference does
	 * not apply.
	 */
	@Column(name = "ID_TRACAN_TRC")
	private Integer idCanalTransacao;

	@Column(name = "ID_CARTAO_CRT")
	private Integer idCartao;

	@Column(name = "ID_PORCEL_POC")
	private Integer idCelular;

	@Column(name = "ID_LOENTR_TRA")
	private Integer idEnderecoTransacao;

	/**
	 * This is an Integer here, while TTerminalSangria maps the same column name as a primitive
	 * long. Copying a null from here into that field would throw on unboxing.
	 */
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	@Column(name = "ID_STATRA_STR")
	private Integer idStatus;

	@Column(name = "ID_TERMIN_TER")
	private Integer idTerminal;

	/**
	 * There is no generated-value annotation, so the caller assigns this key before persisting.
	 */
	@Id
	@Column(name = "ID_TRANSA_TRA")
	private Long idTransacao;

	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;

	@Column(name = "ID_USUEXT_TRA")
	private Integer idUsuarioExterno;

	/**
	 * This is a Long, like the key, while the other numeric columns are Integer; nothing here
	 * derives or checks it.
	 */
	@Column(name = "CD_SEQUEN_MSG")
	private Long sequencial;

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Date getDataTransacao() {
		return dataTransacao;
	}

	public void setDataTransacao(Date dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Integer getIdCartao() {
		return idCartao;
	}

	public void setIdCartao(Integer idCartao) {
		this.idCartao = idCartao;
	}

	public Integer getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdCelular() {
		return idCelular;
	}

	public void setIdCelular(Integer idCelular) {
		this.idCelular = idCelular;
	}

	public Integer getIdUsuarioExterno() {
		return idUsuarioExterno;
	}

	public void setIdUsuarioExterno(Integer idUsuarioExterno) {
		this.idUsuarioExterno = idUsuarioExterno;
	}

	public Integer getIdEnderecoTransacao() {
		return idEnderecoTransacao;
	}

	public void setIdEnderecoTransacao(Integer idEnderecoTransacao) {
		this.idEnderecoTransacao = idEnderecoTransacao;
	}

	public void setSequencial(Long sequencial) {
		this.sequencial = sequencial;
	}

	public Long getSequencial() {
		return sequencial;
	}

	public Integer getIdCanalTransacao() {
		return idCanalTransacao;
	}

	public void setIdCanalTransacao(Integer idCanalTransacao) {
		this.idCanalTransacao = idCanalTransacao;
	}

}
