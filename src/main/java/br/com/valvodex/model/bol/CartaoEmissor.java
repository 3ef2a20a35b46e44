package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * The Class CartaoEmissor.
 */
@Entity
@Table(name = "CARTAO_EMISSOR")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class CartaoEmissor extends AbstractEntidade {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 4844379709185785205L;

	/**
	 * Emissor, numero, insumo and clienteNegocio share their columns with the embedded id, so
	 * these copies are read-only (insertable and updatable false); the id decides what is written.
	 */
	@ManyToOne
	@JoinColumn(insertable = false, name = "ID_EMISSO_EMI", nullable = false, updatable = false)
	@NotNull
	private Emissor emissor;

	@Column(insertable = false, length = 35, name = "CD_NUMERO_CEM", updatable = false)
	@NotBlank
	@NotEmpty
	@Length(max = 35)
	private String numero;

	@Column(name = "ID_USUARI_CEM", length = 25)
	@NotBlank
	@NotEmpty
	@Length(max = 25)
	private String idUsuario;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CARSTA_CST")
	private CartaoStatus cartaoStatus;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CLIENT_CLI")
	private Cliente cliente;

	@Column(name = "CD_FISICO_CEM")
	private Integer codigoFisico;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(insertable = false, name = "ID_INSUMO_INS", updatable = false)
	private Insumo insumo;

	@Column(name = "CD_CLIENT_EMI", length = 15)
	@NotBlank
	@NotEmpty
	@Length(max = 15)
	private String codigoCliente;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(insertable = false, name = "ID_CLINEG_CNG", updatable = false)
	private ClienteNegocio clienteNegocio;

	@Column(name = "ID_GRFMCA_GFC")
	private Integer idGrupoFormatacao;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	/**
	 * Composite key built from four values; changing the mirrored fields alone never changes the
	 * stored key.
	 */
	@Embedded
	@Id
	private CartaoEmissorId id;

	/**
	 * Instancia um novo cartao emissor.
	 */
	public CartaoEmissor() {
		super();
	}

	/**
	 * Instancia um novo cartao emissor.
	 *
	 * @param emissor the emissor
	 * @param numero the numero
	 * @param insumo the insumo
	 * @param clienteNegocio the cliente negocio
	 */
	public CartaoEmissor(final Emissor emissor, final String numero, final Insumo insumo, final ClienteNegocio clienteNegocio) {
		super();
		// The id and the read-only mirror fields receive the same four values, keeping both views
		// in step on creation.
		this.id = new CartaoEmissorId(emissor, numero, insumo, clienteNegocio);
		this.emissor = emissor;
		this.numero = numero;
		this.insumo = insumo;
		this.clienteNegocio = clienteNegocio;

	}

	/**
	 * Recupera o id.
	 *
	 * @return id
	 */
	public CartaoEmissorId getId() {
		return id;
	}

	/**
	 * Define o id.
	 *
	 * @param id id
	 */
	public void setId(final CartaoEmissorId id) {
		this.id = id;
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
		// Only changes the read-only copy; the persisted emissor comes from id.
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
		// Only changes the read-only copy; the persisted numero comes from id.
		this.numero = numero;
	}

	/**
	 * Recupera o id usuario.
	 *
	 * @return id usuario
	 */
	public String getIdUsuario() {
		return idUsuario;
	}

	/**
	 * Define o id usuario.
	 *
	 * @param idUsuario id usuario
	 */
	public void setIdUsuario(final String idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * Recupera o cartao status.
	 *
	 * @return cartao status
	 */
	public CartaoStatus getCartaoStatus() {
		return cartaoStatus;
	}

	/**
	 * Define o cartao status.
	 *
	 * @param cartaoStatus cartao status
	 */
	public void setCartaoStatus(final CartaoStatus cartaoStatus) {
		this.cartaoStatus = cartaoStatus;
	}

	/**
	 * Recupera o cliente.
	 *
	 * @return cliente
	 */
	public Cliente getCliente() {
		return cliente;
	}

	/**
	 * Define o cliente.
	 *
	 * @param cliente cliente
	 */
	public void setCliente(final Cliente cliente) {
		this.cliente = cliente;
	}

	/**
	 * Recupera o codigo fisico.
	 *
	 * @return codigo fisico
	 */
	public Integer getCodigoFisico() {
		return codigoFisico;
	}

	/**
	 * Define o codigo fisico.
	 *
	 * @param codigoFisico codigo fisico
	 */
	public void setCodigoFisico(final Integer codigoFisico) {
		this.codigoFisico = codigoFisico;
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
	 * Recupera o codigo cliente.
	 *
	 * @return codigo cliente
	 */
	public String getCodigoCliente() {
		return codigoCliente;
	}

	/**
	 * Define o codigo cliente.
	 *
	 * @param codigoCliente codigo cliente
	 */
	public void setCodigoCliente(final String codigoCliente) {
		this.codigoCliente = codigoCliente;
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

	/**
	 * Recupera o id grupo formatacao.
	 *
	 * @return id grupo formatacao
	 */
	public Integer getIdGrupoFormatacao() {
		return idGrupoFormatacao;
	}

	/**
	 * Define o id grupo formatacao.
	 *
	 * @param idGrupoFormatacao id grupo formatacao
	 */
	public void setIdGrupoFormatacao(final Integer idGrupoFormatacao) {
		this.idGrupoFormatacao = idGrupoFormatacao;
	}

	/**
	 * Recupera o negocio empresa.
	 *
	 * @return negocio empresa
	 */
	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	/**
	 * Define o negocio empresa.
	 *
	 * @param negocioEmpresa negocio empresa
	 */
	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#doEquals(br.com.valvodex.model.bol.AbstractEntidade)
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final CartaoEmissor cartao = (CartaoEmissor) entidade;
		// Equality depends solely on the composite id; instances without an id never match.
		if (this.id != null && cartao.getId() != null) {
			return this.id.equals(cartao.getId());
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hash depends only on id; a null id yields 0.
		return this.id == null ? 0 : this.id.hashCode();
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#doGetClassForEquals()
	 */
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return CartaoEmissor.class;
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#getIdentidade()
	 */
	@Override
	public List<?> getIdentidade() {
		// Identity uses the id's toString, or "null" when absent.
		return Arrays.asList(String.valueOf(this.id));
	}
}
