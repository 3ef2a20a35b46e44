/*
 * Maps one row of LOG_ECOMMERCE_RPC through JPA, recording a transaction id, a terminal, a
 * sequence number, send and return times, return codes and acknowledgement data. It follows the
 * same pattern as LogEcommerceCartao: public fields with plain accessors and two private message
 * columns whose setters cut text to 500 characters. It also has a private integer phase code that
 * setFase and getFase translate to and from LogFase.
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
@Table(name = "LOG_ECOMMERCE_RPC")
public class LogEcommerceRPC implements Serializable {

    private static final long serialVersionUID = -7963627821540105361L;

    /**
     * No generator is declared, so id must be assigned before persisting.
     */
    @Id
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "id_transacao")
    public Long idTransacao;

    @Column(name = "id_terminal")
    public Long idTerminal;

    @Column(name = "cd_sequencial")
    public Long codigoSequencial;

    /**
     * Private, so it is set only through setFase. It stays null until then, and getFase turns that
     * null into INDEFINIDO.
     */
    @Column(name = "cd_fase")
    private Integer codigoFase;

    @Column(name = "dt_envio")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataEnvio;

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

    /**
     * Private, unlike the surrounding columns, so every write passes through the truncating
     * setter.
     */
    @Column(name = "ds_mensagem")
    private String mensagemInformativa;

    @Column(name = "ds_mensagem_ack")
    private String mensagemInformativaAck;

    public Long getId() {
	return id;
    }

    public void setId(Long id) {
	this.id = id;
    }

    public Long getIdTerminal() {
	return idTerminal;
    }

    public void setIdTerminal(Long idTerminal) {
	this.idTerminal = idTerminal;
    }

    public Long getCodigoSequencial() {
	return codigoSequencial;
    }

    public void setCodigoSequencial(Long codigoSequencial) {
	this.codigoSequencial = codigoSequencial;
    }

    public Long getIdTransacao() {
	return idTransacao;
    }

    public void setIdTransacao(Long idTransacao) {
	this.idTransacao = idTransacao;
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

    public String getMensagemInformativa() {
	return mensagemInformativa;
    }

    public String getMensagemInformativaAck() {
	return mensagemInformativaAck;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
	// A string of 500 characters or more keeps only its first 500. For example, 720 characters
	// become 500, and exactly 500 stay whole. Null and shorter values are stored as given.
	if (mensagemInformativa != null && mensagemInformativa.length() >= 500) {
	    this.mensagemInformativa = mensagemInformativa.substring(0, 500);
	} else {
	    this.mensagemInformativa = mensagemInformativa;
	}
    }

    public void setMensagemInformativaAck(String mensagemInformativaAck) {
	// The acknowledgement message gets the same 500-character cut, independently of
	// mensagemInformativa.
	if (mensagemInformativaAck != null && mensagemInformativaAck.length() >= 500) {
	    this.mensagemInformativaAck = mensagemInformativaAck.substring(0, 500);
	} else {
	    this.mensagemInformativaAck = mensagemInformativaAck;
	}
    }

    public void setFase(LogFase fase) {
	// fase is dereferenced without a check, so passing null throws NullPointerException and leaves
	// codigoFase unchanged.
	this.codigoFase = fase.getCodigoFase();
    }

    public LogFase getFase() {
	// Converts the stored integer back with LogFase.valueOf only when one is present. A null code,
	// as in a row whose cd_fase is empty, returns INDEFINIDO.
	if (codigoFase != null) {
	    return LogFase.valueOf(codigoFase);
	}

	return LogFase.INDEFINIDO;
    }

}
