/*
 * Records one recharge exchange in LOG_SPTRANS_RECARGA as a JPA entity. It stores a response code,
 * two NSU values, a barcode, start and end timestamps, and the remote IP and port used. Each row
 * is identified by an embedded LogSptransRecargaPK built from a terminal id and a sequence number.
 * As in LogPesquisa, equality and hashing use only that key, so the other columns never affect
 * identity. Instances whose key is still null all compare equal and all hash to 0.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOG_SPTRANS_RECARGA")
public class LogSptransRecarga implements Serializable {

    private static final long serialVersionUID = -7577870092123148559L;
    /**
     * Every data column here is a nullable wrapper or reference type, so an unset value is stored
     * as SQL NULL rather than as 0.
     */
    @Column(name = "CD_RESPOS_SPT")
    private Long codigoResposta;
    @Column(name = "CD_NSUREC_SPT")
    private Long nsuRecargaEmbryo;
    @Column(name = "CD_NSUSPT_SPT")
    private Long nsuHM;
    @Column(name = "CD_CODBAR_SPT")
    private String codigoBarras;
    /**
     * TIMESTAMP keeps both the date and the time of day; together with dataFim it marks when the
     * exchange began and ended.
     */
    @Column(name = "DT_INICIO_SPT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicio;
    @Column(name = "DT_FINALS_SPT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFim;
    /**
     * Kept as free text with no format check, and paired with portaSptrans below.
     */
    @Column(name = "IP_SPTRANS")
    private String ipSptrans;
    @Column(name = "PORTA_SPTRANS")
    private Integer portaSptrans;
    /**
     * Embedded composite key. It is null after the no-arg constructor until setLogSptransRecargaPK
     * is called.
     */
    @EmbeddedId
    protected LogSptransRecargaPK logSptransRecargaPK;

    public LogSptransRecarga() {
    }

    public LogSptransRecarga(LogSptransRecargaPK logSptransRecargaPK) {
        this.logSptransRecargaPK = logSptransRecargaPK;
    }

    /**
     * Builds the key in place, with the terminal id passed first and the sequence number second.
     */
    public LogSptransRecarga(long idTerminal, long sequencial) {
        this.logSptransRecargaPK = new LogSptransRecargaPK(idTerminal, sequencial);
    }

    public LogSptransRecargaPK getLogSptransRecargaPK() {
        return logSptransRecargaPK;
    }

    public void setLogSptransRecargaPK(LogSptransRecargaPK logSptransRecargaPK) {
        this.logSptransRecargaPK = logSptransRecargaPK;
    }

    public Long getCodigoResposta() {
        return codigoResposta;
    }

    public void setCodigoResposta(Long codigoResposta) {
        this.codigoResposta = codigoResposta;
    }

    public Long getNsuRecargaEmbryo() {
        return nsuRecargaEmbryo;
    }

    public void setNsuRecargaEmbryo(Long nsuRecargaEmbryo) {
        this.nsuRecargaEmbryo = nsuRecargaEmbryo;
    }

    public Long getNsuHM() {
        return nsuHM;
    }

    public void setNsuHM(Long nsuHM) {
        this.nsuHM = nsuHM;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public String getIpSptrans() {
        return ipSptrans;
    }

    public void setIpSptrans(String ipSptrans) {
        this.ipSptrans = ipSptrans;
    }

    public Integer getPortaSptrans() {
        return portaSptrans;
    }

    public void setPortaSptrans(Integer portaSptrans) {
        this.portaSptrans = portaSptrans;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses only the key's hash, so replacing the key after insertion into a hash-based
        // collection makes the entity impossible to find there.
        hash += (this.logSptransRecargaPK != null ? this.logSptransRecargaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LogSptransRecarga)) {
            return false;
        }
        LogSptransRecarga other = (LogSptransRecarga) object;
        // Unequal when exactly one key is null or when both keys are set and differ; two null keys
        // fall through to true.
        if ((this.logSptransRecargaPK == null && other.logSptransRecargaPK != null) || (this.logSptransRecargaPK != null && !this.logSptransRecargaPK.equals(other.logSptransRecargaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so timestamps, codes and the address do not appear in the text.
        return "br.com.solsaza.scom.domain.core.LogSptransRecarga[logSptransRecargaPK=" + logSptransRecargaPK + "]";
    }
}
