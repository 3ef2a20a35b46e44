package br.com.valvodex.model.bol;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.validator.constraints.Length;

/**
 * The Class Cartao.
 */
@Entity
@Table(name = "CARTAO")
public class Cartao extends AbstractEntidade {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 7713973801936809849L;

	/** The data desativacao. */
	@Column(name = "DT_DESATI_CAR")
	private LocalDateTime dataDesativacao;

	/** The data validacao. */
	@Column(name = "DT_VALIDA_CAR")
	private LocalDateTime dataValidacao;

	/** The id. */
	@Id
	@SequenceGenerator(name = "SQCARTAO", sequenceName = "SQCARTAO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQCARTAO")
	@Column(name = "ID_CARTAO_CAR", nullable = false)
	@NotNull
	public Integer id;

	/** The numero. */
	@Column(name = "CD_NUMERO_CAR", length = 35)
	@NotBlank
	@NotEmpty
	@Length(max = 35)
	private String numero;

	/** The funcionario. */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_FUNCIO_FUN")
	private Funcionario funcionario;

	/** The insumo. */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_INSUMO_INS")
	private Insumo insumo;

	/** The cartao status. */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_CARSTA_CST")
	private CartaoStatus cartaoStatus;

	/** The digitacao. */
	@Type(type = "stringToBoolean", parameters = {
			@Parameter(name = "flagLanguage", value = "pt_BR") })
	@Column(name = "FL_DIGITA_CAR", columnDefinition = "CHAR(1)")
	private Boolean digitacao;

	/** The data cadastro. */
	@Column(name = "DT_CADAST_CAR")
	private final LocalDateTime dataCadastro;

	/** The pedido. */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_PEDIDO_PED")
	private Pedido pedido;

	/** The cliente. */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CLIENT_CLI")
	private Cliente cliente;

	/** The rede recarga. */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_REDECA_RCG")
	private RedeRecarga redeRecarga;

	/** The negocio empresa. */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_NEGEMP_NEM")
	private NegocioEmpresa negocioEmpresa;

	/**
	 * Instancia um novo cartao.
	 */
	Cartao() {
		// The no-argument constructor still stamps dataCadastro with the current time, because the
		// final field must be assigned in every constructor.
		this(null, null, null, null, null, null);
	}

	/**
	 * Instancia um novo cartao.
	 *
	 * @param numero the numero
	 * @param funcionario the funcionario
	 * @param insumo the insumo
	 * @param cartaoStatus the cartao status
	 * @param digitacao the digitacao
	 * @param negocioEmpresa the negocio empresa
	 */
	public Cartao(final String numero, final Funcionario funcionario, final Insumo insumo, final CartaoStatus cartaoStatus, final Boolean digitacao,
			final NegocioEmpresa negocioEmpresa) {
		// dataCadastro is final and set only here, so it cannot change after construction and has
		// no setter.
		super();
		this.numero = numero;
		this.funcionario = funcionario;
		this.insumo = insumo;
		this.cartaoStatus = cartaoStatus;
		this.digitacao = digitacao;
		this.negocioEmpresa = negocioEmpresa;
		this.dataCadastro = LocalDateTime.now();
	}

	/**
	 * Recupera o id.
	 *
	 * @return id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Define o id.
	 *
	 * @param id id
	 */
	public void setId(final Integer id) {
		this.id = id;
	}

	/**
	 * Recupera o funcionario.
	 *
	 * @return funcionario
	 */
	public Funcionario getFuncionario() {
		return funcionario;
	}

	/**
	 * Define o funcionario.
	 *
	 * @param funcionario funcionario
	 */
	public void setFuncionario(final Funcionario funcionario) {
		this.funcionario = funcionario;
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
	 * Recupera o cartao status.
	 *
	 * @return cartao status
	 */
	public CartaoStatus getCartaoStatus() {
		return cartaoStatus;
	}

	/**
	 * Define o cartao status cancelado.
	 */
	public void setCartaoStatusCancelado() {
		// Replaces the status with a fresh CartaoStatus holding only the id of
		// CANCELADO_DADOS_INCORRETOS; its description and estado stay null until loaded.
		this.cartaoStatus = new CartaoStatus(CartaoStatusEnum.CANCELADO_DADOS_INCORRETOS.getIdStatus());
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
	 * Recupera o data cadastro.
	 *
	 * @return data cadastro
	 */
	public LocalDateTime getDataCadastro() {
		return dataCadastro;
	}

	/**
	 * Recupera o data desativacao.
	 *
	 * @return data desativacao
	 */
	public LocalDateTime getDataDesativacao() {
		return dataDesativacao;
	}

	/**
	 * Define o data desativacao.
	 *
	 * @param dataDesativacao data desativacao
	 */
	public void setDataDesativacao(final LocalDateTime dataDesativacao) {
		this.dataDesativacao = dataDesativacao;
	}

	/**
	 * Recupera o data validacao.
	 *
	 * @return data validacao
	 */
	public LocalDateTime getDataValidacao() {
		return dataValidacao;
	}

	/**
	 * Define o data validacao.
	 *
	 * @param dataValidacao data validacao
	 */
	public void setDataValidacao(final LocalDateTime dataValidacao) {
		this.dataValidacao = dataValidacao;
	}

	/**
	 * Recupera o pedido.
	 *
	 * @return pedido
	 */
	public Pedido getPedido() {
		return pedido;
	}

	/**
	 * Define o pedido.
	 *
	 * @param pedido pedido
	 */
	public void setPedido(final Pedido pedido) {
		this.pedido = pedido;
	}

	/**
	 * Recupera o digitacao.
	 *
	 * @return digitacao
	 */
	public Boolean getDigitacao() {
		return digitacao;
	}

	/**
	 * Define o digitacao.
	 *
	 * @param digitacao digitacao
	 */
	public void setDigitacao(final Boolean digitacao) {
		this.digitacao = digitacao;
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
	 * Recupera o rede recarga.
	 *
	 * @return rede recarga
	 */
	public RedeRecarga getRedeRecarga() {
		return redeRecarga;
	}

	/**
	 * Define o rede recarga.
	 *
	 * @param redeRecarga rede recarga
	 */
	public void setRedeRecarga(final RedeRecarga redeRecarga) {
		this.redeRecarga = redeRecarga;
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
		final Cartao cartao = (Cartao) entidade;
		// Unsaved cards have null ids from the sequence generator and are never equal to anything.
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
		// Mixes the superclass hash with id: result is super.hashCode() * 31 + id hash, or + 0
		// when id is null. The hash therefore changes once the sequence assigns an id.
		return super.hashCode() * 31 + (this.id == null ? 0 : this.id.hashCode());
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#getIdentidade()
	 */
	@Override
	public List<?> getIdentidade() {
		// A null id becomes the text "null" in the identity list.
		return Arrays.asList(String.valueOf(this.id));
	}

	/**
	 * Define o identificador.
	 *
	 * @param identificador identificador
	 */
	public void setIdentificador(final Integer identificador) {
		// Same field as setId; both names write and read id.
		this.id = identificador;
	}

	/**
	 * Recupera o identificador.
	 *
	 * @return identificador
	 */
	public Integer getIdentificador() {
		return this.id;
	}
}
