/*
 * Maps SALDO_CLIENTE, whose composite key SaldoClienteId pairs a Cliente with a ClienteNegocio,
 * and whose only other column is the required balance saldo. Equality and hashing delegate to that
 * key. The getters for the two key parts return null while no key is set.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "SALDO_CLIENTE")
public class SaldoCliente extends AbstractEntidade {
	private static final long serialVersionUID = 1236737949953673708L;

	@Id
	@Valid
	@NotNull
	private SaldoClienteId id;
	@Column(name = "VL_SALDOC_SLC", nullable = false)
	@NotNull
	private Double saldo;

	/**
	 * Package-private no-argument constructor for the persistence provider; it leaves id and saldo
	 * null.
	 */
	SaldoCliente() {
	}

	public SaldoCliente(final Cliente cliente, final ClienteNegocio clienteNegocio, final Double saldo) {
		super();
		this.id = new SaldoClienteId(cliente, clienteNegocio);
		this.saldo = saldo;
	}

	/**
	 * Equal only when both keys are present and SaldoClienteId.equals holds; a missing key on
	 * either side gives false.
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final SaldoCliente saldoCliente = (SaldoCliente) entidade;
		if (this.id != null && saldoCliente.id != null) {
			return this.id.equals(saldoCliente.id);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode() * 31;
		hash += this.id == null ? 0 : this.id.hashCode();
		return hash;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return SaldoCliente.class;
	}

	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(this.id);
	}

	public Cliente getCliente() {
		if (this.id != null) {
			return this.id.getCliente();
		} else {
			return null;
		}
	}

	public ClienteNegocio getClienteNegocio() {
		if (this.id != null) {
			return this.id.getClienteNegocio();
		} else {

			return null;
		}

	}

	public Double getSaldo() {
		return this.saldo;
	}

	public void setSaldo(final Double saldo) {
		this.saldo = saldo;
	}
}
