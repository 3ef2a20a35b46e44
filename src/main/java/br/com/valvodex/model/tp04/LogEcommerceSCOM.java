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

/**
 * JPA entity mapped to LOG_ECOMMERCE_SCOM. The phase is kept as its integer code and read back
 * through LogFase. The id has no generator, so callers must assign it before persisting.
 */
@Entity
@Table(name = "LOG_ECOMMERCE_SCOM")
public class LogEcommerceSCOM implements Serializable {

    private static final long serialVersionUID = -8129673876176789797L;

    /**
     * Kept private and only reached through setFase/getFase, so the column always holds a code
     * that LogFase produced.
     */
    @Column(name = "cd_fase")
    private Integer codigoFase;

    @Column(name = "cd_mensagem")
    public Integer codigoMensagem;

    @Column(name = "cd_retorno")
    public Integer codigoRetorno;

    @Column(name = "cd_retorno_ack")
    public Integer codigoRetornoAck;

    @Column(name = "dt_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataAck;

    @Column(name = "dt_envio")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataEnvio;

    @Column(name = "dt_retorno")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataRetorno;

    @Column(name = "dt_retorno_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataRetornoAck;

    @Id
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "id_terminal")
    public Long idTerminal;

    @Column(name = "ds_mensagem")
    private String mensagemInformativa;

    @Column(name = "ds_mensagem_ack")
    private String mensagemInformativaAck;

    @Column(name = "cd_sequencial")
    public Long sequencialTerminal;

    @Column(name = "cd_status_ack")
    public Integer statusAck;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the idTerminal
     */
    public Long getIdTerminal() {
        return idTerminal;
    }

    /**
     * @param idTerminal the idTerminal to set
     */
    public void setIdTerminal(Long idTerminal) {
        this.idTerminal = idTerminal;
    }

    /**
     * @return the sequencialTerminal
     */
    public Long getSequencialTerminal() {
        return sequencialTerminal;
    }

    /**
     * @param sequencialTerminal the sequencialTerminal to set
     */
    public void setSequencialTerminal(Long sequencialTerminal) {
        this.sequencialTerminal = sequencialTerminal;
    }

    /**
     * @return the codigoMensagem
     */
    public Integer getCodigoMensagem() {
        return codigoMensagem;
    }

    /**
     * @param codigoMensagem the codigoMensagem to set
     */
    public void setCodigoMensagem(Integer codigoMensagem) {
        this.codigoMensagem = codigoMensagem;
    }

    /**
     * @return the dataEnvio
     */
    public Date getDataEnvio() {
        return dataEnvio;
    }

    /**
     * @param dataEnvio the dataEnvio to set
     */
    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    /**
     * @return the dataRetorno
     */
    public Date getDataRetorno() {
        return dataRetorno;
    }

    /**
     * @param dataRetorno the dataRetorno to set
     */
    public void setDataRetorno(Date dataRetorno) {
        this.dataRetorno = dataRetorno;
    }

    /**
     * @return the codigoRetorno
     */
    public Integer getCodigoRetorno() {
        return codigoRetorno;
    }

    /**
     * @param codigoRetorno the codigoRetorno to set
     */
    public void setCodigoRetorno(Integer codigoRetorno) {
        this.codigoRetorno = codigoRetorno;
    }

    /**
     * @return the dataAck
     */
    public Date getDataAck() {
        return dataAck;
    }

    /**
     * @param dataAck the dataAck to set
     */
    public void setDataAck(Date dataAck) {
        this.dataAck = dataAck;
    }

    /**
     * @return the dataRetornoAck
     */
    public Date getDataRetornoAck() {
        return dataRetornoAck;
    }

    /**
     * @param dataRetornoAck the dataRetornoAck to set
     */
    public void setDataRetornoAck(Date dataRetornoAck) {
        this.dataRetornoAck = dataRetornoAck;
    }

    /**
     * @return the codigoRetornoAck
     */
    public Integer getCodigoRetornoAck() {
        return codigoRetornoAck;
    }

    /**
     * @param codigoRetornoAck the codigoRetornoAck to set
     */
    public void setCodigoRetornoAck(Integer codigoRetornoAck) {
        this.codigoRetornoAck = codigoRetornoAck;
    }

    /**
     * @return the mensagemInformativa
     */
    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    /**
     * @return the mensagemInformativaAck
     */
    public String getMensagemInformativaAck() {
        return mensagemInformativaAck;
    }

    /**
     * @param mensagemInformativa the mensagemInformativa to set
     */
    public void setMensagemInformativa(String mensagemInformativa) {
        // Text of 500 characters or more is cut to its first 500, so a 700-character message is
        // stored as 500 and a 499-character one is kept whole. Null passes through unchanged.
        if ((mensagemInformativa != null) && (mensagemInformativa.length() >= 500)) {
            // Cutting at exactly 500 keeps the stored text within a 500-character limit. Keep this
            // length in step with the column size.
            this.mensagemInformativa = mensagemInformativa.substring(0, 500);
        } else {
            this.mensagemInformativa = mensagemInformativa;
        }
    }

    /**
     * @param mensagemInformativaAck the mensagemInformativaAck to set
     */
    public void setMensagemInformativaAck(String mensagemInformativaAck) {
        // Same 500-character cut as the informative message. Null is stored as null, so this
        // setter can clear the field.
        if ((mensagemInformativaAck != null) && (mensagemInformativaAck.length() >= 500)) {
            this.mensagemInformativaAck = mensagemInformativaAck.substring(0, 500);
        } else {
            this.mensagemInformativaAck = mensagemInformativaAck;
        }
    }

    /**
     * @return the statusAck
     */
    public Integer getStatusAck() {
        return statusAck;
    }

    /**
     * @param statusAck the statusAck to set
     */
    public void setStatusAck(Integer statusAck) {
        this.statusAck = statusAck;
    }

    /**
     * @param fase the fase to set
     */
    public void setFase(LogFase fase) {
        // Throws NullPointerException when fase is null. There is no way to reset the phase to
        // null through this setter.
        this.codigoFase = fase.getCodigoFase();
    }

    /**
     * @return the fase
     */
    public LogFase getFase() {
        // A row with no phase code reads as INDEFINIDO instead of null, so callers never need a
        // null check.
        if (this.codigoFase != null) {
            // The lookup goes through LogFase.valueOf(int), so a stored code that LogFase does not
            // know is handled by that method.
            return LogFase.valueOf(this.codigoFase.intValue());
        } else {
            return LogFase.INDEFINIDO;
        }
    }

}
