/*
 * Maps one row of LOG_ECOMMERCE through JPA, holding the timeline and outcome of an e-commerce
 * operation and of its acknowledgement. Fields cover start and end dates, system, message and
 * error ids, terminal and user, plus a parallel set of ack fields. A few accessors translate
 * between the stored form and what callers use. The reprocessed-ack flag is stored as S or N but
 * read as a boolean, and the phase is stored as an integer code but exchanged as a LogFase. Both
 * informative messages are cut to 500 characters before they are kept.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.utils.LogFase;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Representa o registro da tabela LOG_ECOMMERCE.
 */
@Entity
@Table(name = "LOG_ECOMMERCE")
public class LogEcommerce implements Serializable {
    // ----------------------------------------------------- Propriedades
    private static final long serialVersionUID = 1L;

    // ----------------------------------------------------- Atributos
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_LOG_ECOMMERCE")
    @SequenceGenerator(name = "SEQ_ID_LOG_ECOMMERCE", sequenceName = "SQ_ID_LOG_ECOMMERCE", allocationSize = 1)
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "id_sistema")
    public Integer idSistema;

    @Column(name = "id_mensagem")
    public Integer idMensagem;

    @Column(name = "id_erro")
    public Integer idErro;

    @Column(name = "dt_inicio")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataInicio;

    @Column(name = "dt_fim")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataFim;

    @Column(name = "id_terminal")
    public Long codigoTerminal;

    @Column(name = "id_usuario_ecommerce")
    public Long idUsuarioEcommerce;

    /**
     * Kept private and read or written only as a LogFase through setFase and getFase; no accessor
     * exposes the raw integer.
     */
    @Column(name = "cd_fase")
    private Integer codigoFase;

    @Column(name = "dt_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataAck;

    @Column(name = "dt_fim_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataFimAck;

    @Column(name = "id_sistema_ack")
    public Integer idSistemaAck;

    @Column(name = "id_erro_ack")
    public Integer idErroAck;
    
    @Column(name = "ds_mensagem")
    private String mensagemInformativa;

    @Column(name = "cd_status_ack")
    public Integer statusAck;

    @Column(name = "ds_mensagem_ack")
    private String mensagemInformativaAck;
    
    /**
     * Holds S or N as written by setFlAckReprocessado; a null value read from the table reports
     * false.
     */
    @Column(name = "fl_ack_reprocessado")
    private String flAckReprocessado;

    // ----------------------------------------------------- Metodos Publicos

    public boolean getFlAckReprocessado() {
        // A null column reads as false. Any value other than S or s also reads as false, so a
        // stored N, an empty string or an unexpected letter all report not reprocessed.
        if(flAckReprocessado == null){
            return false;
        }
        return "S".equalsIgnoreCase(flAckReprocessado);
    }

    /**
     * true becomes S and false becomes N, so once this setter has run the column is never null.
     */
    public void setFlAckReprocessado(boolean flAckReprocessado) {
        this.flAckReprocessado = flAckReprocessado ? "S" : "N" ;
    }

    // ----------------------------------------------------- Getters and Setters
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

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public void setIdMensagem(Integer idMensagem) {
        this.idMensagem = idMensagem;
    }

    public Integer getIdSistema() {
        return idSistema;
    }

    public void setIdSistema(Integer idSistema) {
        this.idSistema = idSistema;
    }

    public Integer getIdErro() {
        return idErro;
    }

    public void setIdErro(Integer idErro) {
        this.idErro = idErro;
    }

    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
        // Keeps at most 500 characters: a 620-character message is stored as its first 500, while
        // a 499-character message or null is stored unchanged. At exactly 500 the substring
        // returns the same text.
        if(mensagemInformativa != null && mensagemInformativa.length() >= 500){
            this.mensagemInformativa =  mensagemInformativa.substring(0,500);
        }else{
            this.mensagemInformativa = mensagemInformativa;
        }
    }

    public Date getDataAck() {
        return dataAck;
    }

    public void setDataAck(Date dataAck) {
        this.dataAck = dataAck;
    }

    public Date getDataFimAck() {
        return dataFimAck;
    }

    public void setDataFimAck(Date dataFimAck) {
        this.dataFimAck = dataFimAck;
    }

    public Integer getIdSistemaAck() {
        return idSistemaAck;
    }

    public void setIdSistemaAck(Integer idSistemaAck) {
        this.idSistemaAck = idSistemaAck;
    }

    public Integer getIdErroAck() {
        return idErroAck;
    }

    public void setIdErroAck(Integer idErroAck) {
        this.idErroAck = idErroAck;
    }

    public Integer getStatusAck() {
        return statusAck;
    }

    public void setStatusAck(Integer statusAck) {
        this.statusAck = statusAck;
    }

    public String getMensagemInformativaAck() {
        return mensagemInformativaAck;
    }

    public void setMensagemInformativaAck(String mensagemInformativaAck) {
        // Same 500-character cap as the informative message above, applied to the ack message.
        if(mensagemInformativaAck != null && mensagemInformativaAck.length() >= 500){
            this.mensagemInformativaAck = mensagemInformativaAck.substring(0, 500);
        }else{
            this.mensagemInformativaAck = mensagemInformativaAck;
        }
    }

    public Long getCodigoTerminal() {
        return codigoTerminal;
    }

    public void setCodigoTerminal(Long codigoTerminal) {
        this.codigoTerminal = codigoTerminal;
    }

    public Long getIdUsuarioEcommerce() {
        return idUsuarioEcommerce;
    }

    public void setIdUsuarioEcommerce(Long idUsuarioEcommerce) {
        this.idUsuarioEcommerce = idUsuarioEcommerce;
    }

    /**
     * Stores only the numeric code of the phase. The argument must not be null, since
     * getCodigoFase is called on it directly and a null throws NullPointerException.
     */
    public void setFase(LogFase logFase){
        this.codigoFase = logFase.getCodigoFase();
    }

    public LogFase getFase(){
        // A row with no phase code reads as LogFase.INDEFINIDO; otherwise the stored integer is
        // turned back into a constant through LogFase.valueOf.
        if(codigoFase != null){
            return LogFase.valueOf(codigoFase.intValue());
        }
        return LogFase.INDEFINIDO;
    }



}
