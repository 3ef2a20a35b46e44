/*
 * Maps a CLIENTE_CARTEIRA_DISTRIBUICAO row tying a ClienteNegocio to a ProdutoGrupo and a
 * LevelTipo. It also holds optional assignments of four Usuario roles, a competitor, a contact and
 * a set of timestamps. The surrogate id is drawn from a database sequence on insert. Equality keys
 * on that id and hashing mixes it in, so both only settle once the row is persisted. All other
 * state is mutable through getter and setter pairs, checked only by the Bean Validation
 * annotations.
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
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

/**
 * Registers CharToBooleanType under the name stringToBoolean, so mappings can refer to that
 * Hibernate type by name.
 */
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
@Entity
@Table(name = "CLIENTE_CARTEIRA_DISTRIBUICAO")
@SequenceGenerator(name = "SQ_CLIENTE_CARTEIRA_DISTRIB", sequenceName = "SQ_CLIENTE_CARTEIRA_DISTRIB", allocationSize = 1)
public class ClienteCarteiraDistribuicao extends AbstractEntidade {

	private static final long serialVersionUID = 4320121187684374834L;

	@JoinColumn(name = "ID_AVENDA_CCD")
	@ManyToOne
	@Valid
	private Usuario assessorVenda;

	@JoinColumn(name = "ID_CONCOR_CCR")
	@ManyToOne
	@Valid
	private Concorrencia concorrencia;

	@JoinColumn(name = "ID_CONTAT_CNT")
	@ManyToOne
	@Valid
	private Contato contato;

	/**
	 * Each timestamp is optional and stored with date and time, and this class enforces no
	 * ordering between them.
	 */
	@Column(name = "DT_EXPLEV_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataExpiracaoLevel;

	@Column(name = "DT_PREVEN_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataGravacao;

	@Column(name = "DT_LEVELS_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataGravacaoLevel;

	@Column(name = "DT_PROPED_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataPrevisaoPedido;

	@Column(name = "DT_DISPED_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataPrevistLiberarBeneficios;

	@Column(name = "DT_PROPAG_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataPrevistPagtoPedido;

	@Column(name = "DT_RELAVE_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataPrevistaRetornoLigacaoAssVenda;

	@Column(name = "DT_RELOPE_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataPrevistaRetornoLigacaoOperAtendimento;

	@Column(name = "DT_RELVEN_CCD")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataPrevistaRetornoLigacaoOperVenda;

	/**
	 * With allocationSize = 1 in the class-level generator, each insert draws exactly one value
	 * from SQ_CLIENTE_CARTEIRA_DISTRIB, and the field stays null until the entity is persisted.
	 */
	@Column(name = "ID_CARDIS_CCD", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CLIENTE_CARTEIRA_DISTRIB")
	@Id
	private Integer id;

	@JoinColumn(name = "ID_OPERAD_CCD")
	@ManyToOne
	@Valid
	private Usuario operadorAtendimento;

	@JoinColumn(name = "ID_OPEVEN_CCD")
	@ManyToOne
	@Valid
	private Usuario operadorVenda;

	@JoinColumn(name = "ID_OPEAUX_CCD")
	@ManyToOne
	@Valid
	private Usuario operadorVendaAuxiliar;

	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private ClienteNegocio clienteNegocio;

	@JoinColumn(name = "ID_PROGRP_PGR", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private ProdutoGrupo produtoGrupo;

	@JoinColumn(name = "ID_LEVELS_LEV", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private LevelTipo levelTipo;

	/**
	 * Leaves the three required associations null, so they must be set before validation or
	 * persist.
	 */
	public ClienteCarteiraDistribuicao() {
		super();
	}

	/**
	 * Sets the three required associations; id stays null until the sequence assigns it.
	 */
	public ClienteCarteiraDistribuicao(final ClienteNegocio clienteNegocio, final ProdutoGrupo produtoGrupo,
			final LevelTipo levelTipo) {
		super();
		this.clienteNegocio = clienteNegocio;
		this.produtoGrupo = produtoGrupo;
		this.levelTipo = levelTipo;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final ClienteCarteiraDistribuicao _other = (ClienteCarteiraDistribuicao) entidade;
		// Returns false when either instance is unsaved, even if both have the same associations,
		// because no other field is consulted; the cast assumes the argument is this class.
		if (null == this.id || null == _other.getId()) {
			return false;
		}
		return this.id.equals(_other.getId());
	}

	@Override
	public int hashCode() {
		// Mixes the base hash with the id, where a null id counts as 0; a base of 7 and id 42 give
		// 7 * 31 + 42 = 259. The result changes once persist assigns the id, which matters for
		// instances already held in a hash-based collection.
		final int _prime = 31;
		int _result = super.hashCode();
		_result *= _prime;
		final int _id;
		if (null == this.id) {
			_id = 0;
		} else {
			_id = this.id.intValue();
		}
		_result += _id;
		return _result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		// Returns a fixed class literal rather than getClass(), so a subclass or proxy instance
		// reports this same class.
		return ClienteCarteiraDistribuicao.class;
	}

	public Integer getId() {
		return this.id;
	}

	/**
	 * The sequence normally fills this; assigning it by hand changes the equals and hashCode
	 * results for this instance.
	 */
	public void setId(final Integer _id) {
		this.id = _id;
	}

	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	public void setClienteNegocio(final ClienteNegocio _clienteNegocio) {
		this.clienteNegocio = _clienteNegocio;
	}

	public ProdutoGrupo getProdutoGrupo() {
		return produtoGrupo;
	}

	public void setProdutoGrupo(final ProdutoGrupo _produtoGrupo) {
		this.produtoGrupo = _produtoGrupo;
	}

	public Usuario getOperadorAtendimento() {
		return this.operadorAtendimento;
	}

	public void setOperadorAtendimento(final Usuario _operadorAtendimento) {
		this.operadorAtendimento = _operadorAtendimento;
	}

	public Usuario getAssessorVenda() {
		return this.assessorVenda;
	}

	public void setAssessorVenda(final Usuario _assessorVenda) {
		this.assessorVenda = _assessorVenda;
	}

	public LevelTipo getLevelTipo() {
		return this.levelTipo;
	}

	/**
	 * Like the other required setters, this accepts null until validation flags it.
	 */
	public void setLevelTipo(final LevelTipo _levelTipo) {
		this.levelTipo = _levelTipo;
	}

	public Calendar getDataGravacaoLevel() {
		return this.dataGravacaoLevel;
	}

	public void setDataGravacaoLevel(final Calendar _dataGravacaoLevel) {
		this.dataGravacaoLevel = _dataGravacaoLevel;
	}

	public Calendar getDataPrevisaoPedido() {
		return this.dataPrevisaoPedido;
	}

	public void setDataPrevisaoPedido(final Calendar _dataPrevisaoPedido) {
		this.dataPrevisaoPedido = _dataPrevisaoPedido;
	}

	public Calendar getDataPrevistaRetornoLigacaoOperAtendimento() {
		return this.dataPrevistaRetornoLigacaoOperAtendimento;
	}

	public void setDataPrevistaRetornoLigacaoOperAtendimento(final Calendar _dataPrevistaRetornoLigacaoOperAtendimento) {
		this.dataPrevistaRetornoLigacaoOperAtendimento = _dataPrevistaRetornoLigacaoOperAtendimento;
	}

	public Usuario getOperadorVenda() {
		return this.operadorVenda;
	}

	public void setOperadorVenda(final Usuario _operadorVenda) {
		this.operadorVenda = _operadorVenda;
	}

	public Calendar getDataPrevistaRetornoLigacaoOperVenda() {
		return this.dataPrevistaRetornoLigacaoOperVenda;
	}

	public void setDataPrevistaRetornoLigacaoOperVenda(final Calendar _dataPrevistaRetornoLigacaoOperVenda) {
		this.dataPrevistaRetornoLigacaoOperVenda = _dataPrevistaRetornoLigacaoOperVenda;
	}

	public Calendar getDataPrevistaRetornoLigacaoAssVenda() {
		return this.dataPrevistaRetornoLigacaoAssVenda;
	}

	public void setDataPrevistaRetornoLigacaoAssVenda(final Calendar _dataPrevistaRetornoLigacaoAssVenda) {
		this.dataPrevistaRetornoLigacaoAssVenda = _dataPrevistaRetornoLigacaoAssVenda;
	}

	public Usuario getOperadorVendaAuxiliar() {
		return operadorVendaAuxiliar;
	}

	public void setOperadorVendaAuxiliar(final Usuario _operadorVendaAuxiliar) {
		this.operadorVendaAuxiliar = _operadorVendaAuxiliar;
	}

	public Calendar getDataExpiracaoLevel() {
		return dataExpiracaoLevel;
	}

	public void setDataExpiracaoLevel(final Calendar _dataExpiracaoLevel) {
		this.dataExpiracaoLevel = _dataExpiracaoLevel;
	}

	public Calendar getDataPrevistPagtoPedido() {
		return dataPrevistPagtoPedido;
	}

	public void setDataPrevistPagtoPedido(final Calendar _dataPrevistPagtoPedido) {
		this.dataPrevistPagtoPedido = _dataPrevistPagtoPedido;
	}

	public Calendar getDataPrevistLiberarBeneficios() {
		return dataPrevistLiberarBeneficios;
	}

	public void setDataPrevistLiberarBeneficios(final Calendar _dataPrevistLiberarBeneficios) {
		this.dataPrevistLiberarBeneficios = _dataPrevistLiberarBeneficios;
	}

	public Calendar getDataGravacao() {
		return dataGravacao;
	}

	public void setDataGravacao(final Calendar _dataGravacao) {
		this.dataGravacao = _dataGravacao;
	}

	public Concorrencia getConcorrencia() {
		return concorrencia;
	}

	public void setConcorrencia(final Concorrencia _concorrencia) {
		this.concorrencia = _concorrencia;
	}

	public Contato getContato() {
		return contato;
	}

	public void setContato(final Contato _contato) {
		this.contato = _contato;
	}

	@Override
	public List<String> getIdentidade() {
		// String.valueOf turns a null id into the text "null", so an unsaved instance still yields
		// a one-element list, which Arrays.asList makes fixed-size.
		return Arrays.asList(String.valueOf(this.id));
	}

}
