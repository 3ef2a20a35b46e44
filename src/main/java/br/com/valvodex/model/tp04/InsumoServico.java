/*
 * Maps one row of table INSUMO_SERVICO to a JPA entity. Each row holds text flags, class-name
 * strings, numeric recharge settings and many integer movement-type identifiers, plus two
 * many-to-one links: one to Insumo and one to another InsumoServico. The persistence provider
 * reads and writes the fields directly, because the identifier annotation sits on a field; the
 * getters and setters only expose those fields to other code. Equality and hashing compare nearly
 * every mapped field by value, including the related InsumoServico, so the id alone does not
 * decide identity. Apart from toString, which shows only the id, the class has no behaviour, and
 * callers must assign the id before persisting.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "INSUMO_SERVICO")
public class InsumoServico implements Serializable{


	/**
	 * Static fields are never persisted by JPA, with or without this annotation. The constant only
	 * matters to Java serialization: instances serialized with this number deserialize only into a
	 * class declaring the same number, so changing it makes previously serialized forms
	 * unreadable.
	 */
	@Transient
	private static final long	serialVersionUID	= 3275206349666648815L;

	
	
	/**
	 * The next three String columns, together with the analysis-technique class column below them,
	 * store class names as plain text. Nothing in this entity checks, loads or instantiates those
	 * names; whatever uses them does so elsewhere. Three of the four feed equals and hashCode;
	 * classeGeraArquivoAnaliseTecnica does not.
	 */
	@Column(name = "NM_CLASSLENCONT_ISR")
	  private String classeCapturaEnderecoContabil;
	  @Column(name = "NM_CLASSLENTRA_ISR")
	  private String classeCapturaEnderecoTransacao;
	  @Column(name = "NM_CLASSADICIONAL_ISR")
	  private String classeDadosAdicionais;
	  @Column(name = "NM_CLASSANALISETECNICA")
	  private String classeGeraArquivoAnaliseTecnica;
	  /**
	   * An Integer rather than an int, so a missing database value stays null instead of becoming
	   * 0. The same holds for every numeric field here, and equals and hashCode treat null as a
	   * distinct value.
	   */
	  @Column(name="CD_CODRES_ISR")
	  private Integer codigoResumidoProduto;
	  /**
	   * Description text. It takes part in equality, so two records that differ only in descricao
	   * compare unequal.
	   */
	  @Column(name="DS_DEMENU_ISR")
	  private String descricao;
	  /**
	   * The flag columns are mapped to String, so any text the column holds is accepted as is.
	   * This entity never interprets or validates flag values; comparisons in equals are exact and
	   * case-sensitive String.equals checks.
	   */
	  @Column(name = "FL_ANTECIPAREEMBOLSO_ISR")
	  private String flagAntecipaReembolso;
	  @Column(name="FL_ATIVOI_ISR")
	  private String flagAtivo;
	  @Column(name = "FL_GTRPEN_ISR")
	  private String flagGerarPendenciaTerminal;
	  /**
	   * The column is declared non-null, so a schema generated from this mapping rejects a row
	   * with null here, and a provider that validates the mapping may refuse to flush a null.
	   * Callers should set this flag before persisting a new instance.
	   */
	  @Column(name = "FL_ANATEC_ISR", nullable = false)
	  private String flagPermiteAnaliseTecnica;
	  @Column(name = "FL_PREPAG_ISR")
	  private String flagPrePago;
	  /**
	   * The only Character field. It holds one char, not text, so a multi-character column value
	   * cannot round-trip through it. It is left out of equals and hashCode.
	   */
	  @Column(name = "FLAG_TELEFONIA_ONLINE")
	  private Character flagTelefoniaOnLine;
	  @Column(name = "FL_USCLASSLENCONT_ISR")
	  private String flagUsaClasseCapturaEnderecoContabil;
	  @Column(name = "FL_USCLASSLENTRA_ISR")
	  private String flagUsaClasseCapturaEnderecoTransacao;
	  @Column(name = "FL_USACLAD_ISR")
	  private String flagUsaDadosAdicionais;
	  @Column(name = "FL_USADISPOSITIVO_ISR")
	  private String flagUsaDispositivos;
	  @Column(name="FL_AUTCON_ISR")
	  private String flagValidarAutoConfirmar;
	  @Column(name = "FL_VCMALO_ISR")
	  private String flagValidarCartaoMestreAlocado;
	  @Column(name = "FL_VCARPO_ISR")
	  private String flagValidarCartaoPortador;
	  @Column(name = "FL_VCAPAL_ISR")
	  private String flagValidarCartaoPortadorAlocado;
	  @Column(name = "FL_VCARTM_ISR")
	  private String flagValidarCartaorMestre;
	  @Column(name = "FL_VCELAL_ISR")
	  private String flagValidarCelularAlocadoPortador;
	  @Column(name = "FL_VCELPO_ISR")
	  private String flagValidarCelularPortador;
	  @Column(name = "FL_VCRECM_ISR")
	  private String flagValidarCreditarCartaoMestre;
	  @Column(name = "FL_VCRECP_ISR")
	  private String flagValidarCreditarCartaoPortador;
	  @Column(name = "FL_VCREDE_ISR")
	  private String flagValidarCreditarEndereco;
	  @Column(name = "FL_VCREPO_ISR")
	  private String flagValidarCreditarPortador;
	  @Column(name = "FL_VDEBCM_ISR")
	  private String flagValidarDebitarCartaoMestre;
	  @Column(name = "FL_VDEBCP_ISR")
	  private String flagValidarDebitarCartaoPortador;
	  @Column(name = "FL_VDEBEN_ISR")
	  private String flagValidarDebitarEndereco;
	  @Column(name = "FL_VDEBPO_ISR")
	  private String flagValidarDebitarPortador;
	  @Column(name = "FL_VLOJEN_ISR")
	  private String flagValidarEnderecoLoja;
	  @Column(name = "FL_VRECCP_ISR")
	  private String flagValidarExistenciaRecargaCartaoPortador;
	  @Column(name = "FL_VLHRFU_ISR")
	  private String flagValidarHorarioFuncionamento;
	  @Column(name = "FL_VINREV_ISR")
	  private String flagValidarIntervaloRecargaBaixoValor;
	  @Column(name = "FL_VLIMVD_ISR")
	  private String flagValidarLimiteVenda;
	  @Column(name = "FL_MENORVALORRECARGA_ISR")
	  private String flagValidarMenorValorRecargaGeral;
	  @Column(name = "FL_VNSUCM_ISR")
	  private String flagValidarNsuOperacaoCartaoMestre;
	  @Column(name = "FL_VTRPEN_ISR")
	  private String flagValidarPendencia;
	  @Column(name = "FL_VPRECO_ISR")
	  private String flagValidarPrecoTerminal;
	  @Column(name = "FL_VTERMI_ISR")
	  private String flagValidarTerminal;
	  @Column(name = "FL_VTERAL_ISR")
	  private String flagValidarTerminalAlocacao;
	  @Column(name = "FL_VRESPR_ISR")
	  private String flagValidarTerminalRestricaoProduto;
	  /**
	   * The identifier columns from here onward are plain Integer values with no mapped
	   * association, except idInsumo, which is paired with the insumo relation further down.
	   * Setting one of them stores only the number and performs no existence check against another
	   * table.
	   */
	  @Column(name = "ID_CONCESSIONARIA")
	  private Integer idConcessionaria;
	  @Column(name = "ID_GESTOR_GES")
	  private Integer idGestor;
	  /**
	   * This field and the insumo relation share column ID_INSUMO_INS. The relation is marked not
	   * insertable and not updatable, so this Integer is the only side that writes the column. To
	   * change which Insumo a row points to, set this value; setting insumo alone leaves the
	   * stored key unchanged.
	   */
	  @Column(name = "ID_INSUMO_INS")
	  private Integer idInsumo;
	  /**
	   * No generation strategy is declared, so JPA expects the application to assign this value
	   * before persist. A null id at persist time is left for the provider to handle. Persisting
	   * two instances with the same id collides on the primary key.
	   */
	  @Id
	  @Column(name = "ID_INSSER_ISR")
	  private Integer idInsumoServico;
	  @Column(name = "ID_LOJALJ_LOJ")
	  private Integer idLoja;
	  /**
	   * The idMovto fields that follow are all plain Integer columns, in credit and debit pairs
	   * plus two stock-related ones. Each is read and written only through its accessor pair, and
	   * each feeds equals and hashCode.
	   */
	  @Column(name = "ID_COMPENSARCREDITO_TLM")
	  private Integer idMovtoCompensacaoCredito;
	  @Column(name = "ID_COMPENSARDEBITO_TLM")
	  private Integer idMovtoCompensacaoDebito;
	  @Column(name = "ID_CRECAM_TMC")
	  private Integer idMovtoCreditoCartaoMestre;
	  @Column(name = "ID_CRECPO_TMC")
	  private Integer idMovtoCreditoCartaoPortador;
	  /**
	   * The credit and debit "descarga" identifiers for the master card are separate columns with
	   * separate accessors. Setting one does not touch the other.
	   */
	  @Column(name = "ID_IDENTCRECARTAOMESTRE_TLM")
	  private Integer idMovtoCreditoDescargaCartaoMestre;
	  @Column(name = "ID_CRELEN_LEM")
	  private Integer idMovtoCreditoEndereco;
	  @Column(name = "ID_ESCRCM_TMC")
	  private Integer idMovtoCreditoEstornoCartaoMestre;
	  @Column(name = "ID_ESCRCP_TMC")
	  private Integer idMovtoCreditoEstornoCartaoPortador;
	  @Column(name = "ID_ESCRLE_LEM")
	  private Integer idMovtoCreditoEstornoEndereco;
	  @Column(name = "ID_ESCRPO_TMP")
	  private Integer idMovtoCreditoEstornoPortador;
	  @Column(name = "ID_NOTIFICAREMISSORCREDITO_TLM")
	  private Integer idMovtoCreditoNotificaoEmissor;
	  @Column(name = "ID_PAGARCOMISSAOCREDITO_TLM")
	  private Integer idMovtoCreditoPagtoComissao;
	  @Column(name = "ID_PAGARREEMBOLSOCREDITO_TLM")
	  private Integer idMovtoCreditoPagtoReenbolso;
	  @Column(name = "ID_CREMVT_TMP")
	  private Integer idMovtoCreditoPortador;
	  @Column(name = "ID_CREDPREPAGO_TLM")
	  private Integer idMovtoCreditoPrePago;
	  @Column(name = "ID_RECONCOMISSAOCREDITO_TLM")
	  private Integer idMovtoCreditoReconhecimentoComissao;
	  @Column(name = "ID_RECONOPERACAOCREDITO_TLM")
	  private Integer idMovtoCreditoReconhecimentoOperacao;
	  @Column(name = "ID_RECONREEMBOLSOCREDITO_TLM")
	  private Integer idMovtoCreditoReconhecimentoReembolso;
	  @Column(name = "ID_DEBCAM_TMC")
	  private Integer idMovtoDebitoCartaoMestre;
	  @Column(name = "ID_DEBCPO_TMC")
	  private Integer idMovtoDebitoCartaoPortador;
	  @Column(name = "ID_DEBCCPREPAGO_TLM")
	  private Integer idMovtoDebitoContaCorrentePrePago;
	  @Column(name = "ID_IDENTDEBCARTAOMESTRE_TMC")
	  private Integer idMovtoDebitoDescargaCartaoMestre;
	  @Column(name = "ID_DEBLEN_LEM")
	  private Integer idMovtoDebitoEndereco;
	  @Column(name = "ID_ESDECM_TMC")
	  private Integer idMovtoDebitoEstornoCartaoMestre;
	  @Column(name = "ID_ESDECP_TMC")
	  private Integer idMovtoDebitoEstornoCartaoPortador;
	  @Column(name = "ID_ESDELE_LEM")
	  private Integer idMovtoDebitoEstornoEndereco;
	  @Column(name = "ID_ESDEPO_TMP")
	  private Integer idMovtoDebitoEstornoPortador;
	  @Column(name = "ID_NOTIFICAREMISSORDEBITO_TLM")
	  private Integer idMovtoDebitoNotificaoEmissor;
	  @Column(name = "ID_PAGARCOMISSAODEBITO_TLM")
	  private Integer idMovtoDebitoPagtoComissao;
	  @Column(name = "ID_PAGARREEMBOLSODEBITO_TLM")
	  private Integer idMovtoDebitoPagtoReenbolso;
	  @Column(name = "ID_DEBMVT_TMP")
	  private Integer idMovtoDebitoPortador;
	  @Column(name = "ID_RECONCOMISSAODEBITO_TLM")
	  private Integer idMovtoDebitoReconhecimentoComissao;
	  @Column(name = "ID_RECONOPERACAODEBITO_TLM")
	  private Integer idMovtoDebitoReconhecimentoOperacao;
	  @Column(name = "ID_RECONREEMBOLSODEBITO_TLM")
	  private Integer idMovtoDebitoReconhecimentoReembolso;
	  /**
	   * Mapped to column ID_TIPMOV_TME. The column name and the field name differ, so searches by
	   * column should use the annotation value, not the field name.
	   */
	  @Column(name = "ID_TIPMOV_TME")
	  private Integer idMovtoEstoque;
	  @Column(name = "ID_ESTMOV_TME")
	  private Integer idMovtoEstornoEstoqueFisico;
	  @Column(name = "ID_SERVIC_SER")
	  private Integer idServico;
	  @Column(name = "ID_TIBUSR_TBS")
	  private Integer idTipoBusca;
	  /**
	   * Many-to-one without a fetch setting, which JPA defaults to eager, so the Insumo is loaded
	   * along with this entity. Because the join column is read-only here, this field mirrors the
	   * row's ID_INSUMO_INS value as loaded. It is not part of equals or hashCode.
	   */
	  @ManyToOne
      @JoinColumn(name = "ID_INSUMO_INS", insertable = false, updatable = false)
	    private Insumo insumo;
      
	  /**
	   * Stored as String even though the name reads like a limit. Nothing here parses it as a
	   * number; any conversion happens in the code that reads it.
	   */
	  @Column(name = "FL_VLIMTRANSTIME_ISR")
	  private String limiteTransacoesTempo;
	  /**
	   * The three recharge-related Integer settings (this one, menorValorRecargaGeral and
	   * valorRecargaBaixoValor) have no unit or range check in this class. Any integer, including
	   * zero or a negative value, is stored as given.
	   */
	  @Column(name = "CD_MIREBV_ISR")
	  private Integer menorIntervaloRecargaBaixoValor;
	  @Column(name = "VL_MVLREG_ISR")
	  private Integer menorValorRecargaGeral;
	  /**
	   * Self-referencing many-to-one: column ID_PAIPRO_ISR holds the primary key of another
	   * INSUMO_SERVICO row. Unlike insumo, this link is writable, so setting it changes the stored
	   * column. The LAZY hint lets the provider defer loading the related row until it is first
	   * accessed.
	   */
	  @ManyToOne(fetch=FetchType.LAZY)
	  @JoinColumn(name="ID_PAIPRO_ISR",referencedColumnName="ID_INSSER_ISR")
	  private InsumoServico produtoRelacionado;
	  @Column(name = "VL_REBAVA_ISR")
	  private Integer valorRecargaBaixoValor;
	  
	/**
	 * JPA needs a no-argument constructor to create instances while loading rows. Every field
	 * starts as null, so a fresh instance has a null id, null flags and no related entities.
	 */
	public InsumoServico() {
		super();
	}

	/**
	 * flagPermiteAnaliseTecnica is one of the fields left out of equals and hashCode, so two
	 * records that differ only here still compare equal.
	 */
	public String getFlagPermiteAnaliseTecnica() {
		return flagPermiteAnaliseTecnica;
	}

	/**
	 * Accepts null without complaint, but the column is declared non-null. A null set here only
	 * fails later, when the instance is flushed.
	 */
	public void setFlagPermiteAnaliseTecnica(String flagPermiteAnaliseTecnica) {
		this.flagPermiteAnaliseTecnica = flagPermiteAnaliseTecnica;
	}

	/**
	 * Also excluded from equals and hashCode, like the analysis flag above it.
	 */
	public String getClasseGeraArquivoAnaliseTecnica() {
		return classeGeraArquivoAnaliseTecnica;
	}

	public void setClasseGeraArquivoAnaliseTecnica(
			String classeGeraArquivoAnaliseTecnica) {
		this.classeGeraArquivoAnaliseTecnica = classeGeraArquivoAnaliseTecnica;
	}

	/**
	 * Returns null until an id is assigned or the row is loaded. toString prints this value, so an
	 * unsaved instance shows null in brackets.
	 */
	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	/**
	 * The id feeds hashCode. Changing it on an instance already held in a HashSet or used as a
	 * HashMap key leaves the entry filed under the old hash, so lookups for it then fail.
	 */
	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getFlagValidarAutoConfirmar() {
		return flagValidarAutoConfirmar;
	}

	public void setFlagValidarAutoConfirmar(String flagValidarAutoConfirmar) {
		this.flagValidarAutoConfirmar = flagValidarAutoConfirmar;
	}

	/**
	 * A plain Integer column with no association, so reading it never triggers a database access.
	 */
	public Integer getIdServico() {
		return idServico;
	}

	public void setIdServico(Integer idServico) {
		this.idServico = idServico;
	}

	/**
	 * Under field access this value comes straight from column ID_INSUMO_INS. It is available even
	 * when only the id, and not the Insumo, matters to the caller.
	 */
	public Integer getIdInsumo() {
		return idInsumo;
	}

	/**
	 * This is the writable side of ID_INSUMO_INS. The insumo field does not change in memory when
	 * this is set; it reflects the new key only after the entity is reloaded.
	 */
	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public Integer getCodigoResumidoProduto() {
		return codigoResumidoProduto;
	}

	public void setCodigoResumidoProduto(Integer codigoResumidoProduto) {
		this.codigoResumidoProduto = codigoResumidoProduto;
	}

	/**
	 * Like every String flag here, the value is returned exactly as stored, with no default
	 * substituted for null.
	 */
	public String getFlagValidarPrecoTerminal() {
		return flagValidarPrecoTerminal;
	}

	public void setFlagValidarPrecoTerminal(String flagValidarPrecoTerminal) {
		this.flagValidarPrecoTerminal = flagValidarPrecoTerminal;
	}

	public String getFlagValidarHorarioFuncionamento() {
		return flagValidarHorarioFuncionamento;
	}

	public void setFlagValidarHorarioFuncionamento(
			String flagValidarHorarioFuncionamento) {
		this.flagValidarHorarioFuncionamento = flagValidarHorarioFuncionamento;
	}

	/**
	 * The recharge interval, minimum value and low-value amount are independent fields. Setting
	 * one does not adjust or check the others, and each pairs with a String flag only by name.
	 */
	public Integer getMenorIntervaloRecargaBaixoValor() {
		return menorIntervaloRecargaBaixoValor;
	}

	public void setMenorIntervaloRecargaBaixoValor(
			Integer menorIntervaloRecargaBaixoValor) {
		this.menorIntervaloRecargaBaixoValor = menorIntervaloRecargaBaixoValor;
	}

	public String getFlagValidarIntervaloRecargaBaixoValor() {
		return flagValidarIntervaloRecargaBaixoValor;
	}

	public void setFlagValidarIntervaloRecargaBaixoValor(
			String flagValidarIntervaloRecargaBaixoValor) {
		this.flagValidarIntervaloRecargaBaixoValor = flagValidarIntervaloRecargaBaixoValor;
	}

	/**
	 * The minimum general recharge value has no range check. Zero, negative and null values are
	 * all stored as given.
	 */
	public Integer getMenorValorRecargaGeral() {
		return menorValorRecargaGeral;
	}

	public void setMenorValorRecargaGeral(Integer menorValorRecargaGeral) {
		this.menorValorRecargaGeral = menorValorRecargaGeral;
	}

	public String getFlagValidarMenorValorRecargaGeral() {
		return flagValidarMenorValorRecargaGeral;
	}

	public void setFlagValidarMenorValorRecargaGeral(
			String flagValidarMenorValorRecargaGeral) {
		this.flagValidarMenorValorRecargaGeral = flagValidarMenorValorRecargaGeral;
	}

	public Integer getValorRecargaBaixoValor() {
		return valorRecargaBaixoValor;
	}

	public void setValorRecargaBaixoValor(Integer valorRecargaBaixoValor) {
		this.valorRecargaBaixoValor = valorRecargaBaixoValor;
	}

	/**
	 * Gestor, loja and tipo-busca ids are plain numbers. Null means no value, and equals treats
	 * two nulls as matching.
	 */
	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public Integer getIdTipoBusca() {
		return idTipoBusca;
	}

	public void setIdTipoBusca(Integer idTipoBusca) {
		this.idTipoBusca = idTipoBusca;
	}

	/**
	 * The credit and debit descarga accessors below mirror each other. Keep any change to one side
	 * in step with the other, and with the matching lines in equals and hashCode.
	 */
	public Integer getIdMovtoDebitoDescargaCartaoMestre() {
		return idMovtoDebitoDescargaCartaoMestre;
	}

	public void setIdMovtoDebitoDescargaCartaoMestre(
			Integer idMovtoDebitoDescargaCartaoMestre) {
		this.idMovtoDebitoDescargaCartaoMestre = idMovtoDebitoDescargaCartaoMestre;
	}

	public Integer getIdMovtoCreditoDescargaCartaoMestre() {
		return idMovtoCreditoDescargaCartaoMestre;
	}

	public void setIdMovtoCreditoDescargaCartaoMestre(
			Integer idMovtoCreditoDescargaCartaoMestre) {
		this.idMovtoCreditoDescargaCartaoMestre = idMovtoCreditoDescargaCartaoMestre;
	}

	public Integer getIdMovtoCreditoReconhecimentoOperacao() {
		return idMovtoCreditoReconhecimentoOperacao;
	}

	public void setIdMovtoCreditoReconhecimentoOperacao(
			Integer idMovtoCreditoReconhecimentoOperacao) {
		this.idMovtoCreditoReconhecimentoOperacao = idMovtoCreditoReconhecimentoOperacao;
	}

	public Integer getIdMovtoDebitoReconhecimentoOperacao() {
		return idMovtoDebitoReconhecimentoOperacao;
	}

	public void setIdMovtoDebitoReconhecimentoOperacao(
			Integer idMovtoDebitoReconhecimentoOperacao) {
		this.idMovtoDebitoReconhecimentoOperacao = idMovtoDebitoReconhecimentoOperacao;
	}

	public Integer getIdMovtoDebitoNotificaoEmissor() {
		return idMovtoDebitoNotificaoEmissor;
	}

	public void setIdMovtoDebitoNotificaoEmissor(
			Integer idMovtoDebitoNotificaoEmissor) {
		this.idMovtoDebitoNotificaoEmissor = idMovtoDebitoNotificaoEmissor;
	}

	public Integer getIdMovtoCreditoNotificaoEmissor() {
		return idMovtoCreditoNotificaoEmissor;
	}

	public void setIdMovtoCreditoNotificaoEmissor(
			Integer idMovtoCreditoNotificaoEmissor) {
		this.idMovtoCreditoNotificaoEmissor = idMovtoCreditoNotificaoEmissor;
	}

	public Integer getIdMovtoDebitoReconhecimentoComissao() {
		return idMovtoDebitoReconhecimentoComissao;
	}

	public void setIdMovtoDebitoReconhecimentoComissao(
			Integer idMovtoDebitoReconhecimentoComissao) {
		this.idMovtoDebitoReconhecimentoComissao = idMovtoDebitoReconhecimentoComissao;
	}

	public Integer getIdMovtoCreditoReconhecimentoComissao() {
		return idMovtoCreditoReconhecimentoComissao;
	}

	public void setIdMovtoCreditoReconhecimentoComissao(
			Integer idMovtoCreditoReconhecimentoComissao) {
		this.idMovtoCreditoReconhecimentoComissao = idMovtoCreditoReconhecimentoComissao;
	}

	public Integer getIdMovtoDebitoReconhecimentoReembolso() {
		return idMovtoDebitoReconhecimentoReembolso;
	}

	public void setIdMovtoDebitoReconhecimentoReembolso(
			Integer idMovtoDebitoReconhecimentoReembolso) {
		this.idMovtoDebitoReconhecimentoReembolso = idMovtoDebitoReconhecimentoReembolso;
	}

	public Integer getIdMovtoCreditoReconhecimentoReembolso() {
		return idMovtoCreditoReconhecimentoReembolso;
	}

	public void setIdMovtoCreditoReconhecimentoReembolso(
			Integer idMovtoCreditoReconhecimentoReembolso) {
		this.idMovtoCreditoReconhecimentoReembolso = idMovtoCreditoReconhecimentoReembolso;
	}

	/**
	 * The accessor names keep the field spelling Reenbolso, so callers must use that spelling.
	 */
	public Integer getIdMovtoDebitoPagtoReenbolso() {
		return idMovtoDebitoPagtoReenbolso;
	}

	public void setIdMovtoDebitoPagtoReenbolso(Integer idMovtoDebitoPagtoReenbolso) {
		this.idMovtoDebitoPagtoReenbolso = idMovtoDebitoPagtoReenbolso;
	}

	public Integer getIdMovtoCreditoPagtoReenbolso() {
		return idMovtoCreditoPagtoReenbolso;
	}

	public void setIdMovtoCreditoPagtoReenbolso(Integer idMovtoCreditoPagtoReenbolso) {
		this.idMovtoCreditoPagtoReenbolso = idMovtoCreditoPagtoReenbolso;
	}

	public Integer getIdMovtoDebitoPagtoComissao() {
		return idMovtoDebitoPagtoComissao;
	}

	public void setIdMovtoDebitoPagtoComissao(Integer idMovtoDebitoPagtoComissao) {
		this.idMovtoDebitoPagtoComissao = idMovtoDebitoPagtoComissao;
	}

	public Integer getIdMovtoCreditoPagtoComissao() {
		return idMovtoCreditoPagtoComissao;
	}

	public void setIdMovtoCreditoPagtoComissao(Integer idMovtoCreditoPagtoComissao) {
		this.idMovtoCreditoPagtoComissao = idMovtoCreditoPagtoComissao;
	}

	public Integer getIdMovtoCompensacaoCredito() {
		return idMovtoCompensacaoCredito;
	}

	public void setIdMovtoCompensacaoCredito(Integer idMovtoCompensacaoCredito) {
		this.idMovtoCompensacaoCredito = idMovtoCompensacaoCredito;
	}

	public Integer getIdMovtoCompensacaoDebito() {
		return idMovtoCompensacaoDebito;
	}

	public void setIdMovtoCompensacaoDebito(Integer idMovtoCompensacaoDebito) {
		this.idMovtoCompensacaoDebito = idMovtoCompensacaoDebito;
	}

	/**
	 * Returned as stored; this entity gives the value no meaning.
	 */
	public String getFlagAntecipaReembolso() {
		return flagAntecipaReembolso;
	}

	public void setFlagAntecipaReembolso(String flagAntecipaReembolso) {
		this.flagAntecipaReembolso = flagAntecipaReembolso;
	}

	public String getFlagValidarTerminal() {
		return flagValidarTerminal;
	}

	public void setFlagValidarTerminal(String flagValidarTerminal) {
		this.flagValidarTerminal = flagValidarTerminal;
	}

	public String getFlagValidarPendencia() {
		return flagValidarPendencia;
	}

	public void setFlagValidarPendencia(String flagValidarPendencia) {
		this.flagValidarPendencia = flagValidarPendencia;
	}

	public String getFlagValidarTerminalAlocacao() {
		return flagValidarTerminalAlocacao;
	}

	public void setFlagValidarTerminalAlocacao(String flagValidarTerminalAlocacao) {
		this.flagValidarTerminalAlocacao = flagValidarTerminalAlocacao;
	}

	public String getFlagValidarTerminalRestricaoProduto() {
		return flagValidarTerminalRestricaoProduto;
	}

	public void setFlagValidarTerminalRestricaoProduto(
			String flagValidarTerminalRestricaoProduto) {
		this.flagValidarTerminalRestricaoProduto = flagValidarTerminalRestricaoProduto;
	}

	public String getFlagValidarLimiteVenda() {
		return flagValidarLimiteVenda;
	}

	public void setFlagValidarLimiteVenda(String flagValidarLimiteVenda) {
		this.flagValidarLimiteVenda = flagValidarLimiteVenda;
	}

	public String getFlagGerarPendenciaTerminal() {
		return flagGerarPendenciaTerminal;
	}

	public void setFlagGerarPendenciaTerminal(String flagGerarPendenciaTerminal) {
		this.flagGerarPendenciaTerminal = flagGerarPendenciaTerminal;
	}

	/**
	 * Returns the raw String from the FL_VLIMTRANSTIME_ISR column. Callers that treat it as a
	 * number must parse it themselves and handle null or non-numeric text.
	 */
	public String getLimiteTransacoesTempo() {
		return limiteTransacoesTempo;
	}

	public void setLimiteTransacoesTempo(String limiteTransacoesTempo) {
		this.limiteTransacoesTempo = limiteTransacoesTempo;
	}

	/**
	 * The accessor name keeps the field spelling Cartaor, so callers and any property-path strings
	 * must use it exactly.
	 */
	public String getFlagValidarCartaorMestre() {
		return flagValidarCartaorMestre;
	}

	public void setFlagValidarCartaorMestre(String flagValidarCartaorMestre) {
		this.flagValidarCartaorMestre = flagValidarCartaorMestre;
	}

	public String getFlagValidarCartaoMestreAlocado() {
		return flagValidarCartaoMestreAlocado;
	}

	public void setFlagValidarCartaoMestreAlocado(
			String flagValidarCartaoMestreAlocado) {
		this.flagValidarCartaoMestreAlocado = flagValidarCartaoMestreAlocado;
	}

	public String getFlagValidarNsuOperacaoCartaoMestre() {
		return flagValidarNsuOperacaoCartaoMestre;
	}

	public void setFlagValidarNsuOperacaoCartaoMestre(
			String flagValidarNsuOperacaoCartaoMestre) {
		this.flagValidarNsuOperacaoCartaoMestre = flagValidarNsuOperacaoCartaoMestre;
	}

	public String getFlagValidarDebitarCartaoMestre() {
		return flagValidarDebitarCartaoMestre;
	}

	public void setFlagValidarDebitarCartaoMestre(
			String flagValidarDebitarCartaoMestre) {
		this.flagValidarDebitarCartaoMestre = flagValidarDebitarCartaoMestre;
	}

	public Integer getIdMovtoDebitoCartaoMestre() {
		return idMovtoDebitoCartaoMestre;
	}

	public void setIdMovtoDebitoCartaoMestre(Integer idMovtoDebitoCartaoMestre) {
		this.idMovtoDebitoCartaoMestre = idMovtoDebitoCartaoMestre;
	}

	public Integer getIdMovtoDebitoEstornoCartaoMestre() {
		return idMovtoDebitoEstornoCartaoMestre;
	}

	public void setIdMovtoDebitoEstornoCartaoMestre(
			Integer idMovtoDebitoEstornoCartaoMestre) {
		this.idMovtoDebitoEstornoCartaoMestre = idMovtoDebitoEstornoCartaoMestre;
	}

	public String getFlagValidarCreditarCartaoMestre() {
		return flagValidarCreditarCartaoMestre;
	}

	public void setFlagValidarCreditarCartaoMestre(
			String flagValidarCreditarCartaoMestre) {
		this.flagValidarCreditarCartaoMestre = flagValidarCreditarCartaoMestre;
	}

	public Integer getIdMovtoCreditoCartaoMestre() {
		return idMovtoCreditoCartaoMestre;
	}

	public void setIdMovtoCreditoCartaoMestre(Integer idMovtoCreditoCartaoMestre) {
		this.idMovtoCreditoCartaoMestre = idMovtoCreditoCartaoMestre;
	}

	public Integer getIdMovtoCreditoEstornoCartaoMestre() {
		return idMovtoCreditoEstornoCartaoMestre;
	}

	public void setIdMovtoCreditoEstornoCartaoMestre(
			Integer idMovtoCreditoEstornoCartaoMestre) {
		this.idMovtoCreditoEstornoCartaoMestre = idMovtoCreditoEstornoCartaoMestre;
	}

	public String getFlagValidarEnderecoLoja() {
		return flagValidarEnderecoLoja;
	}

	public void setFlagValidarEnderecoLoja(String flagValidarEnderecoLoja) {
		this.flagValidarEnderecoLoja = flagValidarEnderecoLoja;
	}

	public String getFlagValidarDebitarEndereco() {
		return flagValidarDebitarEndereco;
	}

	public void setFlagValidarDebitarEndereco(String flagValidarDebitarEndereco) {
		this.flagValidarDebitarEndereco = flagValidarDebitarEndereco;
	}

	public Integer getIdMovtoDebitoEndereco() {
		return idMovtoDebitoEndereco;
	}

	public void setIdMovtoDebitoEndereco(Integer idMovtoDebitoEndereco) {
		this.idMovtoDebitoEndereco = idMovtoDebitoEndereco;
	}

	public Integer getIdMovtoDebitoEstornoEndereco() {
		return idMovtoDebitoEstornoEndereco;
	}

	public void setIdMovtoDebitoEstornoEndereco(Integer idMovtoDebitoEstornoEndereco) {
		this.idMovtoDebitoEstornoEndereco = idMovtoDebitoEstornoEndereco;
	}

	public String getFlagValidarCreditarEndereco() {
		return flagValidarCreditarEndereco;
	}

	public void setFlagValidarCreditarEndereco(String flagValidarCreditarEndereco) {
		this.flagValidarCreditarEndereco = flagValidarCreditarEndereco;
	}

	public Integer getIdMovtoCreditoEndereco() {
		return idMovtoCreditoEndereco;
	}

	public void setIdMovtoCreditoEndereco(Integer idMovtoCreditoEndereco) {
		this.idMovtoCreditoEndereco = idMovtoCreditoEndereco;
	}

	public Integer getIdMovtoCreditoEstornoEndereco() {
		return idMovtoCreditoEstornoEndereco;
	}

	public void setIdMovtoCreditoEstornoEndereco(
			Integer idMovtoCreditoEstornoEndereco) {
		this.idMovtoCreditoEstornoEndereco = idMovtoCreditoEstornoEndereco;
	}

	/**
	 * The stored class name and its flagUsa companion are read separately. Nothing here enforces
	 * that one is set when the other is.
	 */
	public String getClasseCapturaEnderecoTransacao() {
		return classeCapturaEnderecoTransacao;
	}

	public void setClasseCapturaEnderecoTransacao(
			String classeCapturaEnderecoTransacao) {
		this.classeCapturaEnderecoTransacao = classeCapturaEnderecoTransacao;
	}

	public String getClasseCapturaEnderecoContabil() {
		return classeCapturaEnderecoContabil;
	}

	public void setClasseCapturaEnderecoContabil(
			String classeCapturaEnderecoContabil) {
		this.classeCapturaEnderecoContabil = classeCapturaEnderecoContabil;
	}

	public String getFlagUsaClasseCapturaEnderecoContabil() {
		return flagUsaClasseCapturaEnderecoContabil;
	}

	public void setFlagUsaClasseCapturaEnderecoContabil(
			String flagUsaClasseCapturaEnderecoContabil) {
		this.flagUsaClasseCapturaEnderecoContabil = flagUsaClasseCapturaEnderecoContabil;
	}

	public String getFlagUsaClasseCapturaEnderecoTransacao() {
		return flagUsaClasseCapturaEnderecoTransacao;
	}

	public void setFlagUsaClasseCapturaEnderecoTransacao(
			String flagUsaClasseCapturaEnderecoTransacao) {
		this.flagUsaClasseCapturaEnderecoTransacao = flagUsaClasseCapturaEnderecoTransacao;
	}

	public String getFlagValidarCartaoPortador() {
		return flagValidarCartaoPortador;
	}

	public void setFlagValidarCartaoPortador(String flagValidarCartaoPortador) {
		this.flagValidarCartaoPortador = flagValidarCartaoPortador;
	}

	public String getFlagValidarCartaoPortadorAlocado() {
		return flagValidarCartaoPortadorAlocado;
	}

	public void setFlagValidarCartaoPortadorAlocado(
			String flagValidarCartaoPortadorAlocado) {
		this.flagValidarCartaoPortadorAlocado = flagValidarCartaoPortadorAlocado;
	}

	public String getFlagValidarExistenciaRecargaCartaoPortador() {
		return flagValidarExistenciaRecargaCartaoPortador;
	}

	public void setFlagValidarExistenciaRecargaCartaoPortador(
			String flagValidarExistenciaRecargaCartaoPortador) {
		this.flagValidarExistenciaRecargaCartaoPortador = flagValidarExistenciaRecargaCartaoPortador;
	}

	public String getFlagValidarDebitarCartaoPortador() {
		return flagValidarDebitarCartaoPortador;
	}

	public void setFlagValidarDebitarCartaoPortador(
			String flagValidarDebitarCartaoPortador) {
		this.flagValidarDebitarCartaoPortador = flagValidarDebitarCartaoPortador;
	}

	public Integer getIdMovtoDebitoCartaoPortador() {
		return idMovtoDebitoCartaoPortador;
	}

	public void setIdMovtoDebitoCartaoPortador(Integer idMovtoDebitoCartaoPortador) {
		this.idMovtoDebitoCartaoPortador = idMovtoDebitoCartaoPortador;
	}

	public Integer getIdMovtoDebitoEstornoCartaoPortador() {
		return idMovtoDebitoEstornoCartaoPortador;
	}

	public void setIdMovtoDebitoEstornoCartaoPortador(
			Integer idMovtoDebitoEstornoCartaoPortador) {
		this.idMovtoDebitoEstornoCartaoPortador = idMovtoDebitoEstornoCartaoPortador;
	}

	public String getFlagValidarCreditarCartaoPortador() {
		return flagValidarCreditarCartaoPortador;
	}

	public void setFlagValidarCreditarCartaoPortador(
			String flagValidarCreditarCartaoPortador) {
		this.flagValidarCreditarCartaoPortador = flagValidarCreditarCartaoPortador;
	}

	public Integer getIdMovtoCreditoCartaoPortador() {
		return idMovtoCreditoCartaoPortador;
	}

	public void setIdMovtoCreditoCartaoPortador(Integer idMovtoCreditoCartaoPortador) {
		this.idMovtoCreditoCartaoPortador = idMovtoCreditoCartaoPortador;
	}

	public Integer getIdMovtoCreditoEstornoCartaoPortador() {
		return idMovtoCreditoEstornoCartaoPortador;
	}

	public void setIdMovtoCreditoEstornoCartaoPortador(
			Integer idMovtoCreditoEstornoCartaoPortador) {
		this.idMovtoCreditoEstornoCartaoPortador = idMovtoCreditoEstornoCartaoPortador;
	}

	public String getFlagValidarDebitarPortador() {
		return flagValidarDebitarPortador;
	}

	public void setFlagValidarDebitarPortador(String flagValidarDebitarPortador) {
		this.flagValidarDebitarPortador = flagValidarDebitarPortador;
	}

	public Integer getIdMovtoDebitoPortador() {
		return idMovtoDebitoPortador;
	}

	public void setIdMovtoDebitoPortador(Integer idMovtoDebitoPortador) {
		this.idMovtoDebitoPortador = idMovtoDebitoPortador;
	}

	public Integer getIdMovtoDebitoEstornoPortador() {
		return idMovtoDebitoEstornoPortador;
	}

	public void setIdMovtoDebitoEstornoPortador(Integer idMovtoDebitoEstornoPortador) {
		this.idMovtoDebitoEstornoPortador = idMovtoDebitoEstornoPortador;
	}

	public String getFlagValidarCreditarPortador() {
		return flagValidarCreditarPortador;
	}

	public void setFlagValidarCreditarPortador(String flagValidarCreditarPortador) {
		this.flagValidarCreditarPortador = flagValidarCreditarPortador;
	}

	public Integer getIdMovtoCreditoPortador() {
		return idMovtoCreditoPortador;
	}

	public void setIdMovtoCreditoPortador(Integer idMovtoCreditoPortador) {
		this.idMovtoCreditoPortador = idMovtoCreditoPortador;
	}

	public Integer getIdMovtoCreditoEstornoPortador() {
		return idMovtoCreditoEstornoPortador;
	}

	public void setIdMovtoCreditoEstornoPortador(Integer idMovtoCreditoEstornoPortador) {
		this.idMovtoCreditoEstornoPortador = idMovtoCreditoEstornoPortador;
	}

	public String getFlagValidarCelularPortador() {
		return flagValidarCelularPortador;
	}

	public void setFlagValidarCelularPortador(String flagValidarCelularPortador) {
		this.flagValidarCelularPortador = flagValidarCelularPortador;
	}

	public String getFlagValidarCelularAlocadoPortador() {
		return flagValidarCelularAlocadoPortador;
	}

	public void setFlagValidarCelularAlocadoPortador(
			String flagValidarCelularAlocadoPortador) {
		this.flagValidarCelularAlocadoPortador = flagValidarCelularAlocadoPortador;
	}

	/**
	 * flagAtivo is compared like every other flag in equals. Toggling it on a stored instance
	 * changes its hash.
	 */
	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	public Integer getIdMovtoEstoque() {
		return idMovtoEstoque;
	}

	public void setIdMovtoEstoque(Integer idMovtoEstoque) {
		this.idMovtoEstoque = idMovtoEstoque;
	}

	public Integer getIdMovtoEstornoEstoqueFisico() {
		return idMovtoEstornoEstoqueFisico;
	}

	public void setIdMovtoEstornoEstoqueFisico(Integer idMovtoEstornoEstoqueFisico) {
		this.idMovtoEstornoEstoqueFisico = idMovtoEstornoEstoqueFisico;
	}

	/**
	 * flagUsaDadosAdicionais and classeDadosAdicionais are separate fields with no consistency
	 * rule between them in this class.
	 */
	public String getFlagUsaDadosAdicionais() {
		return flagUsaDadosAdicionais;
	}

	public void setFlagUsaDadosAdicionais(String flagUsaDadosAdicionais) {
		this.flagUsaDadosAdicionais = flagUsaDadosAdicionais;
	}

	public String getClasseDadosAdicionais() {
		return classeDadosAdicionais;
	}

	public void setClasseDadosAdicionais(String classeDadosAdicionais) {
		this.classeDadosAdicionais = classeDadosAdicionais;
	}

	public String getFlagPrePago() {
		return flagPrePago;
	}

	public void setFlagPrePago(String flagPrePago) {
		this.flagPrePago = flagPrePago;
	}

	/**
	 * The pre-paid credit and current-account debit movement ids stand on their own; flagPrePago
	 * does not gate them here.
	 */
	public Integer getIdMovtoCreditoPrePago() {
		return idMovtoCreditoPrePago;
	}

	public void setIdMovtoCreditoPrePago(Integer idMovtoCreditoPrePago) {
		this.idMovtoCreditoPrePago = idMovtoCreditoPrePago;
	}

	public Integer getIdMovtoDebitoContaCorrentePrePago() {
		return idMovtoDebitoContaCorrentePrePago;
	}

	public void setIdMovtoDebitoContaCorrentePrePago(
			Integer idMovtoDebitoContaCorrentePrePago) {
		this.idMovtoDebitoContaCorrentePrePago = idMovtoDebitoContaCorrentePrePago;
	}

	/**
	 * Returned exactly as stored in FL_USADISPOSITIVO_ISR.
	 */
	public String getFlagUsaDispositivos() {
		return flagUsaDispositivos;
	}

	public void setFlagUsaDispositivos(String flagUsaDispositivos) {
		this.flagUsaDispositivos = flagUsaDispositivos;
	}

	/**
	 * Because of the LAZY hint, the returned object may be filled from the database on first use
	 * rather than when this entity was loaded. A null return means ID_PAIPRO_ISR holds no key.
	 */
	public InsumoServico getProdutoRelacionado() {
		return produtoRelacionado;
	}

	/**
	 * Because this relation is writable, the related instance's id is what the provider stores in
	 * ID_PAIPRO_ISR on flush. Passing null clears the link. The related entity also enters this
	 * entity's equals and hashCode.
	 */
	public void setProdutoRelacionado(InsumoServico produtoRelacionado) {
		this.produtoRelacionado = produtoRelacionado;
	}

	/**
	 * idConcessionaria is excluded from equals and hashCode, so records that differ only in
	 * concessionaria compare equal.
	 */
	public Integer getIdConcessionaria() {
		return idConcessionaria;
	}

	public void setIdConcessionaria(Integer idConcessionaria) {
		this.idConcessionaria = idConcessionaria;
	}

	/**
	 * May return null when the column is empty. Unboxing the result to char without a null check
	 * throws NullPointerException.
	 */
	public Character getFlagTelefoniaOnLine() {
		return flagTelefoniaOnLine;
	}

	public void setFlagTelefoniaOnLine(Character flagTelefoniaOnLine) {
		this.flagTelefoniaOnLine = flagTelefoniaOnLine;
	}

	/**
	 * Builds the hash by folding each included field into an int accumulator: result = 31 * result
	 * + fieldHash, with 0 for a null field. The fields are the same ones equals compares, which
	 * keeps equal objects on equal hashes. Any field added to one method must be added to the
	 * other. Field order matters: swapping two values between fields usually changes the result.
	 */
	@Override
	public int hashCode() {
		// Multiplying by 31 before each addition weights earlier fields by higher powers of 31.
		// Overflow simply wraps in int arithmetic and is harmless for hashing.
		final int prime = 31;
		// Starting at 1 rather than 0 keeps leading null fields from vanishing. With all fields
		// null the result is 31 raised to the number of fields, wrapped to int.
		int result = 1;
		// Worked step: if this first field hashes to 2, result becomes 31 * 1 + 2 = 33. If the
		// next field is null, it becomes 33 * 31 + 0 = 1023.
		result = prime
				* result
				+ ((classeCapturaEnderecoContabil == null) ? 0
						: classeCapturaEnderecoContabil.hashCode());
		result = prime
				* result
				+ ((classeCapturaEnderecoTransacao == null) ? 0
						: classeCapturaEnderecoTransacao.hashCode());
		result = prime
				* result
				+ ((classeDadosAdicionais == null) ? 0 : classeDadosAdicionais
						.hashCode());
		result = prime
				* result
				+ ((codigoResumidoProduto == null) ? 0 : codigoResumidoProduto
						.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime
				* result
				+ ((flagAntecipaReembolso == null) ? 0 : flagAntecipaReembolso
						.hashCode());
		result = prime * result
				+ ((flagAtivo == null) ? 0 : flagAtivo.hashCode());
		result = prime
				* result
				+ ((flagGerarPendenciaTerminal == null) ? 0
						: flagGerarPendenciaTerminal.hashCode());
		result = prime * result
				+ ((flagPrePago == null) ? 0 : flagPrePago.hashCode());
		result = prime
				* result
				+ ((flagUsaClasseCapturaEnderecoContabil == null) ? 0
						: flagUsaClasseCapturaEnderecoContabil.hashCode());
		result = prime
				* result
				+ ((flagUsaClasseCapturaEnderecoTransacao == null) ? 0
						: flagUsaClasseCapturaEnderecoTransacao.hashCode());
		result = prime
				* result
				+ ((flagUsaDadosAdicionais == null) ? 0 : flagUsaDadosAdicionais
						.hashCode());
		result = prime
				* result
				+ ((flagUsaDispositivos == null) ? 0 : flagUsaDispositivos
						.hashCode());
		result = prime
				* result
				+ ((flagValidarAutoConfirmar == null) ? 0
						: flagValidarAutoConfirmar.hashCode());
		result = prime
				* result
				+ ((flagValidarCartaoMestreAlocado == null) ? 0
						: flagValidarCartaoMestreAlocado.hashCode());
		result = prime
				* result
				+ ((flagValidarCartaoPortador == null) ? 0
						: flagValidarCartaoPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarCartaoPortadorAlocado == null) ? 0
						: flagValidarCartaoPortadorAlocado.hashCode());
		result = prime
				* result
				+ ((flagValidarCartaorMestre == null) ? 0
						: flagValidarCartaorMestre.hashCode());
		result = prime
				* result
				+ ((flagValidarCelularAlocadoPortador == null) ? 0
						: flagValidarCelularAlocadoPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarCelularPortador == null) ? 0
						: flagValidarCelularPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarCreditarCartaoMestre == null) ? 0
						: flagValidarCreditarCartaoMestre.hashCode());
		result = prime
				* result
				+ ((flagValidarCreditarCartaoPortador == null) ? 0
						: flagValidarCreditarCartaoPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarCreditarEndereco == null) ? 0
						: flagValidarCreditarEndereco.hashCode());
		result = prime
				* result
				+ ((flagValidarCreditarPortador == null) ? 0
						: flagValidarCreditarPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarDebitarCartaoMestre == null) ? 0
						: flagValidarDebitarCartaoMestre.hashCode());
		result = prime
				* result
				+ ((flagValidarDebitarCartaoPortador == null) ? 0
						: flagValidarDebitarCartaoPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarDebitarEndereco == null) ? 0
						: flagValidarDebitarEndereco.hashCode());
		result = prime
				* result
				+ ((flagValidarDebitarPortador == null) ? 0
						: flagValidarDebitarPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarEnderecoLoja == null) ? 0
						: flagValidarEnderecoLoja.hashCode());
		result = prime
				* result
				+ ((flagValidarExistenciaRecargaCartaoPortador == null) ? 0
						: flagValidarExistenciaRecargaCartaoPortador.hashCode());
		result = prime
				* result
				+ ((flagValidarHorarioFuncionamento == null) ? 0
						: flagValidarHorarioFuncionamento.hashCode());
		result = prime
				* result
				+ ((flagValidarIntervaloRecargaBaixoValor == null) ? 0
						: flagValidarIntervaloRecargaBaixoValor.hashCode());
		result = prime
				* result
				+ ((flagValidarLimiteVenda == null) ? 0
						: flagValidarLimiteVenda.hashCode());
		result = prime
				* result
				+ ((flagValidarMenorValorRecargaGeral == null) ? 0
						: flagValidarMenorValorRecargaGeral.hashCode());
		result = prime
				* result
				+ ((flagValidarNsuOperacaoCartaoMestre == null) ? 0
						: flagValidarNsuOperacaoCartaoMestre.hashCode());
		result = prime
				* result
				+ ((flagValidarPendencia == null) ? 0 : flagValidarPendencia
						.hashCode());
		result = prime
				* result
				+ ((flagValidarPrecoTerminal == null) ? 0
						: flagValidarPrecoTerminal.hashCode());
		result = prime
				* result
				+ ((flagValidarTerminal == null) ? 0 : flagValidarTerminal
						.hashCode());
		result = prime
				* result
				+ ((flagValidarTerminalAlocacao == null) ? 0
						: flagValidarTerminalAlocacao.hashCode());
		result = prime
				* result
				+ ((flagValidarTerminalRestricaoProduto == null) ? 0
						: flagValidarTerminalRestricaoProduto.hashCode());
		// From here the Integer ids are folded in. Integer.hashCode is the int value itself, so an
		// idGestor of 7 adds exactly 7 after the multiplication.
		result = prime * result + ((idGestor == null) ? 0 : idGestor.hashCode());
		result = prime * result
				+ ((idInsumo == null) ? 0 : idInsumo.hashCode());
		// The primary key is one term among many, so two instances with the same id but any other
		// differing value usually hash differently.
		result = prime
				* result
				+ ((idInsumoServico == null) ? 0 : idInsumoServico.hashCode());
		result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
		result = prime
				* result
				+ ((idMovtoCompensacaoCredito == null) ? 0
						: idMovtoCompensacaoCredito.hashCode());
		result = prime
				* result
				+ ((idMovtoCompensacaoDebito == null) ? 0
						: idMovtoCompensacaoDebito.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoCartaoMestre == null) ? 0
						: idMovtoCreditoCartaoMestre.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoCartaoPortador == null) ? 0
						: idMovtoCreditoCartaoPortador.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoDescargaCartaoMestre == null) ? 0
						: idMovtoCreditoDescargaCartaoMestre.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoEndereco == null) ? 0
						: idMovtoCreditoEndereco.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoEstornoCartaoMestre == null) ? 0
						: idMovtoCreditoEstornoCartaoMestre.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoEstornoCartaoPortador == null) ? 0
						: idMovtoCreditoEstornoCartaoPortador.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoEstornoEndereco == null) ? 0
						: idMovtoCreditoEstornoEndereco.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoEstornoPortador == null) ? 0
						: idMovtoCreditoEstornoPortador.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoNotificaoEmissor == null) ? 0
						: idMovtoCreditoNotificaoEmissor.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoPagtoComissao == null) ? 0
						: idMovtoCreditoPagtoComissao.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoPagtoReenbolso == null) ? 0
						: idMovtoCreditoPagtoReenbolso.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoPortador == null) ? 0 : idMovtoCreditoPortador
						.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoPrePago == null) ? 0 : idMovtoCreditoPrePago
						.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoReconhecimentoComissao == null) ? 0
						: idMovtoCreditoReconhecimentoComissao.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoReconhecimentoOperacao == null) ? 0
						: idMovtoCreditoReconhecimentoOperacao.hashCode());
		result = prime
				* result
				+ ((idMovtoCreditoReconhecimentoReembolso == null) ? 0
						: idMovtoCreditoReconhecimentoReembolso.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoCartaoMestre == null) ? 0
						: idMovtoDebitoCartaoMestre.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoCartaoPortador == null) ? 0
						: idMovtoDebitoCartaoPortador.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoContaCorrentePrePago == null) ? 0
						: idMovtoDebitoContaCorrentePrePago.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoDescargaCartaoMestre == null) ? 0
						: idMovtoDebitoDescargaCartaoMestre.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoEndereco == null) ? 0 : idMovtoDebitoEndereco
						.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoEstornoCartaoMestre == null) ? 0
						: idMovtoDebitoEstornoCartaoMestre.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoEstornoCartaoPortador == null) ? 0
						: idMovtoDebitoEstornoCartaoPortador.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoEstornoEndereco == null) ? 0
						: idMovtoDebitoEstornoEndereco.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoEstornoPortador == null) ? 0
						: idMovtoDebitoEstornoPortador.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoNotificaoEmissor == null) ? 0
						: idMovtoDebitoNotificaoEmissor.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoPagtoComissao == null) ? 0
						: idMovtoDebitoPagtoComissao.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoPagtoReenbolso == null) ? 0
						: idMovtoDebitoPagtoReenbolso.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoPortador == null) ? 0 : idMovtoDebitoPortador
						.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoReconhecimentoComissao == null) ? 0
						: idMovtoDebitoReconhecimentoComissao.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoReconhecimentoOperacao == null) ? 0
						: idMovtoDebitoReconhecimentoOperacao.hashCode());
		result = prime
				* result
				+ ((idMovtoDebitoReconhecimentoReembolso == null) ? 0
						: idMovtoDebitoReconhecimentoReembolso.hashCode());
		result = prime * result
				+ ((idMovtoEstoque == null) ? 0 : idMovtoEstoque.hashCode());
		result = prime
				* result
				+ ((idMovtoEstornoEstoqueFisico == null) ? 0
						: idMovtoEstornoEstoqueFisico.hashCode());
		result = prime * result
				+ ((idServico == null) ? 0 : idServico.hashCode());
		result = prime * result
				+ ((idTipoBusca == null) ? 0 : idTipoBusca.hashCode());
		result = prime
				* result
				+ ((limiteTransacoesTempo == null) ? 0 : limiteTransacoesTempo
						.hashCode());
		result = prime
				* result
				+ ((menorIntervaloRecargaBaixoValor == null) ? 0
						: menorIntervaloRecargaBaixoValor.hashCode());
		result = prime
				* result
				+ ((menorValorRecargaGeral == null) ? 0 : menorValorRecargaGeral
						.hashCode());
		// Calls the related InsumoServico's own hashCode, which in turn folds in its own related
		// product. The hash therefore walks the whole chain of related products, and with the LAZY
		// hint it may load each one from the database.
		result = prime
				* result
				+ ((produtoRelacionado == null) ? 0 : produtoRelacionado
						.hashCode());
		result = prime
				* result
				+ ((valorRecargaBaixoValor == null) ? 0 : valorRecargaBaixoValor
						.hashCode());
		// The final value is the wrapped int after the last field, valorRecargaBaixoValor.
		return result;
	}

	/**
	 * Value equality over the same fields hashCode uses. The method returns false on the first
	 * differing field, so cheap fields placed earlier make mismatches fail fast. Fields absent
	 * here (insumo, idConcessionaria, flagTelefoniaOnLine, flagPermiteAnaliseTecnica,
	 * classeGeraArquivoAnaliseTecnica) never affect the outcome.
	 */
	@Override
	public boolean equals(Object obj) {
		// Same reference means equal without checking any field. This also covers comparing an
		// instance to itself within a chain of related products.
		if (this == obj)
			return true;
		// Per the equals contract, nothing equals null.
		if (obj == null)
			return false;
		// Exact class match: an instance of any subclass never equals a plain InsumoServico, even
		// with identical field values.
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail, because the class check above guarantees obj is exactly an
		// InsumoServico.
		InsumoServico other = (InsumoServico) obj;
		// Each block follows the same pattern: both null counts as a match, one null counts as a
		// mismatch, otherwise the field's own equals decides. Other's fields are read directly,
		// not through getters.
		if (classeCapturaEnderecoContabil == null) {
			if (other.classeCapturaEnderecoContabil != null)
				return false;
		} else if (!classeCapturaEnderecoContabil
				.equals(other.classeCapturaEnderecoContabil))
			return false;
		if (classeCapturaEnderecoTransacao == null) {
			if (other.classeCapturaEnderecoTransacao != null)
				return false;
		} else if (!classeCapturaEnderecoTransacao
				.equals(other.classeCapturaEnderecoTransacao))
			return false;
		if (classeDadosAdicionais == null) {
			if (other.classeDadosAdicionais != null)
				return false;
		} else if (!classeDadosAdicionais.equals(other.classeDadosAdicionais))
			return false;
		// Integer values are compared with equals, not ==, so two separately boxed 1000s match
		// even though they are different objects.
		if (codigoResumidoProduto == null) {
			if (other.codigoResumidoProduto != null)
				return false;
		} else if (!codigoResumidoProduto.equals(other.codigoResumidoProduto))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (flagAntecipaReembolso == null) {
			if (other.flagAntecipaReembolso != null)
				return false;
		} else if (!flagAntecipaReembolso.equals(other.flagAntecipaReembolso))
			return false;
		if (flagAtivo == null) {
			if (other.flagAtivo != null)
				return false;
		} else if (!flagAtivo.equals(other.flagAtivo))
			return false;
		if (flagGerarPendenciaTerminal == null) {
			if (other.flagGerarPendenciaTerminal != null)
				return false;
		} else if (!flagGerarPendenciaTerminal
				.equals(other.flagGerarPendenciaTerminal))
			return false;
		if (flagPrePago == null) {
			if (other.flagPrePago != null)
				return false;
		} else if (!flagPrePago.equals(other.flagPrePago))
			return false;
		if (flagUsaClasseCapturaEnderecoContabil == null) {
			if (other.flagUsaClasseCapturaEnderecoContabil != null)
				return false;
		} else if (!flagUsaClasseCapturaEnderecoContabil
				.equals(other.flagUsaClasseCapturaEnderecoContabil))
			return false;
		if (flagUsaClasseCapturaEnderecoTransacao == null) {
			if (other.flagUsaClasseCapturaEnderecoTransacao != null)
				return false;
		} else if (!flagUsaClasseCapturaEnderecoTransacao
				.equals(other.flagUsaClasseCapturaEnderecoTransacao))
			return false;
		if (flagUsaDadosAdicionais == null) {
			if (other.flagUsaDadosAdicionais != null)
				return false;
		} else if (!flagUsaDadosAdicionais.equals(other.flagUsaDadosAdicionais))
			return false;
		if (flagUsaDispositivos == null) {
			if (other.flagUsaDispositivos != null)
				return false;
		} else if (!flagUsaDispositivos.equals(other.flagUsaDispositivos))
			return false;
		if (flagValidarAutoConfirmar == null) {
			if (other.flagValidarAutoConfirmar != null)
				return false;
		} else if (!flagValidarAutoConfirmar
				.equals(other.flagValidarAutoConfirmar))
			return false;
		if (flagValidarCartaoMestreAlocado == null) {
			if (other.flagValidarCartaoMestreAlocado != null)
				return false;
		} else if (!flagValidarCartaoMestreAlocado
				.equals(other.flagValidarCartaoMestreAlocado))
			return false;
		if (flagValidarCartaoPortador == null) {
			if (other.flagValidarCartaoPortador != null)
				return false;
		} else if (!flagValidarCartaoPortador
				.equals(other.flagValidarCartaoPortador))
			return false;
		if (flagValidarCartaoPortadorAlocado == null) {
			if (other.flagValidarCartaoPortadorAlocado != null)
				return false;
		} else if (!flagValidarCartaoPortadorAlocado
				.equals(other.flagValidarCartaoPortadorAlocado))
			return false;
		if (flagValidarCartaorMestre == null) {
			if (other.flagValidarCartaorMestre != null)
				return false;
		} else if (!flagValidarCartaorMestre
				.equals(other.flagValidarCartaorMestre))
			return false;
		if (flagValidarCelularAlocadoPortador == null) {
			if (other.flagValidarCelularAlocadoPortador != null)
				return false;
		} else if (!flagValidarCelularAlocadoPortador
				.equals(other.flagValidarCelularAlocadoPortador))
			return false;
		if (flagValidarCelularPortador == null) {
			if (other.flagValidarCelularPortador != null)
				return false;
		} else if (!flagValidarCelularPortador
				.equals(other.flagValidarCelularPortador))
			return false;
		if (flagValidarCreditarCartaoMestre == null) {
			if (other.flagValidarCreditarCartaoMestre != null)
				return false;
		} else if (!flagValidarCreditarCartaoMestre
				.equals(other.flagValidarCreditarCartaoMestre))
			return false;
		if (flagValidarCreditarCartaoPortador == null) {
			if (other.flagValidarCreditarCartaoPortador != null)
				return false;
		} else if (!flagValidarCreditarCartaoPortador
				.equals(other.flagValidarCreditarCartaoPortador))
			return false;
		if (flagValidarCreditarEndereco == null) {
			if (other.flagValidarCreditarEndereco != null)
				return false;
		} else if (!flagValidarCreditarEndereco
				.equals(other.flagValidarCreditarEndereco))
			return false;
		if (flagValidarCreditarPortador == null) {
			if (other.flagValidarCreditarPortador != null)
				return false;
		} else if (!flagValidarCreditarPortador
				.equals(other.flagValidarCreditarPortador))
			return false;
		if (flagValidarDebitarCartaoMestre == null) {
			if (other.flagValidarDebitarCartaoMestre != null)
				return false;
		} else if (!flagValidarDebitarCartaoMestre
				.equals(other.flagValidarDebitarCartaoMestre))
			return false;
		if (flagValidarDebitarCartaoPortador == null) {
			if (other.flagValidarDebitarCartaoPortador != null)
				return false;
		} else if (!flagValidarDebitarCartaoPortador
				.equals(other.flagValidarDebitarCartaoPortador))
			return false;
		if (flagValidarDebitarEndereco == null) {
			if (other.flagValidarDebitarEndereco != null)
				return false;
		} else if (!flagValidarDebitarEndereco
				.equals(other.flagValidarDebitarEndereco))
			return false;
		if (flagValidarDebitarPortador == null) {
			if (other.flagValidarDebitarPortador != null)
				return false;
		} else if (!flagValidarDebitarPortador
				.equals(other.flagValidarDebitarPortador))
			return false;
		if (flagValidarEnderecoLoja == null) {
			if (other.flagValidarEnderecoLoja != null)
				return false;
		} else if (!flagValidarEnderecoLoja
				.equals(other.flagValidarEnderecoLoja))
			return false;
		if (flagValidarExistenciaRecargaCartaoPortador == null) {
			if (other.flagValidarExistenciaRecargaCartaoPortador != null)
				return false;
		} else if (!flagValidarExistenciaRecargaCartaoPortador
				.equals(other.flagValidarExistenciaRecargaCartaoPortador))
			return false;
		if (flagValidarHorarioFuncionamento == null) {
			if (other.flagValidarHorarioFuncionamento != null)
				return false;
		} else if (!flagValidarHorarioFuncionamento
				.equals(other.flagValidarHorarioFuncionamento))
			return false;
		if (flagValidarIntervaloRecargaBaixoValor == null) {
			if (other.flagValidarIntervaloRecargaBaixoValor != null)
				return false;
		} else if (!flagValidarIntervaloRecargaBaixoValor
				.equals(other.flagValidarIntervaloRecargaBaixoValor))
			return false;
		if (flagValidarLimiteVenda == null) {
			if (other.flagValidarLimiteVenda != null)
				return false;
		} else if (!flagValidarLimiteVenda.equals(other.flagValidarLimiteVenda))
			return false;
		if (flagValidarMenorValorRecargaGeral == null) {
			if (other.flagValidarMenorValorRecargaGeral != null)
				return false;
		} else if (!flagValidarMenorValorRecargaGeral
				.equals(other.flagValidarMenorValorRecargaGeral))
			return false;
		if (flagValidarNsuOperacaoCartaoMestre == null) {
			if (other.flagValidarNsuOperacaoCartaoMestre != null)
				return false;
		} else if (!flagValidarNsuOperacaoCartaoMestre
				.equals(other.flagValidarNsuOperacaoCartaoMestre))
			return false;
		if (flagValidarPendencia == null) {
			if (other.flagValidarPendencia != null)
				return false;
		} else if (!flagValidarPendencia.equals(other.flagValidarPendencia))
			return false;
		if (flagValidarPrecoTerminal == null) {
			if (other.flagValidarPrecoTerminal != null)
				return false;
		} else if (!flagValidarPrecoTerminal
				.equals(other.flagValidarPrecoTerminal))
			return false;
		if (flagValidarTerminal == null) {
			if (other.flagValidarTerminal != null)
				return false;
		} else if (!flagValidarTerminal.equals(other.flagValidarTerminal))
			return false;
		if (flagValidarTerminalAlocacao == null) {
			if (other.flagValidarTerminalAlocacao != null)
				return false;
		} else if (!flagValidarTerminalAlocacao
				.equals(other.flagValidarTerminalAlocacao))
			return false;
		if (flagValidarTerminalRestricaoProduto == null) {
			if (other.flagValidarTerminalRestricaoProduto != null)
				return false;
		} else if (!flagValidarTerminalRestricaoProduto
				.equals(other.flagValidarTerminalRestricaoProduto))
			return false;
		// From here the Integer ids are compared. Each uses value equality, so null on both sides
		// passes and a null against a number fails.
		if (idGestor == null) {
			if (other.idGestor != null)
				return false;
		} else if (!idGestor.equals(other.idGestor))
			return false;
		if (idInsumo == null) {
			if (other.idInsumo != null)
				return false;
		} else if (!idInsumo.equals(other.idInsumo))
			return false;
		// The id is just one field here. Two loaded rows with the same id but any other differing
		// column compare unequal, and two unsaved instances with null ids and identical values
		// compare equal.
		if (idInsumoServico == null) {
			if (other.idInsumoServico != null)
				return false;
		} else if (!idInsumoServico.equals(other.idInsumoServico))
			return false;
		if (idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!idLoja.equals(other.idLoja))
			return false;
		if (idMovtoCompensacaoCredito == null) {
			if (other.idMovtoCompensacaoCredito != null)
				return false;
		} else if (!idMovtoCompensacaoCredito
				.equals(other.idMovtoCompensacaoCredito))
			return false;
		if (idMovtoCompensacaoDebito == null) {
			if (other.idMovtoCompensacaoDebito != null)
				return false;
		} else if (!idMovtoCompensacaoDebito
				.equals(other.idMovtoCompensacaoDebito))
			return false;
		if (idMovtoCreditoCartaoMestre == null) {
			if (other.idMovtoCreditoCartaoMestre != null)
				return false;
		} else if (!idMovtoCreditoCartaoMestre
				.equals(other.idMovtoCreditoCartaoMestre))
			return false;
		if (idMovtoCreditoCartaoPortador == null) {
			if (other.idMovtoCreditoCartaoPortador != null)
				return false;
		} else if (!idMovtoCreditoCartaoPortador
				.equals(other.idMovtoCreditoCartaoPortador))
			return false;
		if (idMovtoCreditoDescargaCartaoMestre == null) {
			if (other.idMovtoCreditoDescargaCartaoMestre != null)
				return false;
		} else if (!idMovtoCreditoDescargaCartaoMestre
				.equals(other.idMovtoCreditoDescargaCartaoMestre))
			return false;
		if (idMovtoCreditoEndereco == null) {
			if (other.idMovtoCreditoEndereco != null)
				return false;
		} else if (!idMovtoCreditoEndereco.equals(other.idMovtoCreditoEndereco))
			return false;
		if (idMovtoCreditoEstornoCartaoMestre == null) {
			if (other.idMovtoCreditoEstornoCartaoMestre != null)
				return false;
		} else if (!idMovtoCreditoEstornoCartaoMestre
				.equals(other.idMovtoCreditoEstornoCartaoMestre))
			return false;
		if (idMovtoCreditoEstornoCartaoPortador == null) {
			if (other.idMovtoCreditoEstornoCartaoPortador != null)
				return false;
		} else if (!idMovtoCreditoEstornoCartaoPortador
				.equals(other.idMovtoCreditoEstornoCartaoPortador))
			return false;
		if (idMovtoCreditoEstornoEndereco == null) {
			if (other.idMovtoCreditoEstornoEndereco != null)
				return false;
		} else if (!idMovtoCreditoEstornoEndereco
				.equals(other.idMovtoCreditoEstornoEndereco))
			return false;
		if (idMovtoCreditoEstornoPortador == null) {
			if (other.idMovtoCreditoEstornoPortador != null)
				return false;
		} else if (!idMovtoCreditoEstornoPortador
				.equals(other.idMovtoCreditoEstornoPortador))
			return false;
		if (idMovtoCreditoNotificaoEmissor == null) {
			if (other.idMovtoCreditoNotificaoEmissor != null)
				return false;
		} else if (!idMovtoCreditoNotificaoEmissor
				.equals(other.idMovtoCreditoNotificaoEmissor))
			return false;
		if (idMovtoCreditoPagtoComissao == null) {
			if (other.idMovtoCreditoPagtoComissao != null)
				return false;
		} else if (!idMovtoCreditoPagtoComissao
				.equals(other.idMovtoCreditoPagtoComissao))
			return false;
		if (idMovtoCreditoPagtoReenbolso == null) {
			if (other.idMovtoCreditoPagtoReenbolso != null)
				return false;
		} else if (!idMovtoCreditoPagtoReenbolso
				.equals(other.idMovtoCreditoPagtoReenbolso))
			return false;
		if (idMovtoCreditoPortador == null) {
			if (other.idMovtoCreditoPortador != null)
				return false;
		} else if (!idMovtoCreditoPortador
				.equals(other.idMovtoCreditoPortador))
			return false;
		if (idMovtoCreditoPrePago == null) {
			if (other.idMovtoCreditoPrePago != null)
				return false;
		} else if (!idMovtoCreditoPrePago.equals(other.idMovtoCreditoPrePago))
			return false;
		if (idMovtoCreditoReconhecimentoComissao == null) {
			if (other.idMovtoCreditoReconhecimentoComissao != null)
				return false;
		} else if (!idMovtoCreditoReconhecimentoComissao
				.equals(other.idMovtoCreditoReconhecimentoComissao))
			return false;
		if (idMovtoCreditoReconhecimentoOperacao == null) {
			if (other.idMovtoCreditoReconhecimentoOperacao != null)
				return false;
		} else if (!idMovtoCreditoReconhecimentoOperacao
				.equals(other.idMovtoCreditoReconhecimentoOperacao))
			return false;
		if (idMovtoCreditoReconhecimentoReembolso == null) {
			if (other.idMovtoCreditoReconhecimentoReembolso != null)
				return false;
		} else if (!idMovtoCreditoReconhecimentoReembolso
				.equals(other.idMovtoCreditoReconhecimentoReembolso))
			return false;
		if (idMovtoDebitoCartaoMestre == null) {
			if (other.idMovtoDebitoCartaoMestre != null)
				return false;
		} else if (!idMovtoDebitoCartaoMestre
				.equals(other.idMovtoDebitoCartaoMestre))
			return false;
		if (idMovtoDebitoCartaoPortador == null) {
			if (other.idMovtoDebitoCartaoPortador != null)
				return false;
		} else if (!idMovtoDebitoCartaoPortador
				.equals(other.idMovtoDebitoCartaoPortador))
			return false;
		if (idMovtoDebitoContaCorrentePrePago == null) {
			if (other.idMovtoDebitoContaCorrentePrePago != null)
				return false;
		} else if (!idMovtoDebitoContaCorrentePrePago
				.equals(other.idMovtoDebitoContaCorrentePrePago))
			return false;
		if (idMovtoDebitoDescargaCartaoMestre == null) {
			if (other.idMovtoDebitoDescargaCartaoMestre != null)
				return false;
		} else if (!idMovtoDebitoDescargaCartaoMestre
				.equals(other.idMovtoDebitoDescargaCartaoMestre))
			return false;
		if (idMovtoDebitoEndereco == null) {
			if (other.idMovtoDebitoEndereco != null)
				return false;
		} else if (!idMovtoDebitoEndereco.equals(other.idMovtoDebitoEndereco))
			return false;
		if (idMovtoDebitoEstornoCartaoMestre == null) {
			if (other.idMovtoDebitoEstornoCartaoMestre != null)
				return false;
		} else if (!idMovtoDebitoEstornoCartaoMestre
				.equals(other.idMovtoDebitoEstornoCartaoMestre))
			return false;
		if (idMovtoDebitoEstornoCartaoPortador == null) {
			if (other.idMovtoDebitoEstornoCartaoPortador != null)
				return false;
		} else if (!idMovtoDebitoEstornoCartaoPortador
				.equals(other.idMovtoDebitoEstornoCartaoPortador))
			return false;
		if (idMovtoDebitoEstornoEndereco == null) {
			if (other.idMovtoDebitoEstornoEndereco != null)
				return false;
		} else if (!idMovtoDebitoEstornoEndereco
				.equals(other.idMovtoDebitoEstornoEndereco))
			return false;
		if (idMovtoDebitoEstornoPortador == null) {
			if (other.idMovtoDebitoEstornoPortador != null)
				return false;
		} else if (!idMovtoDebitoEstornoPortador
				.equals(other.idMovtoDebitoEstornoPortador))
			return false;
		if (idMovtoDebitoNotificaoEmissor == null) {
			if (other.idMovtoDebitoNotificaoEmissor != null)
				return false;
		} else if (!idMovtoDebitoNotificaoEmissor
				.equals(other.idMovtoDebitoNotificaoEmissor))
			return false;
		if (idMovtoDebitoPagtoComissao == null) {
			if (other.idMovtoDebitoPagtoComissao != null)
				return false;
		} else if (!idMovtoDebitoPagtoComissao
				.equals(other.idMovtoDebitoPagtoComissao))
			return false;
		if (idMovtoDebitoPagtoReenbolso == null) {
			if (other.idMovtoDebitoPagtoReenbolso != null)
				return false;
		} else if (!idMovtoDebitoPagtoReenbolso
				.equals(other.idMovtoDebitoPagtoReenbolso))
			return false;
		if (idMovtoDebitoPortador == null) {
			if (other.idMovtoDebitoPortador != null)
				return false;
		} else if (!idMovtoDebitoPortador.equals(other.idMovtoDebitoPortador))
			return false;
		if (idMovtoDebitoReconhecimentoComissao == null) {
			if (other.idMovtoDebitoReconhecimentoComissao != null)
				return false;
		} else if (!idMovtoDebitoReconhecimentoComissao
				.equals(other.idMovtoDebitoReconhecimentoComissao))
			return false;
		if (idMovtoDebitoReconhecimentoOperacao == null) {
			if (other.idMovtoDebitoReconhecimentoOperacao != null)
				return false;
		} else if (!idMovtoDebitoReconhecimentoOperacao
				.equals(other.idMovtoDebitoReconhecimentoOperacao))
			return false;
		if (idMovtoDebitoReconhecimentoReembolso == null) {
			if (other.idMovtoDebitoReconhecimentoReembolso != null)
				return false;
		} else if (!idMovtoDebitoReconhecimentoReembolso
				.equals(other.idMovtoDebitoReconhecimentoReembolso))
			return false;
		if (idMovtoEstoque == null) {
			if (other.idMovtoEstoque != null)
				return false;
		} else if (!idMovtoEstoque.equals(other.idMovtoEstoque))
			return false;
		if (idMovtoEstornoEstoqueFisico == null) {
			if (other.idMovtoEstornoEstoqueFisico != null)
				return false;
		} else if (!idMovtoEstornoEstoqueFisico
				.equals(other.idMovtoEstornoEstoqueFisico))
			return false;
		if (idServico == null) {
			if (other.idServico != null)
				return false;
		} else if (!idServico.equals(other.idServico))
			return false;
		if (idTipoBusca == null) {
			if (other.idTipoBusca != null)
				return false;
		} else if (!idTipoBusca.equals(other.idTipoBusca))
			return false;
		if (limiteTransacoesTempo == null) {
			if (other.limiteTransacoesTempo != null)
				return false;
		} else if (!limiteTransacoesTempo.equals(other.limiteTransacoesTempo))
			return false;
		if (menorIntervaloRecargaBaixoValor == null) {
			if (other.menorIntervaloRecargaBaixoValor != null)
				return false;
		} else if (!menorIntervaloRecargaBaixoValor
				.equals(other.menorIntervaloRecargaBaixoValor))
			return false;
		if (menorValorRecargaGeral == null) {
			if (other.menorValorRecargaGeral != null)
				return false;
		} else if (!menorValorRecargaGeral.equals(other.menorValorRecargaGeral))
			return false;
		// Delegates to the related InsumoServico's equals, so both chains of related products are
		// compared link by link. Each link may be loaded from the database on first access.
		if (produtoRelacionado == null) {
			if (other.produtoRelacionado != null)
				return false;
		} else if (!produtoRelacionado.equals(other.produtoRelacionado))
			return false;
		if (valorRecargaBaixoValor == null) {
			if (other.valorRecargaBaixoValor != null)
				return false;
		} else if (!valorRecargaBaixoValor.equals(other.valorRecargaBaixoValor))
			return false;
		// Reached only after every included field has matched.
		return true;
	}

	/**
	 * Reflects the row's ID_INSUMO_INS value as it was at load time. It is null when that column
	 * is null or no matching Insumo was found.
	 */
	public Insumo getInsumo() {
		return insumo;
	}

	/**
	 * Only changes the in-memory reference. The relation is read-only, so flushing writes nothing
	 * from this field; to persist a different link, also call setIdInsumo with the new Insumo's
	 * id.
	 */
	public void setInsumo(Insumo insumo) {
		this.insumo = insumo;
	}

	/**
	 * Shows only the id, unlike equals, which compares nearly every field. Two unequal instances
	 * with the same id print the same text.
	 */
	@Override
	public String toString() {
		// The output is a fixed qualified-name prefix followed by the id in brackets. An id of 42
		// gives text ending in [42], and an unassigned id prints as [null].
		return "br.com.solsaza.rpc.domain.produto.InsumoServico[" + this.getIdInsumoServico() + "]";
	}
}
