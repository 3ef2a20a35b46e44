/*
 * Composite key for LOG_IP_SCOM, embedded in LogIpScom, made of two required numbers, terminal and
 * sequencial; equality needs both to match.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the LOG_IP_SCOM database table.
 * 
 */
@Embeddable
public class LogIpScomPK implements Serializable {
	private static final long serialVersionUID = -2726241265758130229L;

	@Column(name = "TERMINAL", nullable = false)
	private long terminal;

	@Column(name = "SEQUENCIAL", nullable = false)
	private long sequencial;

	/**
	 * JPA needs this no-arg constructor for embeddables; it leaves both parts at 0.
	 */
	public LogIpScomPK() {
	}

	public LogIpScomPK(long terminal, long sequencial) {
		this.terminal = terminal;
		this.sequencial = sequencial;
	}

	public long getTerminal() {
		return this.terminal;
	}

	public void setTerminal(long terminal) {
		this.terminal = terminal;
	}

	public long getSequencial() {
		return this.sequencial;
	}

	public void setSequencial(long sequencial) {
		this.sequencial = sequencial;
	}

	@Override
	public int hashCode() {
		// Each long is cut to its low 32 bits and the two are added with int wraparound; terminal
		// 5 and sequencial 7 give 12, as do 7 and 5, which equals still tells apart.
		return (int)this.terminal + (int)this.sequencial;
	}

	@Override
	public boolean equals(Object o) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(o instanceof LogIpScomPK)) {
			return false;
		}
		LogIpScomPK other = (LogIpScomPK) o;
		if (this.terminal != other.terminal) {
			return false;
		}
		if (this.sequencial != other.sequencial) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.core.LogIpScomPK[terminal="
				+ this.terminal + ", sequencial=" + this.sequencial + "]";
	}
}
