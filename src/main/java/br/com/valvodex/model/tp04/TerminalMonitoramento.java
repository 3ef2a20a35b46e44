/*
 * Maps TERMINAL_MONITORAMENTO, one row per terminal keyed by the terminal id. Each row holds
 * business and protocol message ids with their timestamps, two state numbers, a transaction
 * timestamp and a transaction count. The class only stores and exposes these values; it declares
 * no named queries and no key generator, so the caller supplies idTerminal. Equality and hashing
 * rest on idTerminal alone.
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
@Table(name = "TERMINAL_MONITORAMENTO")
public class TerminalMonitoramento implements Serializable {

    /**
     * All three dates map as TIMESTAMP, so both the date and the time of day are kept.
     */
    @Column(name = "DT_MENNEG_TEM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMensagemNegocio;
    @Column(name = "DT_ULTMEN_TEM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMensagemProtocolo;
    @Column(name = "DT_ULTREC_TEM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataTransacao;
    /**
     * These are plain Integer columns, not associations, so no related entity is loaded with this
     * row.
     */
    @Column(name = "ID_MENNEG_MSG")
    private Integer idMensagemNegocio;
    @Column(name = "ID_ULTMEN_MSG")
    private Integer idMensagemProtocolo;
    /*
	 * INteiro mesmo e não código (fk) de Status Negócio
     */
    @Column(name = "ID_ESTADO_ESM")
    private Integer idStatusNegocio;
    /*
     * Inteiro mesmo e não código (fk) de Status Protocolo
     */
    @Column(name = "ID_ESTMEN_ESM")
    private Integer idStatusProtocolo;
    /**
     * An Integer wrapper, so a count that was never set stays null rather than becoming 0.
     */
    @Column(name = "QT_RECARG_TEM")
    private Integer quantidadeTransacao;
    /**
     * The key is set by the caller, for example through the one-argument constructor. The column
     * name ID_TERMIN_TER is the same as the one TerminalMovimento uses for its idTerminal.
     */
    @Id
    @Column(name = "ID_TERMIN_TER", nullable = false)
    private Long idTerminal;

    public TerminalMonitoramento() {
    }

    public TerminalMonitoramento(Long idTerminal) {
        this.idTerminal = idTerminal;
    }

    public Long getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(Long idTerminal) {
        this.idTerminal = idTerminal;
    }

    public Integer getIdStatusNegocio() {
        return idStatusNegocio;
    }

    public void setIdStatusNegocio(Integer idStatusNegocio) {
        this.idStatusNegocio = idStatusNegocio;
    }

    public Integer getIdStatusProtocolo() {
        return idStatusProtocolo;
    }

    public void setIdStatusProtocolo(Integer idStatusProtocolo) {
        this.idStatusProtocolo = idStatusProtocolo;
    }

    public Integer getIdMensagemProtocolo() {
        return idMensagemProtocolo;
    }

    public void setIdMensagemProtocolo(Integer idMensagemProtocolo) {
        this.idMensagemProtocolo = idMensagemProtocolo;
    }

    public Integer getIdMensagemNegocio() {
        return idMensagemNegocio;
    }

    public void setIdMensagemNegocio(Integer idMensagemNegocio) {
        this.idMensagemNegocio = idMensagemNegocio;
    }

    public Date getDataMensagemProtocolo() {
        return dataMensagemProtocolo;
    }

    public void setDataMensagemProtocolo(Date dataMensagemProtocolo) {
        this.dataMensagemProtocolo = dataMensagemProtocolo;
    }

    public Date getDataMensagemNegocio() {
        return dataMensagemNegocio;
    }

    public void setDataMensagemNegocio(Date dataMensagemNegocio) {
        this.dataMensagemNegocio = dataMensagemNegocio;
    }

    public Date getDataTransacao() {
        return dataTransacao;
    }

    public void setDataTransacao(Date dataTransacao) {
        this.dataTransacao = dataTransacao;
    }

    public Integer getQuantidadeTransacao() {
        return quantidadeTransacao;
    }

    public void setQuantidadeTransacao(Integer quantidadeTransacao) {
        this.quantidadeTransacao = quantidadeTransacao;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds the key's hash, so the result equals idTerminal.hashCode(), or 0
        // when the key is null.
        int hash = 0;
        hash += (idTerminal != null ? idTerminal.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TerminalMonitoramento)) {
            return false;
        }
        TerminalMonitoramento other = (TerminalMonitoramento) object;
        // Returns false when exactly one key is null or when both are set and differ. Two null
        // keys therefore compare equal, and instanceof lets subclass instances match too.
        if ((this.idTerminal == null && other.idTerminal != null) || (this.idTerminal != null && !this.idTerminal.equals(other.idTerminal))) {
            return false;
        }
        return true;
    }
}
