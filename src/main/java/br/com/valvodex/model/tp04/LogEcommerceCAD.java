/*
 * Maps one row of LOG_ECOMMERCE_CAD through JPA, recording a CAD exchange for an e-commerce
 * operation. A row holds phase, type, send and return timestamps, return code, message,
 * distributor code, CAD transaction id, CPF and authorization code. Like the buffer entity, it is
 * keyed by id_log_ecommerce without a generator, so the caller sets the id before persisting.
 * Apart from the 500-character cap on the message, the accessors store and return values
 * unchanged.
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
 * Representa o registro da tabela LOG_ECOMMERCE_CAD.
 */
@Entity
@Table(name = "LOG_ECOMMERCE_CAD")
public class LogEcommerceCAD implements Serializable {
    // ----------------------------------------------------- Propriedades

    private static final long serialVersionUID = -8129673876176789797L;

    // ----------------------------------------------------- Atributos
    @Id
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "cd_fase")
    public Integer codigoFase;

    /**
     * Primitive int, so a row built without setTipo is written with type 0.
     */
    @Column(name = "cd_tipo")
    public int tipo;

    /**
     * Both dates are TIMESTAMP columns, keeping the date and the time of day.
     */
    @Column(name = "dt_envio")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataEnvio;

    @Column(name = "dt_retorno")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataRetorno;

    @Column(name = "cd_retorno")
    public Integer codigoRetorno;

    @Column(name = "ds_mensagem")
    public String mensagemInformativa;

    /**
     * Unlike the Integer distributor code in LogConsultaSaldoCorrente, this one is text, so
     * leading zeros or letters are kept as given.
     */
    @Column(name = "cd_distribuidor")
    public String codigoDistribuidor;

    @Column(name = "id_transacao_cad")
    public Long idTransacaoCAD;

    /**
     * Stored as plain text, with no formatting or validation applied in this class.
     */
    @Column(name = "ds_cpf")
    public String cpf;

    @Column(name = "CD_AUTORIZACAO_CAD")
    public String cdAutorizacao;

    // ----------------------------------------------------- Getters and Setters
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCodigoFase() {
        return codigoFase;
    }

    public void setCodigoFase(Integer codigoFase) {
        this.codigoFase = codigoFase;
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

    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
        // Truncates to the first 500 characters: a 750-character message keeps characters 0 to
        // 499, while null or anything shorter is stored as is.
        if(mensagemInformativa != null && mensagemInformativa.length() >= 500){
            this.mensagemInformativa =  mensagemInformativa.substring(0,500);
        }else{
            this.mensagemInformativa = mensagemInformativa;
        }
    }

    public String getCodigoDistribuidor() {
        return codigoDistribuidor;
    }

    public void setCodigoDistribuidor(String codigoDistribuidor) {
        this.codigoDistribuidor = codigoDistribuidor;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public Long getIdTransacaoCAD() {
        return idTransacaoCAD;
    }

    public void setIdTransacaoCAD(Long idTransacaoCAD) {
        this.idTransacaoCAD = idTransacaoCAD;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCdAutorizacao() {
        return cdAutorizacao;
    }

    public void setCdAutorizacao(String cdAutorizacao) {
        this.cdAutorizacao = cdAutorizacao;
    }

}
