/*
 * Maps one transaction row: identifiers for the transaction, the terminal and the bank NSU, send
 * and return timestamps, a success flag, a message type, an authentication code, a receipt, an
 * amount and a lifecycle status. Every accessor reads or writes one field with no checks, so any
 * value, including null, is kept and persisted as given. The id comes from a database sequence on
 * insert, so it stays null on a new object until it is persisted.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Only the entity name is set, and there is no table annotation, so JPA also uses
 * PAYSTATION_TRANSACAO as the table name; JPQL queries must refer to the entity by that name
 * rather than by the class name.
 */
@Entity(name = "PAYSTATION_TRANSACAO")
public class PayStationTransacao implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An allocationSize of 1 makes each insert draw a single value from SQ_PAYSTATION_TRANSACAO,
	 * so no block of ids is reserved in memory; the generator name only links this field to the
	 * sequence declaration.
	 */
	@Id
	@SequenceGenerator(allocationSize = 1, name = "Gen_ID_PAYSTATION", sequenceName = "SQ_PAYSTATION_TRANSACAO")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ID_PAYSTATION")
	@Column(name = "ID_PAYSTATION")
	private Long idPayStation;
	
	@Column(name="ID_TRANSACAO")
	private String idTransacao;
	
	@Column(name="ID_TERMINAL")
	private String idTerminal;
	
	@Column(name="ID_NSU_BANCO")
	private Long idNsuBanco;
	
	/**
	 * TIMESTAMP keeps the time of day, so the send and return moments can be compared at the
	 * stored precision.
	 */
	@Column(name="DT_ENVIO_TRANSACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEnvio;
	
	@Column(name="DT_RETORNO_TRANSACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataRetorno;
	
	@Column(name="FL_SUCESSO")
	private String flagSucesso;
	
	
	@Column(name="TIPO_MENSAGEM")
	private String tipoMensagem;
	
	@Column(name="CD_AUTENTICACAO")
	private String autenticacao;
	
	@Column(name="RECIBO")
	private String recibo;
	
	/**
	 * BigDecimal keeps the amount exact; its scale is whatever the caller passes in.
	 */
	@Column(name="VL_TRANSACAO")
	private BigDecimal valorTransacao;
	
	
	/**
	 * The status is stored as the constant's name, so reordering the enum is harmless, but
	 * renaming a constant leaves existing rows without a matching constant.
	 */
	@Column(name = "STATUS_TRANSACAO")
    @Enumerated(EnumType.STRING)
    private PaystationTransacaoStatusEnum statusTransacao;

	public Long getIdPayStation() {
		return idPayStation;
	}

	public void setIdPayStation(Long idPayStation) {
		this.idPayStation = idPayStation;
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

	public String getFlagSucesso() {
		return flagSucesso;
	}

	public void setFlagSucesso(String flagSucesso) {
		this.flagSucesso = flagSucesso;
	}

	public String getTipoMensagem() {
		return tipoMensagem;
	}

	public void setTipoMensagem(String tipoMensagem) {
		this.tipoMensagem = tipoMensagem;
	}

	public String getAutenticacao() {
		return autenticacao;
	}

	public void setAutenticacao(String autenticacao) {
		this.autenticacao = autenticacao;
	}

	public String getRecibo() {
		return recibo;
	}

	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}
	public BigDecimal getValorTransacao() {
		return valorTransacao;
	}
	public void setValorTransacao(BigDecimal valorTransacao) {
		this.valorTransacao = valorTransacao;
	}
	public String getIdTerminal() {
		return idTerminal;
	}
	public void setIdTerminal(String idTerminal) {
		this.idTerminal = idTerminal;
	}
	
	public void setStatusTransacao(PaystationTransacaoStatusEnum valor) {   
		
		this.statusTransacao = valor;
	}
	
	public PaystationTransacaoStatusEnum getStatusTransacao() {
		return statusTransacao;
	}
}
