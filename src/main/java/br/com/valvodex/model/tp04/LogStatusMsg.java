/*
 * Entity for one message status log row, keyed by a terminal code and a terminal sequence number
 * held in an embedded key. It stores a message code, server and terminal error codes, start, end
 * and acknowledgement timestamps, transaction and user ids, network addresses and a port, and
 * three acknowledgement flags. The result set mapping lets native SQL queries that name
 * logStatuMsgMapping return rows as this entity. Identity rests wholly on the embedded key:
 * hashCode and equals delegate to it, and the terminal and sequence getters read through it.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@SqlResultSetMapping(name = "logStatuMsgMapping", entities = { @EntityResult(entityClass = LogStatusMsg.class) })
@Table(name = "LOG_STATUS_MSG")
public class LogStatusMsg implements Serializable {
    @Transient
    private static final long serialVersionUID = 8707783844521308631L;

    @Column(name = "CD_MENSAG_MSG")
    private Integer codigoMensagem;

    @Column(name = "DT_ACKACK_MSG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAck;
    @Column(name = "DT_FINALS_MSG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFim;
    @Column(name = "DT_INICIO_MSG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicio;

    @Column(name = "CD_ERRSER_MSG")
    private Integer erroServidor;
    @Column(name = "CD_ERRACK_MSG")
    private Integer erroTerminal;
    @Column(name = "ID_SISTEMA_ACK")
    private Integer idSistemaAck;
    @Column(name = "ID_TRANSA_TRA")
    private Long idTransacao;
    @Column(name = "ID_USUARI_USU")
    private Integer idUsuario;

    @Column(name = "IP_JBOSS")
    private String ipJboss;

    @Column(name = "IP_SCOM")
    private String ipScom;

    @Column(name = "DS_MSGINF_MSG")
    private String mensagemInformativa;
    @Column(name = "DS_MSGACK_MSG")
    private String mensagemInformativaAck;

    @Column(name = "PORTA_SCOM")
    private Integer portaScom;

    @Column(name = "CD_SISTEM_MSG")
    private Integer sistema;

    @Column(name = "CD_STAACK_MSG")
    private Integer statusAck;
    // The three flags start as 'N' on every new instance, so a row inserted without calling their
    // setters stores 'N' instead of null.
    @Column(name = "FL_ACKEMI_MSG")
    private Character flagAckEmissor = 'N';
    @Column(name = "FL_ACKRPC_MSG")
    private Character flagAckRPC = 'N';
    @Column(name = "FL_ACKREP_MSG")
    private Character flagAckReprocessado = 'N';

    // Null after the no-arg constructor until setLogStatusMsgPK is called; JPA needs that
    // constructor to build instances when loading rows.
    @EmbeddedId
    protected LogStatusMsgPK logStatusMsgPK;

    public LogStatusMsg() {
    }

    // Builds the embedded key from the two values, so the entity has an identity before it is
    // persisted.
    public LogStatusMsg(long codigoTerminal, long sequencialTerminal) {
        logStatusMsgPK = new LogStatusMsgPK(codigoTerminal, sequencialTerminal);
    }

    public LogStatusMsg(LogStatusMsgPK logStatusMsgPK) {
        this.logStatusMsgPK = logStatusMsgPK;
    }

    public LogStatusMsgPK getLogStatusMsgPK() {
        return logStatusMsgPK;
    }

    public void setLogStatusMsgPK(LogStatusMsgPK logStatusMsgPK) {
        this.logStatusMsgPK = logStatusMsgPK;
    }

    public Integer getCodigoMensagem() {
        return codigoMensagem;
    }

    public void setCodigoMensagem(Integer codigoMensagem) {
        this.codigoMensagem = codigoMensagem;
    }

    public Integer getStatusAck() {
        return statusAck;
    }

    public void setStatusAck(Integer statusAck) {
        this.statusAck = statusAck;
    }

    public Integer getSistema() {
        return sistema;
    }

    public void setSistema(Integer sistema) {
        this.sistema = sistema;
    }

    public Integer getErroServidor() {
        return erroServidor;
    }

    public void setErroServidor(Integer erroServidor) {
        this.erroServidor = erroServidor;
    }

    public Integer getErroTerminal() {
        return erroTerminal;
    }

    public void setErroTerminal(Integer erroTerminal) {
        this.erroTerminal = erroTerminal;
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

    public Date getDataAck() {
        return dataAck;
    }

    public void setDataAck(Date dataAck) {
        this.dataAck = dataAck;
    }

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Long getIdTransacao() {
        return idTransacao;
    }

    public void setIdTransacao(Long idTransacao) {
        this.idTransacao = idTransacao;
    }

    public Character getFlagAckEmissor() {
        return flagAckEmissor;
    }

    public void setFlagAckEmissor(Character flagAckEmissor) {
        this.flagAckEmissor = flagAckEmissor;
    }

    public Character getFlagAckRPC() {
        return flagAckRPC;
    }

    public void setFlagAckRPC(Character flagAckRPC) {
        this.flagAckRPC = flagAckRPC;
    }

    public Character getFlagAckReprocessado() {
        return flagAckReprocessado;
    }

    public void setFlagAckReprocessado(Character flagAckReprocessado) {
        this.flagAckReprocessado = flagAckReprocessado;
    }

    public String getMensagemInformativa() {
        // A null column is returned as an empty string, so callers can concatenate or compare
        // without a null check; the field itself still holds null.
        return mensagemInformativa == null ? "" : mensagemInformativa;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
        this.mensagemInformativa = mensagemInformativa;
    }

    public String getMensagemInformativaAck() {
        // Same null-to-empty rule as getMensagemInformativa, applied to the acknowledgement text.
        return mensagemInformativaAck == null ? "" : mensagemInformativaAck;
    }

    public void setMensagemInformativaAck(String mensagemInformativaAck) {
        this.mensagemInformativaAck = mensagemInformativaAck;
    }

    public long getCodigoTerminal() {
        // Reads through the embedded key, so calling this on an instance whose key was never set
        // throws NullPointerException; getSequencial behaves the same way.
        return logStatusMsgPK.getCodigoTerminal();
    }

    public long getSequencial() {
        return logStatusMsgPK.getSequencialTerminal();
    }

    public Integer getIdSistemaAck() {
        return idSistemaAck;
    }

    public void setIdSistemaAck(Integer idSistemaAck) {
        this.idSistemaAck = idSistemaAck;
    }

    public String getIpScom() {
        return ipScom;
    }

    public void setIpScom(String ipScom) {
        this.ipScom = ipScom;
    }

    public Integer getPortaScom() {
        return portaScom;
    }

    public void setPortaScom(Integer portaScom) {
        this.portaScom = portaScom;
    }

    public String getIpJboss() {
        return ipJboss;
    }

    public void setIpJboss(String ipJboss) {
        this.ipJboss = ipJboss;
    }

    @Override
    public int hashCode() {
        // With no key the hash is 0, matching equals, which treats two keyless instances as equal;
        // otherwise the key's hash is used, for example 8 for terminal 3 and sequence 5.
        int hash = 0;
        if (logStatusMsgPK != null) {
            hash = logStatusMsgPK.hashCode();
        }
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without a primary key compare as equal
        if (!(object instanceof LogStatusMsg)) {
            // instanceof is false for null, so equals(null) returns false without reaching the key
            // check.
            return false;
        }
        LogStatusMsg other = (LogStatusMsg) object;
        // Fails when only this key is null while the other is set, or when this key is set and
        // differs; a set key compared with a null other key goes to LogStatusMsgPK.equals, which
        // returns false for null.
        if (this.logStatusMsgPK == null && other.logStatusMsgPK != null || this.logStatusMsgPK != null && !this.logStatusMsgPK.equals(other.logStatusMsgPK)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so two rows with the same key but different data print identically.
        return "br.com.solsaza.scom.domain.core.LogStatusMsg[logStatusMsgPK=" + logStatusMsgPK + "]";
    }
}
