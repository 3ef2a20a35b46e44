/*
 * Maps one row of the LOG_PESQUISA table as a JPA entity. Each row is identified by the embedded
 * LogPesquisaPK, which combines terminal and sequencial, and carries three nullable Long columns.
 * The named queries filter rows by either part of the key or by idPesquisa or idRespostaPesquisa.
 * Equality and hashing depend only on the embedded key, so two instances with the same terminal
 * and sequencial are equal whatever their other columns hold. Instances whose key is still null
 * are all equal to each other and all hash to 0.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "LOG_PESQUISA")
@NamedQueries({
    // The JPQL path logPesquisaPK.terminal reaches into the embedded id, so the key field name and
    // these query strings must change together; callers bind the value through the named parameter
    // terminal.
    @NamedQuery(name = "LogPesquisa.findByTerminal", query = "SELECT l FROM LogPesquisa l WHERE l.logPesquisaPK.terminal = :terminal"),
    @NamedQuery(name = "LogPesquisa.findBySequencial", query = "SELECT l FROM LogPesquisa l WHERE l.logPesquisaPK.sequencial = :sequencial"),
    @NamedQuery(name = "LogPesquisa.findByIdPesquisa", query = "SELECT l FROM LogPesquisa l WHERE l.idPesquisa = :idPesquisa"),
    @NamedQuery(name = "LogPesquisa.findByIdRespostaPesquisa", query = "SELECT l FROM LogPesquisa l WHERE l.idRespostaPesquisa = :idRespostaPesquisa")})
public class LogPesquisa implements Serializable {
    private static final long serialVersionUID = -8294769492810304854L;
    
    
    @Column(name = "ID_PESQUISA")
    private Long idPesquisa;
    
    @Column(name = "ID_RESPOSTA_PESQUISA")
    private Long idRespostaPesquisa;
    
    @Column(name = "ID_TECNICO")
    private Long idTecnico;
    
    // Composite primary key mapped from the columns declared in LogPesquisaPK; it stays null after
    // the no-arg constructor until setLogPesquisaPK is called.
    @EmbeddedId
    protected LogPesquisaPK logPesquisaPK;

    public LogPesquisa() {
    }

    public LogPesquisa(LogPesquisaPK logPesquisaPK) {
        this.logPesquisaPK = logPesquisaPK;
    }

    // Builds the key in place, so new LogPesquisa(7, 42) gets terminal 7 and sequencial 42.
    public LogPesquisa(long terminal, long sequencial) {
        this.logPesquisaPK = new LogPesquisaPK(terminal, sequencial);
    }

    public LogPesquisaPK getLogPesquisaPK() {
        return logPesquisaPK;
    }

    public void setLogPesquisaPK(LogPesquisaPK logPesquisaPK) {
        this.logPesquisaPK = logPesquisaPK;
    }

	public Long getIdPesquisa() {
		return idPesquisa;
	}

	public void setIdPesquisa(Long idPesquisa) {
		this.idPesquisa = idPesquisa;
	}

	public Long getIdRespostaPesquisa() {
		return idRespostaPesquisa;
	}

	public void setIdRespostaPesquisa(Long idRespostaPesquisa) {
		this.idRespostaPesquisa = idRespostaPesquisa;
	}

	public Long getIdTecnico() {
		return idTecnico;
	}

	public void setIdTecnico(Long idTecnico) {
		this.idTecnico = idTecnico;
	}

	@Override
	public int hashCode() {
		int hash = 0;
        // Delegates to the key's hash, so the result changes if the key is replaced after the
        // entity is put in a hash-based collection.
        hash += (this.logPesquisaPK != null ? this.logPesquisaPK.hashCode() : 0);
        return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LogPesquisa)) {
            return false;
        }
        LogPesquisa other = (LogPesquisa) object;
        // Unequal when exactly one side has a null key, or when both keys are set and differ; when
        // both keys are null the method falls through to true.
        if ((this.logPesquisaPK == null && other.logPesquisaPK != null) || (this.logPesquisaPK != null && !this.logPesquisaPK.equals(other.logPesquisaPK))) {
            return false;
        }
        return true;
	}

	@Override
	public String toString() {
		        // Prints only the key, so the three data columns never appear in logs built from
		        // this string.
		        return "br.com.solsaza.rpc.domain.core.LogPesquisa[logPesquisaPK=" + logPesquisaPK + "]";
	}
}
