/*
 * Maps one CLIENTE_PRODUTO row, which links a ClienteNegocio to a Produto through the embedded
 * ClienteProdutoId key and adds an update date, a required ClienteTipo, an optional SubProduto and
 * three short code strings. Equality and hashing rest on that composite key, and the cliente and
 * produto getters read through it instead of keeping their own fields. The shorter constructor
 * leaves carteira, perfil and promocao null. All three carry @NotBlank, so they must be set
 * through their setters before the entity passes bean validation.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CLIENTE_PRODUTO")
public class ClienteProduto extends AbstractEntidade {

	private static final long serialVersionUID = 7548805546819153140L;

	/**
	 * Date only: TemporalType.DATE drops the time of day when the value is stored.
	 */
	@Column(name = "DT_ATUALI_CPP", nullable = false)
	@Temporal(value = TemporalType.DATE)
	@NotNull
	private Calendar atualizacao;

	@JoinColumn(name = "ID_TIPCLI_CTP", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private ClienteTipo clienteTipo;

	@Column(name = "FL_CARTEI_CPP", length = 1)
	@Length(max = 1)
	@NotBlank
	@NotEmpty
	private String carteira;

	@Column(name = "FL_PERFIL_CPP", length = 2)
	@Length(max = 2)
	@NotBlank
	@NotEmpty
	private String perfil;

	@Column(name = "CD_PROMOC_CPP", length = 6)
	@Length(max = 6)
	@NotBlank
	@NotEmpty
	private String promocao;

	/**
	 * Composite key of client and product; it stands in for a single id column and is the only
	 * element getIdentidade reports.
	 */
	@Id
	@Valid
	@NotNull
	private ClienteProdutoId id;

	@JoinColumn(name = "ID_SUBPRO_SPR")
	@ManyToOne
	@Valid
	private SubProduto subProduto;

	/**
	 * Outside this package, instances can only come from the public constructors, which always
	 * build the key; only this path leaves id null.
	 */
	ClienteProduto() {
		super();
	}

	public ClienteProduto(final ClienteNegocio clienteNegocio, final Produto produto, final Calendar atualizacao, final ClienteTipo clienteTipo) {
		super();

		this.id = new ClienteProdutoId(clienteNegocio, produto);
		this.atualizacao = atualizacao;
		this.clienteTipo = clienteTipo;
	}

	public ClienteProduto(final ClienteNegocio clienteNegocio, final Produto produto, final SubProduto subProduto,
	        final Calendar atualizacao, final ClienteTipo clienteTipo, final String carteira, final String perfil,
	        final String promocao) {
		super();

		this.id = new ClienteProdutoId(clienteNegocio, produto);
		this.subProduto = subProduto;
		this.atualizacao = atualizacao;
		this.clienteTipo = clienteTipo;
		this.carteira = carteira;
		this.perfil = perfil;
		this.promocao = promocao;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ClienteProduto.class;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade objeto) {
		// Two entities match only when both keys exist and ClienteProdutoId.equals holds; if
		// either key is null the result is false.
		final ClienteProduto atual = (ClienteProduto) objeto;

		if ((this.id != null) && (atual.id != null)) {
			return this.id.equals(atual.id);
		}

		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Adds the key hash to 31 times the superclass hash; with a null id the key term is 0, so
		// the result is just 31 * super.hashCode().
		int result = super.hashCode();
		result = (prime * result) + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	@Override
	public List<?> getIdentidade() {
		// A one-element list holding the composite key object itself, not its separate parts.
		return Arrays.asList(this.id);
	}

	public ClienteNegocio getClienteNegocio() {
		// Null only when the no-argument constructor was used and no key was ever assigned.
		if (this.id != null) {
			return this.id.getClienteNegocio();
		}

		return null;
	}

	public Produto getProduto() {
		if (this.id != null) {
			return this.id.getProduto();
		}

		return null;
	}

	public SubProduto getSubProduto() {
		return this.subProduto;
	}

	public void setSubProduto(final SubProduto subProduto) {
		this.subProduto = subProduto;
	}

	public Calendar getAtualizacao() {
		return this.atualizacao;
	}

	public void setAtualizacao(final Calendar atualizacao) {
		this.atualizacao = atualizacao;
	}

	public ClienteTipo getClienteTipo() {
		return this.clienteTipo;
	}

	public void setClienteTipo(final ClienteTipo clienteTipo) {
		this.clienteTipo = clienteTipo;
	}

	public String getCarteira() {
		return this.carteira;
	}

	public void setCarteira(final String carteira) {
		this.carteira = carteira;
	}

	public String getPerfil() {
		return this.perfil;
	}

	public void setPerfil(final String perfil) {
		this.perfil = perfil;
	}

	public String getPromocao() {
		return this.promocao;
	}

	public void setPromocao(final String promocao) {
		this.promocao = promocao;
	}
}
