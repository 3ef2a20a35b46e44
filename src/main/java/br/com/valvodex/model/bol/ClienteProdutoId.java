/*
 * Embeddable composite key that pairs a ClienteNegocio and a Produto, each mapped as a non-null
 * foreign-key column of the owning table. ClienteProduto builds it in its constructors and
 * compares entities through its equals and hashCode.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
class ClienteProdutoId implements Serializable {

	private static final long serialVersionUID = -2216314963866870227L;

	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private ClienteNegocio clienteNegocio;

	@JoinColumn(name = "ID_PRODUT_PRO", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private Produto produto;

	ClienteProdutoId() {
		super();
	}

	ClienteProdutoId(final ClienteNegocio clienteNegocio, final Produto produto) {
		super();
		this.clienteNegocio = clienteNegocio;
		this.produto = produto;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		// Exact class check, so an instance of a subclass never equals a ClienteProdutoId.
		if ((obj == null) || (!obj.getClass().equals(ClienteProdutoId.class))) {
			return false;
		}

		final ClienteProdutoId id = (ClienteProdutoId) obj;
		return id.produto.equals(this.produto) && id.clienteNegocio.equals(this.clienteNegocio);
	}

	@Override
	public int hashCode() {
		// Weights the two parts differently. For example, a produto hash of 2 and a clienteNegocio
		// hash of 3 give 2*1212 + 3*125 + 125 = 2924; with both null the result is 125.
		return ((this.produto == null ? 0 : this.produto.hashCode()) * 1212) + ((this.clienteNegocio != null ? this.clienteNegocio.hashCode() : 0)
		        * 125) + 125;
	}

	public Produto getProduto() {
		return this.produto;
	}

	public ClienteNegocio getClienteNegocio() {
		return this.clienteNegocio;
	}
}
