/*
 * Composite key of a scheduling row: a terminal type id and a message id, both non-null long
 * columns. Its ID_MENSAU_MAU column is the same column the owning entity joins on to reach its
 * MensagemAutomatica, so this key is what links a row to its message. equals compares both fields,
 * and hashCode sums them.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Essa classe representa a associação dos tipos terminais das lojas às mensagens
 * automáticas.
 *
 */
@Embeddable
public class MensagemAutomaticaAgendamentoTipoTerminalPK implements
		Serializable {

	private static final long serialVersionUID = -4215798611538629534L;

	@Column(name = "ID_TIPTER_TTR", nullable = false)
	private long tipoTerminal;

	@Column(name = "ID_MENSAU_MAU", nullable = false)
	private long idMensagemAutomatica;

	public MensagemAutomaticaAgendamentoTipoTerminalPK() {
	}

	public MensagemAutomaticaAgendamentoTipoTerminalPK(long tipoTerminal,
			long idMensagemAutomatica) {
		this.tipoTerminal = tipoTerminal;
		this.idMensagemAutomatica = idMensagemAutomatica;
	}

	public long getTipoTerminal() {
		return tipoTerminal;
	}

	public void setTipoTerminal(long tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	public long getIdMensagemAutomatica() {
		return idMensagemAutomatica;
	}

	public void setIdMensagemAutomatica(long idMensagemAutomatica) {
		this.idMensagemAutomatica = idMensagemAutomatica;
	}

	/**
	 * Each long is cast to int, which keeps its low 32 bits, and the two are added with int
	 * overflow wrapping; tipoTerminal 3 and idMensagemAutomatica 10 give 13.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (int) tipoTerminal;
		hash += (int) idMensagemAutomatica;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof MensagemAutomaticaAgendamentoTipoTerminalPK)) {
			return false;
		}
		// instanceof has already rejected null and other types, and it lets subclass instances
		// through; the two fields are then compared as plain longs.
		MensagemAutomaticaAgendamentoTipoTerminalPK other = (MensagemAutomaticaAgendamentoTipoTerminalPK) object;
		if (this.tipoTerminal != other.tipoTerminal) {
			return false;
		}
		if (this.idMensagemAutomatica != other.idMensagemAutomatica) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.domain.core.MensagemAutomaticaAgendamentoPK[tipoTerminal="
				+ tipoTerminal
				+ ", idMensagemAutomatica="
				+ idMensagemAutomatica
				+ "]";
	}

}
