/*
 * Maps one row of LOG_IP_SCOM. The row holds a timestamp and the addresses of a terminal, an SCOM
 * host with its port and a JBoss host, each paired with an _ACK counterpart. The row is keyed by
 * the embedded LogIpScomPK, which combines terminal and sequencial. The constructors either take a
 * ready key or build one from those two numbers. Equality and hashing depend on the key alone, so
 * changing the address, port or date fields never changes them.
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

/**
 * The persistent class for the LOG_IP_SCOM database table.
 * 
 */
@Entity
@Table(name = "LOG_IP_SCOM")
public class LogIpScom implements Serializable {
	private static final long serialVersionUID = 5419435364927627872L;

	/**
	 * Stored with both date and time, since TIMESTAMP keeps the time part that a DATE mapping
	 * would drop.
	 */
	@Column(name = "DATA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date data;

	@Column(name = "IP_JBOSS")
	private String ipJboss;

	@Column(name = "IP_JBOSS_ACK")
	private String ipJbossAck;

	@Column(name = "IP_SCOM")
	private String ipScom;

	@Column(name = "IP_SCOM_ACK")
	private String ipScomAck;

	@Column(name = "IP_TERMINAL")
	private String ipTerminal;

	@Column(name = "IP_TERMINAL_ACK")
	private String ipTerminalAck;

	@Column(name = "PORTA_SCOM")
	private Integer portaScom;

	@Column(name = "PORTA_SCOM_ACK")
	private Integer portaScomAck;

	/**
	 * Supplies the TERMINAL and SEQUENCIAL key columns; no generator fills it, so it has to be set
	 * through a constructor or setter before the entity is persisted.
	 */
	@EmbeddedId
	protected LogIpScomPK logIpScomPK;

	public LogIpScom() {
	}

	public LogIpScom(LogIpScomPK logIpScomPK) {
		this.logIpScomPK = logIpScomPK;
	}

	public LogIpScom(long terminal, long sequencial) {
		this.logIpScomPK = new LogIpScomPK(terminal, sequencial);
	}

	public LogIpScomPK getLogIpScomPK() {
		return this.logIpScomPK;
	}

	public void setLogIpScomPK(LogIpScomPK logIpScomPK) {
		this.logIpScomPK = logIpScomPK;
	}

	public Date getData() {
		return this.data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public String getIpTerminal() {
		return this.ipTerminal;
	}

	public void setIpTerminal(String ipTerminal) {
		this.ipTerminal = ipTerminal;
	}

	public String getIpScom() {
		return this.ipScom;
	}

	public void setIpScom(String ipScom) {
		this.ipScom = ipScom;
	}

	public Integer getPortaScom() {
		return this.portaScom;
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

	public String getIpTerminalAck() {
		return ipTerminalAck;
	}

	public void setIpTerminalAck(String ipTerminalAck) {
		this.ipTerminalAck = ipTerminalAck;
	}

	public String getIpScomAck() {
		return ipScomAck;
	}

	public void setIpScomAck(String ipScomAck) {
		this.ipScomAck = ipScomAck;
	}

	public Integer getPortaScomAck() {
		return portaScomAck;
	}

	public void setPortaScomAck(Integer portaScomAck) {
		this.portaScomAck = portaScomAck;
	}

	public String getIpJbossAck() {
		return ipJbossAck;
	}

	public void setIpJbossAck(String ipJbossAck) {
		this.ipJbossAck = ipJbossAck;
	}

	/**
	 * Returns the key's hash, or 0 when no key is set, in step with equals so that entities with
	 * equal keys share a hash.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (this.logIpScomPK != null ? this.logIpScomPK.hashCode() : 0);
		return hash;
	}

	/**
	 * Two entities are equal when both keys are null or the keys are equal; all other fields are
	 * ignored.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof LogIpScom)) {
			return false;
		}
		LogIpScom other = (LogIpScom) object;
		if ((this.logIpScomPK == null && other.logIpScomPK != null)
				|| (this.logIpScomPK != null && !this.logIpScomPK
						.equals(other.logIpScomPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.core.LogIpScom[logIpScomPK="
				+ this.logIpScomPK + "]";
	}
}
