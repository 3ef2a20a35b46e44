/*
 * Maps one row of LOG_ECOMMERCE_CARTAO through JPA, recording the timings, return codes and
 * response codes of a card transaction alongside the order and card-hash ids. Most columns are
 * public fields with plain getters and setters, so they can be written directly or through
 * accessors. The two message columns and the phase code are private. The message setters cut text
 * to 500 characters, and the phase is stored as an integer that setFase and getFase translate to
 * and from LogFase.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.utils.LogFase;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOG_ECOMMERCE_CARTAO")
public class LogEcommerceCartao implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key has no generator, so the caller must assign id before persisting. It is stored in
     * id_log_ecommerce, the same column name that LogEcommercePedido and LogEcommerceRPC use for
     * their keys.
     */
    @Id
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "id_ecommerce_hash_cartao")
    public Long idEcommerceHashCartao;

    @Column(name = "id_comunicacao")
    public String idComunicacao;

    @Column(name = "id_pedido")
    public Long idPedido;

    /**
     * The timestamp columns keep the time of day as well as the date, because
     * TemporalType.TIMESTAMP maps java.util.Date to a full timestamp rather than a date only.
     */
    @Column(name = "dt_inicio")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataInicio;

    @Column(name = "dt_retorno")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataRetorno;

    @Column(name = "cd_retorno")
    public Integer codigoRetorno;

    @Column(name = "dt_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataAck;

    @Column(name = "dt_retorno_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataRetornoAck;

    @Column(name = "cd_retorno_ack")
    public Integer codigoRetornoAck;

    @Column(name = "ds_tid")
    public String tid;

    @Column(name = "dt_autenticacao")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataAutenticacao;

    @Column(name = "dt_autorizacao")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataAutorizacao;

    @Column(name = "dt_captura")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataCaptura;

    /**
     * The ARP and NSU codes are held as Long while the LR code is a String, so response values
     * must be converted to these types before they are set.
     */
    @Column(name = "cd_resposta_arp")
    public Long codigoRespostaARP;

    @Column(name = "cd_resposta_lr")
    public String codigoRespostaLR;

    @Column(name = "cd_resposta_nsu")
    public Long codigoRespostaNSU;

    @Column(name = "cd_eci")
    public Integer eci;

    /**
     * Private so that every write goes through setMensagemInformativa and its 500-character cut.
     * Unlike the public fields around it, it cannot be assigned directly.
     */
    @Column(name = "ds_mensagem")
    private String mensagemInformativa;

    @Column(name = "ds_mensagem_ack")
    private String mensagemInformativaAck;

    @Column(name = "ds_pid")
    public String pid;

    @Column(name = "cd_qtd_parcelas")
    public Integer parcelas;

    @Column(name = "cd_status")
    public Integer status;

    @Column(name = "fl_tipo_pagamento")
    public String tipoPagamento;

    /**
     * Holds the phase as the integer that LogFase.getCodigoFase returns. It stays null until
     * setFase is called, and getFase reports that state as INDEFINIDO.
     */
    @Column(name = "cd_fase")
    private Integer codigoFase;

    public Long getId() {
	return id;
    }

    public void setId(Long id) {
	this.id = id;
    }

    public Date getDataInicio() {
	return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
	this.dataInicio = dataInicio;
    }

    public Date getDataRetorno() {
	return dataRetorno;
    }

    public void setDataRetorno(Date dataRetorno) {
	this.dataRetorno = dataRetorno;
    }

    public Integer getCodigoRetorno() {
	return codigoRetorno;
    }

    public void setCodigoRetorno(Integer codigoRetorno) {
	this.codigoRetorno = codigoRetorno;
    }

    public Date getDataAck() {
	return dataAck;
    }

    public void setDataAck(Date dataAck) {
	this.dataAck = dataAck;
    }

    public Date getDataRetornoAck() {
	return dataRetornoAck;
    }

    public void setDataRetornoAck(Date dataRetornoAck) {
	this.dataRetornoAck = dataRetornoAck;
    }

    public Integer getCodigoRetornoAck() {
	return codigoRetornoAck;
    }

    public void setCodigoRetornoAck(Integer codigoRetornoAck) {
	this.codigoRetornoAck = codigoRetornoAck;
    }

    public Long getIdPedido() {
	return idPedido;
    }

    public void setIdPedido(Long idPedido) {
	this.idPedido = idPedido;
    }

    public String getTid() {
	return tid;
    }

    public void setTid(String tid) {
	this.tid = tid;
    }

    public String getTipoPagamento() {
	return tipoPagamento;
    }

    public void setTipoPagamento(String tipoPagamento) {
	this.tipoPagamento = tipoPagamento;
    }

    public String getIdComunicacao() {
	return idComunicacao;
    }

    public void setIdComunicacao(String idComunicacao) {
	this.idComunicacao = idComunicacao;
    }

    public Date getDataAutenticacao() {
	return dataAutenticacao;
    }

    public void setDataAutenticacao(Date dataAutenticacao) {
	this.dataAutenticacao = dataAutenticacao;
    }

    public Date getDataAutorizacao() {
	return dataAutorizacao;
    }

    public void setDataAutorizacao(Date dataAutorizacao) {
	this.dataAutorizacao = dataAutorizacao;
    }

    public Date getDataCaptura() {
	return dataCaptura;
    }

    public void setDataCaptura(Date dataCaptura) {
	this.dataCaptura = dataCaptura;
    }

    public String getCodigoRespostaLR() {
	return codigoRespostaLR;
    }

    public void setCodigoRespostaLR(String codigoRespostaLR) {
	this.codigoRespostaLR = codigoRespostaLR;
    }

    public Long getCodigoRespostaARP() {
	return codigoRespostaARP;
    }

    public void setCodigoRespostaARP(Long codigoRespostaARP) {
	this.codigoRespostaARP = codigoRespostaARP;
    }

    public Long getCodigoRespostaNSU() {
	return codigoRespostaNSU;
    }

    public void setCodigoRespostaNSU(Long codigoRespostaNSU) {
	this.codigoRespostaNSU = codigoRespostaNSU;
    }

    public Integer getEci() {
	return eci;
    }

    public void setEci(Integer eci) {
	this.eci = eci;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
	// Strings of 500 characters or more are cut to their first 500. A 650-character message keeps
	// characters 0 to 499, and one of exactly 500 is kept whole. Null and shorter strings are
	// stored unchanged.
	if (mensagemInformativa != null && mensagemInformativa.length() >= 500) {
	    this.mensagemInformativa = mensagemInformativa.substring(0, 500);
	} else {
	    this.mensagemInformativa = mensagemInformativa;
	}
    }

    public void setMensagemInformativaAck(String mensagemInformativaAck) {
	// Applies the same 500-character cut to the acknowledgement message, independently of
	// mensagemInformativa.
	if (mensagemInformativaAck != null && mensagemInformativaAck.length() >= 500) {
	    this.mensagemInformativaAck = mensagemInformativaAck.substring(0, 500);
	} else {
	    this.mensagemInformativaAck = mensagemInformativaAck;
	}
    }

    public String getMensagemInformativa() {
	return mensagemInformativa;
    }

    public String getMensagemInformativaAck() {
	return mensagemInformativaAck;
    }

    public String getPid() {
	return pid;
    }

    public void setPid(String pid) {
	this.pid = pid;
    }

    public Integer getParcelas() {
	return parcelas;
    }

    public void setParcelas(Integer parcelas) {
	this.parcelas = parcelas;
    }

    public Integer getStatus() {
	return status;
    }

    public void setStatus(Integer status) {
	this.status = status;
    }

    public Long getIdEcommerceHashCartao() {
	return idEcommerceHashCartao;
    }

    public void setIdEcommerceHashCartao(Long idEcommerceHashCartao) {
	this.idEcommerceHashCartao = idEcommerceHashCartao;
    }

    public void setFase(LogFase fase) {
	// fase must not be null, since getCodigoFase is called on it without a check and a null
	// argument throws NullPointerException.
	this.codigoFase = fase.getCodigoFase();
    }

    public LogFase getFase() {
	// A row whose cd_fase column is null, or an entity never given a phase, yields INDEFINIDO
	// instead of passing null to LogFase.valueOf. Otherwise the stored code is converted back
	// through that lookup.
	if (codigoFase != null) {
	    return LogFase.valueOf(codigoFase);
	}

	return LogFase.INDEFINIDO;
    }

}
