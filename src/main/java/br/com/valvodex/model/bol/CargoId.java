/*
 * Composite key embedded in Cargo, pairing a required integer identifier with a required
 * many-to-one ClienteNegocio joined on ID_CLINEG_CNG. equals matches only instances whose class is
 * exactly CargoId and compares both parts. hashCode weights each part, so the two are combined
 * into one number.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class CargoId implements Serializable {

	private static final long	serialVersionUID	= -2372375216770667114L;

	@Column(name = "ID_CARGOS_CAR", nullable = false)
	@NotNull
	private Integer				identificador;

	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@ManyToOne
	@NotNull
	private ClienteNegocio		clienteNegocio;

	/**
	 * No-argument constructor for JPA.
	 */
	CargoId() {
	}

	/**
	 * Cria um id a partir do identificador e do cliente negócio.
	 * 
	 * @param identificador O identificador do cargo.
	 * @param clienteNegocio O cliente negócio que está associado ao id.
	 */
	public CargoId(final Integer identificador, final ClienteNegocio clienteNegocio) {
		this.identificador = identificador;
		this.clienteNegocio = clienteNegocio;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes makes instances of any CargoId subclass unequal to plain ones.
		if (o == null || !o.getClass().equals(CargoId.class)) {
			return false;
		}
		final CargoId cargoId = (CargoId) o;
		// Calls equals on the other key's fields, so the other key needs both fields set before
		// comparison.
		return cargoId.identificador.equals(this.identificador) && cargoId.clienteNegocio.equals(this.clienteNegocio);
	}

	@Override
	public int hashCode() {
		// A null part counts as 0. For example, identifier 2 with a client hash of 10 gives 2*1212
		// + 10*125 + 125 = 3799. The arithmetic wraps on int overflow.
		final Integer numero1 = (null == this.identificador ? 0 : this.identificador.hashCode()) * 1212;
		final Integer numero2 = ((null != this.clienteNegocio ? this.clienteNegocio.hashCode() : 0) * 125) + 125;
		return numero1 + numero2;
	}

	public Integer getIdentificador() {
		return this.identificador;
	}

	public ClienteNegocio getClienteNegocio() {
		return this.clienteNegocio;
	}

	@Override
	public String toString() {
		return "CargoId [identificador=" + this.identificador + ", clienteNegocio=" + this.clienteNegocio + "]";
	}

	/**
	 * Only the identifier has a setter; in this class the client is set through the constructor.
	 */
	public void setIdentificador(Integer identificador) {
		this.identificador = identificador;
	}

}
