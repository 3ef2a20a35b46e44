package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * The Class CartaoEmissorId.
 */
@Embeddable
public class CartaoEmissorId implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 509747214169968034L;

	/** The emissor. */
	@ManyToOne
	@JoinColumn(name = "ID_EMISSO_EMI", nullable = false)
	@NotNull
	private Emissor emissor;

	/** The numero. */
	@Column(name = "CD_NUMERO_CEM", length = 35)
	@NotBlank
	@NotEmpty
	@Length(max = 35)
	private String numero;

	/** The insumo. */
	@ManyToOne
	@JoinColumn(name = "ID_INSUMO_INS")
	private Insumo insumo;

	/** The cliente negocio. */
	@ManyToOne
	@JoinColumn(name = "ID_CLINEG_CNG")
	private ClienteNegocio clienteNegocio;

	/**
	 * Instancia um novo cartao emissor id.
	 */
	CartaoEmissorId() {
	}

	/**
	 * Instancia um novo cartao emissor id.
	 *
	 * @param emissor the emissor
	 * @param numero the numero
	 * @param insumo the insumo
	 * @param clienteNegocio the cliente negocio
	 */
	public CartaoEmissorId(final Emissor emissor, final String numero, final Insumo insumo, final ClienteNegocio clienteNegocio) {
		super();
		this.emissor = emissor;
		this.numero = numero;
		this.insumo = insumo;
		this.clienteNegocio = clienteNegocio;
	}

	/**
	 * Recupera o emissor.
	 *
	 * @return emissor
	 */
	public Emissor getEmissor() {
		return emissor;
	}

	/**
	 * Define o emissor.
	 *
	 * @param emissor emissor
	 */
	public void setEmissor(final Emissor emissor) {
		this.emissor = emissor;
	}

	/**
	 * Recupera o numero.
	 *
	 * @return numero
	 */
	public String getNumero() {
		return numero;
	}

	/**
	 * Define o numero.
	 *
	 * @param numero numero
	 */
	public void setNumero(final String numero) {
		this.numero = numero;
	}

	/**
	 * Recupera o insumo.
	 *
	 * @return insumo
	 */
	public Insumo getInsumo() {
		return insumo;
	}

	/**
	 * Define o insumo.
	 *
	 * @param insumo insumo
	 */
	public void setInsumo(final Insumo insumo) {
		this.insumo = insumo;
	}

	/**
	 * Recupera o cliente negocio.
	 *
	 * @return cliente negocio
	 */
	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	/**
	 * Define o cliente negocio.
	 *
	 * @param clienteNegocio cliente negocio
	 */
	public void setClienteNegocio(final ClienteNegocio clienteNegocio) {
		this.clienteNegocio = clienteNegocio;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Standard 31-multiplier fold; field order clienteNegocio, emissor, insumo, numero fixes
		// the result, and null fields add 0.
		result = prime * result + (clienteNegocio == null ? 0 : clienteNegocio.hashCode());
		result = prime * result + (emissor == null ? 0 : emissor.hashCode());
		result = prime * result + (insumo == null ? 0 : insumo.hashCode());
		result = prime * result + (numero == null ? 0 : numero.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Exact class check, so subclasses and proxies never compare equal.
		if (o == null || !o.getClass().equals(CartaoEmissorId.class)) {
			return false;
		}
		final CartaoEmissorId ce = (CartaoEmissorId) o;
		// Every field of the other key is dereferenced, so a null insumo or clienteNegocio there
		// throws NullPointerException even though those columns allow nulls; the hash tolerates
		// nulls but equality does not.
		return ce.emissor.equals(this.emissor) && ce.numero.equals(this.numero) && ce.insumo.equals(this.insumo) && ce.clienteNegocio.equals(this.clienteNegocio);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "emissor=" + this.emissor + ", numero=" + this.numero + ", insumo=" + this.insumo + ", clienteNegocio=" + this.clienteNegocio;
	}

}
