/*
 * Maps one prospecting record in CLIENTE_PROSPECCAO. It holds a Cliente worked under a
 * NegocioEmpresa, who created it and when, optional deactivation data, and optional links to a
 * product, distributor, competitor, level, order and first-order dates. The id comes from the
 * SQ_CLIENTE_PROSPECCAO sequence when the row is inserted, so new instances start with a null id.
 * doEquals and the id term of hashCode depend on that id, and getIdentidade pairs it with the
 * client's name. The constructor fills the four required references and the creation date;
 * observacao, which validation also requires, must be set separately.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CLIENTE_PROSPECCAO")
@SequenceGenerator(allocationSize = 1, name = "SQ_CLIENTE_PROSPECCAO", sequenceName = "SQ_CLIENTE_PROSPECCAO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class ClienteProspeccao extends AbstractEntidade {

	private static final long serialVersionUID = -5750148008743868559L;

	/**
	 * Nullable column that keeps the time of day via TemporalType.TIMESTAMP; no constructor sets
	 * it.
	 */
	@Column(name = "DT_DESATI_CPR")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Calendar dataDesativacao;

	/**
	 * Assigned from SQ_CLIENTE_PROSPECCAO when the entity is persisted. Until then it is null,
	 * which makes doEquals return false against any other instance.
	 */
	@Column(name = "ID_PROSPE_CPR", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CLIENTE_PROSPECCAO")
	private Integer id;

	@JoinColumn(name = "ID_CLIENT_CLI", nullable = false)
	@ManyToOne
	@NotNull
	@Valid
	private Cliente cliente;

	@Column(name = "DT_CRIACA_CPR", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	@NotNull
	private Calendar dataCriacao;

	@JoinColumn(name = "ID_USUCRI_CPR", nullable = false)
	@ManyToOne
	@NotNull
	@Valid
	private Usuario usuarioCriacao;

	@JoinColumn(name = "ID_USUDES_CPR")
	@ManyToOne
	@Valid
	private Usuario usuarioDesativacao;

	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@ManyToOne
	@NotNull
	@Valid
	private NegocioEmpresa negocioEmpresa;

	@JoinColumn(name = "ID_PRODUT_PRO")
	@ManyToOne
	@Valid
	private Produto produto;

	@JoinColumn(name = "ID_DISTRI_DIS")
	@ManyToOne
	@Valid
	private Distribuidor distribuidor;

	/**
	 * Plain numeric columns with no validation; null is allowed and is stored as SQL NULL.
	 */
	@Column(name = "VL_VOLITE_CPR")
	private Double vlVoliteCpr;

	@Column(name = "VL_PONDER_CPR")
	private Double vlPonderCpr;

	@JoinColumn(name = "ID_CONCOR_CCR")
	@ManyToOne
	@Valid
	private Concorrencia concorrencia;

	@Column(name = "DS_OBSERV_CPR", length = 2000)
	@Length(max = 2000)
	@NotBlank
	@NotEmpty
	private String observacao;

	@JoinColumn(name = "ID_LEVELS_LEV")
	@ManyToOne
	@Valid
	private LevelTipo levelTipo;

	@JoinColumn(name = "ID_PEDIDO_PED")
	@ManyToOne
	@Valid
	private Pedido pedido;

	/**
	 * Optional timestamps kept on this row next to the optional pedido link; they are filled only
	 * through their setters.
	 */
	@Column(name = "DT_PAGREA_PED")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Calendar dataPagtoPrimeiroPedido;

	@Column(name = "DT_PEDIDO_PED")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Calendar dataEntradaPrimeiroPedido;

	/**
	 * Only code in this package can call this; elsewhere the public constructor must be used,
	 * which sets the required cliente, creation date, creating user and NegocioEmpresa.
	 */
	ClienteProspeccao() {
		super();
	}

	public ClienteProspeccao(final Cliente cliente, final Calendar dataCriacao, final Usuario usuarioCriacao,
	        final NegocioEmpresa negocioEmpresa) {
		super();

		this.cliente = cliente;
		this.dataCriacao = dataCriacao;
		this.usuarioCriacao = usuarioCriacao;
		this.negocioEmpresa = negocioEmpresa;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ClienteProspeccao.class;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade objeto) {
		final ClienteProspeccao atual = (ClienteProspeccao) objeto;

		// Both ids must be present, so two unsaved instances with null ids are never equal through
		// this hook.
		if ((this.id != null) && (atual.getId() != null)) {
			return this.id.equals(atual.getId());
		}

		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// 31 * super.hashCode() plus the id hash; an Integer's hash is its own value, so id 5 adds
		// 5.
		int result = super.hashCode();
		result = (prime * result) + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public Cliente getCliente() {
		return this.cliente;
	}

	public void setCliente(final Cliente cliente) {
		this.cliente = cliente;
	}

	public Calendar getDataCriacao() {
		return this.dataCriacao;
	}

	public void setDataCriacao(final Calendar dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Usuario getUsuarioCriacao() {
		return this.usuarioCriacao;
	}

	public void setUsuarioCriacao(final Usuario usuarioCriacao) {
		this.usuarioCriacao = usuarioCriacao;
	}

	public Calendar getDataDesativacao() {
		return this.dataDesativacao;
	}

	public void setDataDesativacao(final Calendar dataDesativacao) {
		this.dataDesativacao = dataDesativacao;
	}

	public Usuario getUsuarioDesativacao() {
		return this.usuarioDesativacao;
	}

	public void setUsuarioDesativacao(final Usuario usuarioDesativacao) {
		this.usuarioDesativacao = usuarioDesativacao;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return this.negocioEmpresa;
	}

	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public Produto getProduto() {
		return this.produto;
	}

	public void setProduto(final Produto produto) {
		this.produto = produto;
	}

	public Distribuidor getDistribuidor() {
		return this.distribuidor;
	}

	public void setDistribuidor(final Distribuidor distribuidor) {
		this.distribuidor = distribuidor;
	}

	public Double getVlVoliteCpr() {
		return this.vlVoliteCpr;
	}

	public void setVlVoliteCpr(final Double vlVoliteCpr) {
		this.vlVoliteCpr = vlVoliteCpr;
	}

	public Double getvlPonderCpr() {
		return this.vlPonderCpr;
	}

	public void setVlPonderCpr(final Double vlPonderCpr) {
		this.vlPonderCpr = vlPonderCpr;
	}

	public Concorrencia getConcorrencia() {
		return this.concorrencia;
	}

	public void setConcorrencia(final Concorrencia concorrencia) {
		this.concorrencia = concorrencia;
	}

	public String getObservacao() {
		return this.observacao;
	}

	public void setObservacao(final String observacao) {
		this.observacao = observacao;
	}

	public LevelTipo getLevelTipo() {
		return this.levelTipo;
	}

	public void setLevelTipo(final LevelTipo levelTipo) {
		this.levelTipo = levelTipo;
	}

	public Pedido getPedido() {
		return this.pedido;
	}

	public void setPedido(final Pedido pedido) {
		this.pedido = pedido;
	}

	public Calendar getDataPagtoPrimeiroPedido() {
		return this.dataPagtoPrimeiroPedido;
	}

	public void setDataPagtoPrimeiroPedido(final Calendar dataPagtoPrimeiroPedido) {
		this.dataPagtoPrimeiroPedido = dataPagtoPrimeiroPedido;
	}

	public Calendar getDataEntradaPrimeiroPedido() {
		return this.dataEntradaPrimeiroPedido;
	}

	public void setDataEntradaPrimeiroPedido(final Calendar dataEntradaPrimeiroPedido) {
		this.dataEntradaPrimeiroPedido = dataEntradaPrimeiroPedido;
	}

	@Override
	public List<?> getIdentidade() {
		// Requires cliente to be set, because its getRazaoSocialNome is called. String.valueOf
		// turns a null id into the text "null", so an unsaved prospect yields ["null", <client
		// name>].
		return Arrays.asList(String.valueOf(this.id), this.cliente.getRazaoSocialNome());
	}
}
