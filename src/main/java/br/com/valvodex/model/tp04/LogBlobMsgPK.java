/*
 * Composite primary key embedded by the binary message log entity, made of three non-null long
 * columns that together identify one row. Equality compares all three values and the hash is the
 * sum of their low 32 bits, so a key held in a hash-based collection must not be changed through
 * its setters while it is stored there.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * PK para armazenar logs binarios das mensagens.
 */
@Embeddable
public class LogBlobMsgPK implements Serializable {

	private static final long serialVersionUID = -110591834497547074L;
	
	@Column(name = "ID_TERMIN_MSG", nullable = false)
	private long codigoTerminal;
	
	@Column(name = "CD_SEQUEN_MSG", nullable = false)
	private long sequencialTerminal;
	
	@Column(name = "CD_INDICE_MSG", nullable = false)
	private long indice;

	/*====================================================================
	 *   CONSTRUTORES
	 *====================================================================*/
	public LogBlobMsgPK() {
	}

	/**
	 * Sets all three parts at once; the no-argument constructor above leaves each at 0 and is what
	 * JPA uses to instantiate the key before filling its columns.
	 */
	public LogBlobMsgPK(long codigoTerminal, long sequencialTerminal, long indice) {
		this.codigoTerminal = codigoTerminal;
		this.sequencialTerminal = sequencialTerminal;
		this.indice = indice;
	}

	/*====================================================================
	 *   PROPRIEDADES
	 *====================================================================*/
	/**
	 * @return the codigoTerminal
	 */
	public long getCodigoTerminal() {
		return codigoTerminal;
	}

	/**
	 * @param codigoTerminal
	 *            the codigoTerminal to set
	 */
	public void setCodigoTerminal(long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	/**
	 * @return the sequencialTerminal
	 */
	public long getSequencialTerminal() {
		return sequencialTerminal;
	}

	/**
	 * @param sequencialTerminal
	 *            the sequencialTerminal to set
	 */
	public void setSequencialTerminal(long sequencialTerminal) {
		this.sequencialTerminal = sequencialTerminal;
	}

	/**
	 * @return the indice
	 */
	public long getIndice() {
		return indice;
	}

	/**
	 * @param indice
	 *            the indice to set
	 */
	public void setIndice(long indice) {
		this.indice = indice;
	}

	/*====================================================================
	 *   METODOS-PADRAO
	 *====================================================================*/
	@Override
	public int hashCode() {
		// Each long is cast to int, keeping only its low 32 bits, and the sum may overflow and
		// wrap; for example 4294967297L contributes 1. Reordered values collide: (1,2,3) and
		// (3,2,1) both hash to 6, which equals still tells apart.
		int hash = 0;
		hash += (int) codigoTerminal;
		hash += (int) sequencialTerminal;
		hash += (int) indice;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof also rejects null and admits subclasses, so no separate null check is needed.
		if (!(object instanceof LogBlobMsgPK)) {
			return false;
		}
		LogBlobMsgPK other = (LogBlobMsgPK) object;
		// All three fields must match; the first difference returns false.
		if (this.codigoTerminal != other.codigoTerminal) {
			return false;
		}
		if (this.sequencialTerminal != other.sequencialTerminal) {
			return false;
		}
		if (this.indice != other.indice) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.core.LogBlobMsgPK[codigoTerminal="
				+ codigoTerminal + ", sequencialTerminal="
				+ sequencialTerminal + ", indice=" + indice + "]";
	}
}
