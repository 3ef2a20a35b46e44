/*
 * Holds one generated boleto for an order: bank account and check digits, carteira, nossoNumero,
 * due and document dates, cedente and sacado data, linhaDigitavel, codigoBarras, amounts and
 * status. Every value arrives as given through the long constructor or the setters. Nothing is
 * computed or cross-checked here, so linhaDigitavel and codigoBarras must be produced elsewhere.
 * Equality and hashCode use idBoleto, while getIdentidade uses idPedido, so the two notions of
 * sameness differ.
 */
package br.com.valvodex.model.bol;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import org.hibernate.validator.constraints.Length;

public class PedidoBoletoGerado extends AbstractEntidade {

	private static final long		serialVersionUID	= 1L;

	/**
	 * Not a constructor parameter. Only setIdBoleto assigns it, and equality and hashCode depend
	 * on it.
	 */
	private Integer	idBoleto;

	/**
	 * Also left out of the long constructor; only setIdContasReceber assigns it.
	 */
	private Integer	idContasReceber;

	private Integer	idPedido;

	private Integer idBanco;

	/**
	 * Account fields are kept as separate strings from their check digits, and no digit is
	 * computed or validated here.
	 */
	private String	agencia;

	private String	digitoAgencia;

	private String	numeroConta;

	private String	digitoConta;

	private String	moeda;

	/**
	 * Bean Validation limit of 10 characters. It is checked when a validator runs on the entity,
	 * not by setCarteira.
	 */
	@Length(max = 10)
	private String	carteira;

	/**
	 * Limited to 50 characters in the same way; digitoNossoNumero and nossoNumeroCompleto carry no
	 * limit.
	 */
	@Length(max = 50)
	private String	nossoNumero;

	private String	digitoNossoNumero;

	/**
	 * Date only, while dataDocumento and dataGeracao below also carry a time of day.
	 */
	private LocalDate				dataVencimento;

	private LocalDateTime				dataDocumento;

	private String	nomeCedente;

	private String	instrucao1;

	private String	instrucao2;

	/**
	 * Sacado name, document and address fields are copied as given; ufSacado and cepSacado get no
	 * format check.
	 */
	private String	nomeSacado;

	private String	documentoSacado;

	private String	enderecoSacado;

	/**
	 * Stored as an Integer, so a street number that contains letters cannot be held here.
	 */
	private Integer	numeroEnderecoSacado;

	private String	cepSacado;

	private String	bairroSacado;

	private String	cidadeSacado;

	private String	ufSacado;

	private String	linhaDigitavel;

	private String	codigoBarras;

	private String	numeroDocumento;

	private String	documentoCedente;

	private String	nossoNumeroCompleto;

	private Integer	idStatus;

	private LocalDateTime				dataGeracao;

	/**
	 * Amounts are nullable Double values. No sum or discount is applied between valor,
	 * valorDesconto and valorRetencaoImposto in this class.
	 */
	private Double	valor;

	private Double	valorDesconto;

	/**
	 * codigoConvenio and valorRetencaoImposto have getters but no setters, so only the long
	 * constructor assigns them.
	 */
	private String	codigoConvenio;

	private Double	valorRetencaoImposto;

	/**
	 * Public no-argument constructor that leaves every field null.
	 */
	public PedidoBoletoGerado() {
		super();
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		final PedidoBoletoGerado o = (PedidoBoletoGerado) entidade;
		// Equal only when both idBoleto values are non-null and equal, so two instances not yet
		// given an idBoleto never compare equal.
		if (null != idBoleto && null != o.getIdBoleto()) {
			return idBoleto.equals(o.getIdBoleto());
		}
		return false;
	}

	/**
	 * Takes every field except idBoleto and idContasReceber, in declaration order. Many
	 * neighbouring parameters share a type, such as agencia and digitoAgencia or valor and
	 * valorDesconto, so a swapped argument still compiles. Check every caller against this order
	 * when adding a field.
	 */
	public PedidoBoletoGerado(Integer idPedido, Integer idBanco, String agencia, String digitoAgencia, String numeroConta, String digitoConta, String moeda,
			String carteira, String nossoNumero, String digitoNossoNumero, LocalDate dataVencimento, LocalDateTime dataDocumento, String nomeCedente, String instrucao1,
			String instrucao2, String nomeSacado, String documentoSacado, String enderecoSacado, Integer numeroEnderecoSacado, String cepSacado, String bairroSacado,
			String cidadeSacado, String ufSacado, String linhaDigitavel, String codigoBarras, String numeroDocumento, String documentoCedente, String nossoNumeroCompleto,
			Integer idStatus, LocalDateTime dataGeracao, Double valor, Double valorDesconto, String codigoConvenio, Double valorRetencaoImposto) {
		super();
		this.idPedido = idPedido;
		this.idBanco = idBanco;
		this.agencia = agencia;
		this.digitoAgencia = digitoAgencia;
		this.numeroConta = numeroConta;
		this.digitoConta = digitoConta;
		this.moeda = moeda;
		this.carteira = carteira;
		this.nossoNumero = nossoNumero;
		this.digitoNossoNumero = digitoNossoNumero;
		this.dataVencimento = dataVencimento;
		this.dataDocumento = dataDocumento;
		this.nomeCedente = nomeCedente;
		this.instrucao1 = instrucao1;
		this.instrucao2 = instrucao2;
		this.nomeSacado = nomeSacado;
		this.documentoSacado = documentoSacado;
		this.enderecoSacado = enderecoSacado;
		this.numeroEnderecoSacado = numeroEnderecoSacado;
		this.cepSacado = cepSacado;
		this.bairroSacado = bairroSacado;
		this.cidadeSacado = cidadeSacado;
		this.ufSacado = ufSacado;
		this.linhaDigitavel = linhaDigitavel;
		this.codigoBarras = codigoBarras;
		this.numeroDocumento = numeroDocumento;
		this.documentoCedente = documentoCedente;
		this.nossoNumeroCompleto = nossoNumeroCompleto;
		this.idStatus = idStatus;
		this.dataGeracao = dataGeracao;
		this.valor = valor;
		this.valorDesconto = valorDesconto;
		this.codigoConvenio = codigoConvenio;
		this.valorRetencaoImposto = valorRetencaoImposto;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return PedidoBoletoGerado.class;
	}

	public String getAgencia() {
		return agencia;
	}

	public String getBairroSacado() {
		return bairroSacado;
	}

	public String getCarteira() {
		return carteira;
	}

	public String getCepSacado() {
		return cepSacado;
	}

	public String getCidadeSacado() {
		return cidadeSacado;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public String getCodigoConvenio() {
		return codigoConvenio;
	}

	/**
	 * Returns the stored LocalDateTime itself. It is immutable, so callers cannot alter it through
	 * this reference.
	 */
	public LocalDateTime getDataDocumento() {
		return dataDocumento;
	}

	public LocalDateTime getDataGeracao() {
		return dataGeracao;
	}

	public LocalDate getDataVencimento() {
		return dataVencimento;
	}

	public String getDigitoAgencia() {
		return digitoAgencia;
	}

	public String getDigitoConta() {
		return digitoConta;
	}

	public String getDigitoNossoNumero() {
		return digitoNossoNumero;
	}

	public String getDocumentoCedente() {
		return documentoCedente;
	}

	public String getDocumentoSacado() {
		return documentoSacado;
	}

	public String getEnderecoSacado() {
		return enderecoSacado;
	}

	public Integer getIdBanco() {
		return idBanco;
	}

	public Integer getIdBoleto() {
		return idBoleto;
	}

	public Integer getIdContasReceber() {
		return idContasReceber;
	}

	public Integer getIdPedido() {
		return idPedido;
	}

	public Integer getIdStatus() {
		return idStatus;
	}

	@Override
	public List<?> getIdentidade() {
		// Built from idPedido, not idBoleto. Two boletos of the same order give equal lists, and a
		// null idPedido becomes the text null.
		return Arrays.asList(String.valueOf(idPedido));
	}

	public String getInstrucao1() {
		return instrucao1;
	}

	public String getInstrucao2() {
		return instrucao2;
	}

	public String getLinhaDigitavel() {
		return linhaDigitavel;
	}

	public String getMoeda() {
		return moeda;
	}

	public String getNomeCedente() {
		return nomeCedente;
	}

	public String getNomeSacado() {
		return nomeSacado;
	}

	public String getNossoNumero() {
		return nossoNumero;
	}

	public String getNossoNumeroCompleto() {
		return nossoNumeroCompleto;
	}

	public String getNumeroConta() {
		return numeroConta;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public Integer getNumeroEnderecoSacado() {
		return numeroEnderecoSacado;
	}

	public String getUfSacado() {
		return ufSacado;
	}

	public Double getValor() {
		return valor;
	}

	public Double getValorDesconto() {
		return valorDesconto;
	}

	public Double getValorRetencaoImposto() {
		return valorRetencaoImposto;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A null idBoleto adds 0. For idBoleto 12 the result is 31 times the inherited hash plus
		// 12.
		result = prime * result + (null == idBoleto ? 0 : idBoleto.intValue());
		return result;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public void setBairroSacado(String bairroSacado) {
		this.bairroSacado = bairroSacado;
	}

	public void setCarteira(String carteira) {
		this.carteira = carteira;
	}

	public void setCepSacado(String cepSacado) {
		this.cepSacado = cepSacado;
	}

	public void setCidadeSacado(String cidadeSacado) {
		this.cidadeSacado = cidadeSacado;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public void setDataDocumento(LocalDateTime dataDocumento) {
		this.dataDocumento = dataDocumento;
	}

	/**
	 * dataGeracao is stored exactly as passed; no current time is filled in when it is null.
	 */
	public void setDataGeracao(LocalDateTime dataGeracao) {
		this.dataGeracao = dataGeracao;
	}

	public void setDataVencimento(LocalDate dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public void setDigitoAgencia(String digitoAgencia) {
		this.digitoAgencia = digitoAgencia;
	}

	public void setDigitoConta(String digitoConta) {
		this.digitoConta = digitoConta;
	}

	public void setDigitoNossoNumero(String digitoNossoNumero) {
		this.digitoNossoNumero = digitoNossoNumero;
	}

	public void setDocumentoCedente(String documentoCedente) {
		this.documentoCedente = documentoCedente;
	}

	public void setDocumentoSacado(String documentoSacado) {
		this.documentoSacado = documentoSacado;
	}

	public void setEnderecoSacado(String enderecoSacado) {
		this.enderecoSacado = enderecoSacado;
	}

	public void setIdBanco(Integer idBanco) {
		this.idBanco = idBanco;
	}

	/**
	 * Changing idBoleto changes equals and hashCode. An instance already held in a hash-based
	 * collection must be removed before this call and added again after it.
	 */
	public void setIdBoleto(Integer idBoleto) {
		this.idBoleto = idBoleto;
	}

	public void setIdContasReceber(Integer idContasReceber) {
		this.idContasReceber = idContasReceber;
	}

	/**
	 * Changes the value that getIdentidade reports.
	 */
	public void setIdPedido(Integer idPedido) {
		this.idPedido = idPedido;
	}

	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}

	public void setInstrucao1(String instrucao1) {
		this.instrucao1 = instrucao1;
	}

	public void setInstrucao2(String instrucao2) {
		this.instrucao2 = instrucao2;
	}

	public void setLinhaDigitavel(String linhaDigitavel) {
		this.linhaDigitavel = linhaDigitavel;
	}

	public void setMoeda(String moeda) {
		this.moeda = moeda;
	}

	public void setNomeCedente(String nomeCedente) {
		this.nomeCedente = nomeCedente;
	}

	public void setNomeSacado(String nomeSacado) {
		this.nomeSacado = nomeSacado;
	}

	public void setNossoNumero(String nossoNumero) {
		this.nossoNumero = nossoNumero;
	}

	public void setNossoNumeroCompleto(String nossoNumeroCompleto) {
		this.nossoNumeroCompleto = nossoNumeroCompleto;
	}

	public void setNumeroConta(String numeroConta) {
		this.numeroConta = numeroConta;
	}

	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public void setNumeroEnderecoSacado(Integer numeroEnderecoSacado) {
		this.numeroEnderecoSacado = numeroEnderecoSacado;
	}

	public void setUfSacado(String ufSacado) {
		this.ufSacado = ufSacado;
	}

	/**
	 * No range check is made; null is accepted and getValor returns it unchanged.
	 */
	public void setValor(Double valor) {
		this.valor = valor;
	}

	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}
}
