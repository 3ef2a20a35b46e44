/*
 * Embeddable composite key of SALDO_CLIENTE, made of the many-to-one references stored in
 * ID_CLIENT_CLI and ID_CLINEG_CNG. It is package-private and is built by SaldoCliente.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
class SaldoClienteId implements Serializable {

	private static final long serialVersionUID = -2216314963866870227L;

	@JoinColumn(name = "ID_CLIENT_CLI", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private Cliente cliente;
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private ClienteNegocio clienteNegocio;

	SaldoClienteId() {
	}

	SaldoClienteId(final Cliente cliente, final ClienteNegocio clienteNegocio) {
		this.cliente = cliente;
		this.clienteNegocio = clienteNegocio;
	}

	/**
	 * Only an object whose runtime class is exactly SaldoClienteId can be equal, and then both its
	 * Cliente and its ClienteNegocio must be equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !obj.getClass().equals(SaldoClienteId.class)) {
			return false;
		}
		final SaldoClienteId clienteId = (SaldoClienteId) obj;
		if (clienteId.cliente.equals(this.cliente) && clienteId.clienteNegocio.equals(this.clienteNegocio)) {
			return true;
		}
		return false;
	}

	/**
	 * Combines the cliente hash times 1212, plus the clienteNegocio hash times 125, plus 125, with
	 * a null part counting as 0. For hashes 2 and 3 this gives 2424 + 375 + 125 = 2924.
	 */
	@Override
	public int hashCode() {
		int result = this.cliente == null ? 0 : this.cliente.hashCode();
		result *= 1212;
		result += this.clienteNegocio != null ? this.clienteNegocio.hashCode() * 125 : 0;
		result += 125;
		return result;
	}

	public Cliente getCliente() {
		return this.cliente;
	}

	public ClienteNegocio getClienteNegocio() {
		return this.clienteNegocio;
	}
}
