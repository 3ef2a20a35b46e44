/*
 * Tracks a terminal queued for pulling, stamped with the time it was added. Ordering puts older
 * entries first and breaks ties by terminal id, while equality and hash use only the terminal id.
 */
package br.com.solsaza.ecommerce.dto;

import java.util.GregorianCalendar;

public class TerminalWebPull implements Comparable<TerminalWebPull> {
	public int idEndereco;
	public int idTerminal;

	public GregorianCalendar dataAddPull;

	public TerminalWebPull(int idTerminal) {
		this.idTerminal = idTerminal;
		this.dataAddPull = new GregorianCalendar();
	}

	public int compareTo(TerminalWebPull outro) {
		if (this.dataAddPull.before(outro.dataAddPull)) {
			return -1;
		} else if (this.dataAddPull.after(outro.dataAddPull)) {
			return 1;
		} else if (this.idTerminal < outro.idTerminal) {
			return -1;
		} else if (this.idTerminal > outro.idTerminal) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Whole seconds since the stamp, truncated, so 2999 ms gives 2.
	 */
	public long getSecondsInCache() {
		return (System.currentTimeMillis() - this.dataAddPull.getTimeInMillis()) / 1000;
	}

	/**
	 * Moves the entry to the back of the time order; a sorted collection that holds it is not
	 * re-sorted by this call.
	 */
	public void resetDataAdd() {
		this.dataAddPull = new GregorianCalendar();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + this.idTerminal;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TerminalWebPull other = (TerminalWebPull) obj;
		if (this.idTerminal != other.idTerminal)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return String.valueOf(this.idTerminal);
	}
}
