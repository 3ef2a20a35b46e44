/*
 * Records the link between one terminal and one piece, keyed by the pair of their ids in an
 * embedded key, with registration, start and end timestamps. The terminal and piece associations
 * reuse the key's columns read-only, so the stored ids come only from the key and setPeca or
 * setTerminal change nothing written. A lifecycle callback fills the start date before insert or
 * update, and equality depends only on the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * Tabela responsável por manter o vínculo do terminal x peça.
 *
 */
@Entity
@Table(name = "TERMINAL_PECA")
public class TerminalPeca implements Serializable {

	private static final long serialVersionUID = 1717557126999960145L;

    @EmbeddedId
    protected TerminalPecaPK terminalPecaPK;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="DT_CADAST_TPC")
    private Date dataCadastro;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="DT_INICIO", nullable = false)
    private Date dataInicio;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="DT_TERMINO")
    private Date dataTermino;
    
    /**
     * insertable and updatable false keep this mapping from writing ID_PECAPE_PEC a second time,
     * since terminalPecaPK already owns that column; the same holds for the terminal join below.
     */
    @JoinColumn(name="ID_PECAPE_PEC", referencedColumnName="ID_PECAPE_PEC", insertable = false, updatable = false)
    @ManyToOne(fetch=FetchType.LAZY)
    private Peca peca;
    
    @JoinColumn(name="ID_TERMIN_TER", referencedColumnName="ID_TERMIN_TER", insertable = false, updatable = false)
    @ManyToOne(fetch=FetchType.LAZY)
    private Terminal terminal;

    
    /**
     * No-argument constructor that JPA uses to instantiate rows; the key stays null until set.
     */
    public TerminalPeca() {
    }

    public TerminalPeca(TerminalPecaPK terminalPecaPK) {
        this.terminalPecaPK = terminalPecaPK;
    }

    public TerminalPeca(Long idTerminTer, Integer idPecapePec) {
        this.terminalPecaPK = new TerminalPecaPK(idTerminTer, idPecapePec);
    }

    public TerminalPecaPK getTerminalPecaPK() {
        return terminalPecaPK;
    }

    public void setTerminalPecaPK(TerminalPecaPK terminalPecaPK) {
        this.terminalPecaPK = terminalPecaPK;
    }

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Peca getPeca() {
		return peca;
	}

	public void setPeca(Peca peca) {
		this.peca = peca;
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	@PrePersist
	@PreUpdate
	public void beforeRecord() {
		// DT_INICIO is declared non-null, so an unset start becomes the current time, while an
		// existing start is kept and updates never move it. dataCadastro is not filled here.
		if(dataInicio == null) {
			dataInicio = new Date();
		}
	}
	
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (terminalPecaPK != null ? terminalPecaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TerminalPeca)) {
            return false;
        }
        TerminalPeca other = (TerminalPeca) object;
        // A null key equals only another null key, so two new links built with the no-argument
        // constructor compare equal.
        if ((this.terminalPecaPK == null && other.terminalPecaPK != null) || (this.terminalPecaPK != null && !this.terminalPecaPK.equals(other.terminalPecaPK))) {
        	return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.TerminalPeca[terminalPecaPK=" + terminalPecaPK + "]";
    }
}
