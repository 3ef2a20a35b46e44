/*
 * Embeddable composite key of manufacturer id and terminal type id. Both are primitive ints marked
 * non-optional, so neither can be null and an unset value is 0. equals compares both ints and
 * requires the exact same class.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class VbTipoTerminalInsumoPK implements Serializable {
	private static final long serialVersionUID = 969787706217243523L;
	@Basic(optional = false)
	@Column(name = "ID_FABRIC_FAB")
	private int idFabricante;
	@Basic(optional = false)
	@Column(name = "ID_TIPTER_TTR")
	private int idTipoTerminal;

	public VbTipoTerminalInsumoPK() {
	}

	/**
	 * Takes the terminal type first even though the manufacturer field is declared first, so check
	 * the argument order when calling.
	 */
	public VbTipoTerminalInsumoPK(int idTipoTerminal, int idFabricante) {
		this.setIdTipoTerminal(idTipoTerminal);
		this.setIdFabricante(idFabricante);
	}

	public void setIdTipoTerminal(int idTipoTerminal) {
		this.idTipoTerminal = idTipoTerminal;
	}

	public int getIdTipoTerminal() {
		return idTipoTerminal;
	}

	public void setIdFabricante(int idFabricante) {
		this.idFabricante = idFabricante;
	}

	public int getIdFabricante() {
		return idFabricante;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (idFabricante ^ (idFabricante >>> 32));
		result = prime * result + (int) (idTipoTerminal ^ (idTipoTerminal >>> 32));
		return result;
	}

	/**
	 * Two keys match only when both ints are equal, for example (3, 7) matches (3, 7) but not (7,
	 * 3).
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VbTipoTerminalInsumoPK other = (VbTipoTerminalInsumoPK) obj;
		if (idFabricante != other.idFabricante)
			return false;
		if (idTipoTerminal != other.idTipoTerminal)
			return false;
		return true;
	}

}
