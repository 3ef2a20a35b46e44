/*
 * Serves as the composite key of LogPushEnvio, made of two long columns, ID_LOG_PUSH_ENVIO and
 * ID_TERMINAL, embedded into that entity's table. equals and hashCode are value-based over both
 * fields, so two keys with the same pair of ids identify the same row in persistence contexts and
 * hash-based collections.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LogPushEnvioPK implements Serializable {

    private static final long serialVersionUID = 7165140740413286015L;
    
    @Column( name = "ID_LOG_PUSH_ENVIO" )
    private long idPushEnvio;
    
    
    @Column( name = "ID_TERMINAL" )
    private long idTerminal;

    /**
     * JPA instantiates embeddables through a no-arg constructor; both ids start at 0 until the
     * setters run.
     */
    public LogPushEnvioPK() {
        super();
    }
    
    /**
     * 
     * @param idPushEnvio
     * @param idTerminal
     */
    public LogPushEnvioPK( long idPushEnvio, long idTerminal ){
        this.idPushEnvio = idPushEnvio;
        this.idTerminal = idTerminal;
    }

    /**
     * @return the idPushEnvio
     */
    public long getIdPushEnvio() {
        return idPushEnvio;
    }

    
    /**
     * @param idPushEnvio the idPushEnvio to set
     */
    public void setIdPushEnvio(long idPushEnvio) {
        this.idPushEnvio = idPushEnvio;
    }

    
    /**
     * @return the idTerminal
     */
    public long getIdTerminal() {
        return idTerminal;
    }

    
    /**
     * @param idTerminal the idTerminal to set
     */
    public void setIdTerminal(long idTerminal) {
        this.idTerminal = idTerminal;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds each 64-bit id into 32 bits by XOR-ing its upper and lower halves, then combines
        // them with 31. For idPushEnvio 1 and idTerminal 2 this gives 31*1+1 = 32, then 31*32+2 =
        // 994.
        result = prime * result + (int) (idPushEnvio ^ (idPushEnvio >>> 32));
        result = prime * result + (int) (idTerminal ^ (idTerminal >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so a subclass instance never equals a LogPushEnvioPK even when both
        // ids match.
        if (getClass() != obj.getClass())
            return false;
        LogPushEnvioPK other = (LogPushEnvioPK) obj;
        // Both ids are primitives and are compared by value, so no null checks are needed.
        if (idPushEnvio != other.idPushEnvio)
            return false;
        if (idTerminal != other.idTerminal)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "LogPushEnvioPK [idPushEnvio=" + idPushEnvio + ", idCanalPushEnvio=" + idPushEnvio + "]";
    }

}
