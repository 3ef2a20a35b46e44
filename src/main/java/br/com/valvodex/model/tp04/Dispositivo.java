/*
 * Maps DISPOSITIVO rows to an id, held in the field tipoDispositivo, and a name, with one named
 * query listing every row; equality and hashing use the id alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "DISPOSITIVO")
@NamedQueries(value = { @NamedQuery(name = Dispositivo.FIND_TODOS_DSIPOSITIVO, query = "SELECT d FROM Dispositivo d") })
public class Dispositivo implements Serializable {
	private static final long serialVersionUID = -6642925575816756446L;

	public static final String FIND_TODOS_DSIPOSITIVO = "Dispositivo.findTodosDispositivos";

	// No generator is declared, so the caller must assign this id before persisting.
	@Id
	@Column(name = "ID_DISPOS_DIS", nullable = false)
	private Long tipoDispositivo;

	@Column(name = "NM_DISPOS_DIS")
	private String nomeDispositivo;

	public Long getTipoDispositivo() {
		return tipoDispositivo;
	}

	public void setTipoDispositivo(Long tipoDispositivo) {
		this.tipoDispositivo = tipoDispositivo;
	}

	public String getNomeDispositivo() {
		return nomeDispositivo;
	}

	public void setNomeDispositivo(String nomeDispositivo) {
		this.nomeDispositivo = nomeDispositivo;
	}

	@Override
	public int hashCode() {
		return (tipoDispositivo != null ? tipoDispositivo.hashCode() : 0);
	}

	@Override
	public boolean equals(Object object) {
		// Testa o tipo
		if (!(object instanceof Dispositivo)) {
			return false;
		}

		// The id comparison is null-safe. Two instances with null ids are equal, a null and a
		// non-null id are not, and non-null ids compare with Long.equals. Unlike getClass,
		// instanceof also accepts subclasses.
		Dispositivo other = (Dispositivo) object;

		// Compara o identificador
		return (this.tipoDispositivo != null || other.tipoDispositivo == null)
				&& (this.tipoDispositivo == null || this.tipoDispositivo.equals(other.tipoDispositivo));
	}

	// For id 5 the text ends with "[idDisposDis=5]".
	@Override
	public String toString() {
		// The text names the package br.com.solsaza.rpc.domain.core, which differs from this
		// class's package.
		return "br.com.solsaza.rpc.domain.core.Dispositivo[idDisposDis=" + tipoDispositivo + "]";
	}
}
