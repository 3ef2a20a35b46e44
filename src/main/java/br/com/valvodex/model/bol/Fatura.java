package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

/**
 * 
 * Classe de representação da tabela de faturas do banco de dados.
 * 
 */
@Entity
@Table(name = "FATURA")
@SequenceGenerator(name = "SQFATURA", sequenceName = "SQFATURA", allocationSize = 1)
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Fatura extends AbstractEntidade {

	private static final long serialVersionUID = -3447341856819036655L;

	/**
	 * Lazy: the Cliente proxy is only loaded on access, which needs an open persistence session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CLIENT_CLI", nullable = false)
	@Valid
	@NotNull
	private Cliente cliente;

	/**
	 * Stored as a date only. Time fields of the Calendar are dropped on persist.
	 */
	@Column(name = "DT_FATURA_FAT", nullable = false)
	@Temporal(TemporalType.DATE)
	@Valid
	@NotNull
	private Calendar dataFatura;

	/** Descrição informativa da fatura. */
	@Column(name = "DS_SERVIC_FAT", length = 255)
	private String descricaoServico;

	@Column(name = "DS_VENCTO_FAT", length = 15, nullable = false)
	@Valid
	@NotNull
	private String descricaoVencimento;

	@Column(name = "FL_FATURA_FAT", nullable = false)
	@Valid
	@NotNull
	private Character flagFatura;

	@Column(name = "FL_ESPECI_FAT")
	private Character flagFaturaClienteEspecial;

	@Column(name = "FL_FILIAL_FAT", nullable = false)
	@Valid
	@NotNull
	private Character flagFilial;

	@Column(name = "FL_RETENC_FAT", nullable = false)
	private Character flagRetencao;

	@Column(name = "ID_FATURA_FAT", nullable = false)
	@Id
	@Valid
	@NotNull
	private Long id;

	@Column(name = "ID_MOTIVO_MOC")
	private Character idMotivo;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@Valid
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	/**
	 * The inverse side. The link is owned by NotaFiscal.fatura, so setting it from here would not
	 * persist.
	 */
	@OneToOne(mappedBy = "fatura")
	private NotaFiscal notaFiscal;

	@Column(name = "DS_OBSVNF_FAT", length = 255)
	private String observacao;

	/**
	 * Owned by Pedido.faturas. This list reflects only what that side persists.
	 */
	@ManyToMany(mappedBy = "faturas")
	private List<Pedido> pedidos;

	@Column(name = "VL_ALQISS_FAT")
	private BigDecimal valorAliquotaISS;

	@Column(name = "VL_COFRET_FAT")
	private BigDecimal valorCOFINS;

	@Column(name = "VL_CSLLRE_FAT")
	private BigDecimal valorCSSL;

	/**
	 * Totals are stored as given. No relation between valorFatura, valorServico and the tax fields
	 * is computed or checked here.
	 */
	@Column(name = "VL_FATURA_FAT", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorFatura;

	@Column(name = "VL_INSSRE_FAT")
	private BigDecimal valorINSS;

	@Column(name = "VL_IRRFRE_FAT")
	private BigDecimal valorIRRF;

	@Column(name = "VL_ISSRET_FAT")
	private BigDecimal valorISS;

	@Column(name = "VL_ISSFAT_FAT")
	private BigDecimal valorISSFatura;

	@Column(name = "VL_OUTROS_FAT")
	private BigDecimal valorOutros;

	@Column(name = "VL_PISRET_FAT")
	private BigDecimal valorPIS;

	@Column(name = "VL_SERVIC_FAT", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorServico;

	/**
	 * Package-private: instances come from the persistence provider or code in this package.
	 */
	Fatura() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente pCliente) {
		this.cliente = pCliente;
	}

	public Character getIdMotivo() {
		return idMotivo;
	}

	public void setIdMotivo(Character idMotivo) {
		this.idMotivo = idMotivo;
	}

	public Calendar getDataFatura() {
		return dataFatura;
	}

	public void setDataFatura(Calendar dataFatura) {
		this.dataFatura = dataFatura;
	}

	public String getDescricaoVencimento() {
		return descricaoVencimento;
	}

	public void setDescricaoVencimento(String pDescricaoVencimento) {
		this.descricaoVencimento = pDescricaoVencimento;
	}

	/**
	 * Retorna Observação.
	 * 
	 * @return Observação
	 */
	public String getObservacao() {
		return observacao;
	}

	/**
	 * Configura Observação.
	 * 
	 * @param pObservacao Observação
	 */
	public void setObservacao(String pObservacao) {
		this.observacao = pObservacao;
	}

	/**
	 * Retorna Descrição de Serviço.
	 * 
	 * @return Descrição de Serviço
	 */
	public String getDescricaoServico() {
		return descricaoServico;
	}

	/**
	 * Configura Descrição de Serviço.
	 * 
	 * @param pDescricaoServico Descrição de Serviço
	 */
	public void setDescricaoServico(String pDescricaoServico) {
		this.descricaoServico = pDescricaoServico;
	}

	public BigDecimal getValorFatura() {
		return valorFatura;
	}

	public void setValorFatura(BigDecimal pValorFatura) {
		this.valorFatura = pValorFatura;
	}

	public BigDecimal getValorServico() {
		return valorServico;
	}

	public void setValorServico(BigDecimal pValorServico) {
		this.valorServico = pValorServico;
	}

	/**
	 * Retorna Flag de Fatura.
	 * 
	 * @return Flag de Fatura
	 */
	public Character getFlagFatura() {
		return flagFatura;
	}

	/**
	 * Configura Flag de Fatura.
	 * 
	 * @param pFlagFatura Flag de Fatura
	 */
	public void setFlagFatura(Character pFlagFatura) {
		this.flagFatura = pFlagFatura;
	}

	/**
	 * Retorna Flag de Filial.
	 * 
	 * @return Flag de Filial
	 */
	public Character getFlagFilial() {
		return flagFilial;
	}

	/**
	 * Configura Flag de Filial.
	 * 
	 * @param pFlagFilial Flag de Filial
	 */
	public void setFlagFilial(Character pFlagFilial) {
		this.flagFilial = pFlagFilial;
	}

	/**
	 * Retorna Negócio-Empresa.
	 * 
	 * @return Negócio-Empresa
	 */
	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	/**
	 * Configura Negócio-Empresa.
	 * 
	 * @param pNegocioEmpresa Negócio-Empresa
	 */
	public void setNegocioEmpresa(NegocioEmpresa pNegocioEmpresa) {
		this.negocioEmpresa = pNegocioEmpresa;
	}

	/**
	 * Retorna Valor ISS Fatura.
	 * 
	 * @return Valor ISS Fatura
	 */
	public BigDecimal getValorISSFatura() {
		return valorISSFatura;
	}

	/**
	 * Configura Valor ISS Fatura.
	 * 
	 * @param pValorISSFatura Valor ISS Fatura
	 */
	public void setValorISSFatura(BigDecimal pValorISSFatura) {
		this.valorISSFatura = pValorISSFatura;
	}

	/**
	 * Retorna Valor Outros.
	 * 
	 * @return Valor Outros
	 */
	public BigDecimal getValorOutros() {
		return valorOutros;
	}

	/**
	 * Configura Valor Outros.
	 * 
	 * @param pOutros Valor Outros
	 */
	public void setValorOutros(BigDecimal pOutros) {
		this.valorOutros = pOutros;
	}

	/**
	 * Retorna Valor de Alíquota ISS.
	 * 
	 * @return ValorAliquotaISS
	 */
	public BigDecimal getValorAliquotaISS() {
		return valorAliquotaISS;
	}

	/**
	 * Configura Valor de Alíquota ISS.
	 * 
	 * @param pValorAliquotaISS Valor de Alíquota ISS
	 */
	public void setValorAliquotaISS(BigDecimal pValorAliquotaISS) {
		this.valorAliquotaISS = pValorAliquotaISS;
	}

	/**
	 * Retorna ValorISS.
	 * 
	 * @return ValorISS
	 */
	public BigDecimal getValorISS() {
		return valorISS;
	}

	/**
	 * Retorna Flag de Retenção.
	 * 
	 * @return FlagRetencao
	 */
	public Character getFlagRetencao() {
		return flagRetencao;
	}

	/**
	 * Retorna Valor IRRF.
	 * 
	 * @return ValorIRRF
	 */
	public BigDecimal getValorIRRF() {
		return valorIRRF;
	}

	/**
	 * Retorna Valor PIS.
	 * 
	 * @return Valor PIS
	 */
	public BigDecimal getValorPIS() {
		return valorPIS;
	}

	/**
	 * Retorna Valor COFINS.
	 * 
	 * @return Valor COFINS
	 */
	public BigDecimal getValorCOFINS() {
		return valorCOFINS;
	}

	/**
	 * Retorna Valor CSSL.
	 * 
	 * @return Valor CSSL
	 */
	public BigDecimal getValorCSSL() {
		return valorCSSL;
	}

	/**
	 * Retorna Valor INSS.
	 * 
	 * @return Valor INSS
	 */
	public BigDecimal getValorINSS() {
		return valorINSS;
	}

	/**
	 * Retorna um flag para indicar que a fatura é especial ou não.<br>
	 * Utilizado para identificar Faturas Consolidadas(Especiais).
	 * 
	 * @return Flag de Fatura Especial
	 */
	public Character getFlagFaturaClienteEspecial() {
		return flagFaturaClienteEspecial;
	}

	/**
	 * Retorna Pedidos.
	 * 
	 * @return Pedidos.
	 */
	public List<Pedido> getPedidos() {
		return pedidos;
	}

	/**
	 * Retorna Nota Fiscal.
	 * 
	 * @return Nota Fiscal.
	 */
	public NotaFiscal getNotaFiscal() {
		return this.notaFiscal;
	}

	/**
	 * No doEquals override appears in this file, so equality comes from the inherited behaviour
	 * for Fatura.
	 */
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Fatura.class;
	}

	/**
	 * The id must be set, otherwise id.toString() throws NullPointerException.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(new String[] { id.toString() });
	}
}
