/*
 * Serves as the embeddable composite key for CentroCusto, combining an integer identifier column
 * with a many-to-one reference to ClienteNegocio. Equality compares both parts by value, and the
 * hash mixes both with fixed multipliers.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
public class CentroCustoId
		implements Serializable {

	private static final long serialVersionUID = -2372375216770667114L;

	@Column(name = "ID_CARGOS_CAR", nullable = false)
	@NotNull
	private Integer identificador;

	@ManyToOne
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@Valid
	@NotNull
	private ClienteNegocio clienteNegocio;

	CentroCustoId() {
	}

	public CentroCustoId(Integer identificador, ClienteNegocio clienteNegocio) {
		this.identificador = identificador;
		this.clienteNegocio = clienteNegocio;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		// Requires the exact class, so a subclass instance never compares equal to a
		// CentroCustoId.
		if (object == null || !object.getClass().equals(CentroCustoId.class))
			return false;

		CentroCustoId centroCustoId = (CentroCustoId) object;

		return (centroCustoId.identificador.equals(this.identificador) && centroCustoId.clienteNegocio.equals(this.clienteNegocio));
	}

	@Override
	public int hashCode() {
		int base1 = 1212;
		int base2 = 125;

		int hash = (this.identificador == null) ? 0 : this.identificador.hashCode();
		// Example: identificador 3 and no ClienteNegocio give 3 * 1212 + 0 * 125 = 3636, and the
		// return adds 125 for 3761; null parts contribute 0 instead of throwing.
		hash = hash * base1 + ((this.clienteNegocio == null) ? 0 : this.clienteNegocio.hashCode()) * base2;

		return hash + base2;
	}

	public Integer getIdentificador() {
		return this.identificador;
	}

	public ClienteNegocio getClienteNegocio() {
		return this.clienteNegocio;
	}

	@Override
	public String toString() {
		return "CentoCustoId" + " [identificador=" + this.identificador + ", clienteNegocio=" + this.clienteNegocio + "]";
	}

}
