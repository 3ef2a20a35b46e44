/*
 * JPA entity for a bank credit entry. It carries imported statement data such as amount, dates,
 * branch, account and file name, plus fields recording the entry's use: who released it, when, and
 * which order it was tied to. Accessors expose each column, and reabrirTransferencia is the only
 * behaviour, resetting those usage fields.
 */
package br.com.valvodex.model.tp05;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "ecomerce_credito_banco")
@Table(name = "ecomerce_credito_banco")
public class EcomerceCreditoBanco {

	@Column(name = "CHECKNUM")
	private String checkNum;

	@Column(name = "LOGINIMPORTADOR")
	private String loginImportador;

	/**
	 * Stored as a Double, so amounts are binary floating-point values.
	 */
	@Column(name = "VALOR")
	private Double valor;

	/**
	 * No generator is declared, so the id has to be set with setId before a new row is persisted.
	 */
	@Id
	@Column(name = "ID_ECOMERCE_CREDITO_BANCO")
	private Integer id;

	@Column(name = "TP_PROCESSAMENTO")
	private String tpProcessamento;

	@Column(name = "DATA_CANCELAMENTO")
	private Date dataCancelamento;

	@Column(name = "DATA_UTILIZACAO")
	private Date dataUtilizacao;

	@Column(name = "DATAIMPORTACAO")
	private Date dataImportacao;

	@Column(name = "DATAREALLANCAMENTO")
	private Date dataRealLancamento;

	@Column(name = "DATA")
	private Date data;

	@Column(name = "DESCRICAO_USUARIO")
	private String descUsuario;

	@Column(name = "DESCRICAO_EXTRATO")
	private String descExtrato;

	@Column(name = "CONTA")
	private String conta;

	@Column(name = "OPERACAO")
	private String operacao;

	@Column(name = "AGENCIA")
	private String agencia;

	@Column(name = "NOMEARQUIVO")
	private String nomeArquivo;

	/**
	 * Holds a flag string, which reabrirTransferencia sets to "S".
	 */
	@Column(name = "LANCAMENTOVALIDO")
	private String lancamentoValido;

	@Column(name = "LOGIN_USUARIO_LIBERADOR")
	private String loginUsuarioLiberador;

	/**
	 * Kept as a raw id rather than a mapped relation, so no entity is loaded for it.
	 */
	@Column(name = "ID_ECOM_LOG_ARQ_CREDITO")
	private Integer idEcomerceLogArquivoCredito;

	@Column(name = "ID_USUARIO_LIBERADOR")
	private Integer idUsuarioLiberador;

	@Column(name = "ID_ECOMERCE_BANCO")
	private Integer idEcomerceBanco;

	/**
	 * Links the entry to an order through id_ecomerce_pedido; a null pedido leaves that column
	 * empty, which is the state reabrirTransferencia restores.
	 */
	@ManyToOne
	@JoinColumn(name = "id_ecomerce_pedido", referencedColumnName = "id_ecomerce_pedido")
	private EcomercePedido pedido;

	/**
	 * Package-private constructor, so JPA and code in this package can create instances.
	 */
	EcomerceCreditoBanco() {
	}

	public Integer getId() {
		return id;
	}

	public String getDescExtrato() {
		return descExtrato;
	}

	public Double getValor() {
		return valor;
	}

	public Date getData() {
		return data;
	}

	public String getCheckNum() {
		return checkNum;
	}

	public Date getDataUtilizacao() {
		return dataUtilizacao;
	}

	public String getAgencia() {
		return agencia;
	}

	public String getConta() {
		return conta;
	}

	public String getOperacao() {
		return operacao;
	}

	public String getLancamentoValido() {
		return lancamentoValido;
	}

	public Integer getIdUsuarioLiberador() {
		return idUsuarioLiberador;
	}

	public String getDescUsuario() {
		return descUsuario;
	}

	public Date getDataCancelamento() {
		return dataCancelamento;
	}

	public Date getDataImportacao() {
		return dataImportacao;
	}

	public String getLoginImportador() {
		return loginImportador;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public Date getDataRealLancamento() {
		return dataRealLancamento;
	}

	public String getLoginUsuarioLiberador() {
		return loginUsuarioLiberador;
	}

	public Integer getIdEcomerceLogArquivoCredito() {
		return idEcomerceLogArquivoCredito;
	}

	public String getTpProcessamento() {
		return tpProcessamento;
	}

	public Integer getIdEcomerceBanco() {
		return idEcomerceBanco;
	}

	public EcomercePedido getPedido() {
		return pedido;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setDescExtrato(String descExtrato) {
		this.descExtrato = descExtrato;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public void setCheckNum(String checkNum) {
		this.checkNum = checkNum;
	}

	public void setDataUtilizacao(Date dataUtilizacao) {
		this.dataUtilizacao = dataUtilizacao;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public void setOperacao(String operacao) {
		this.operacao = operacao;
	}

	public void setLancamentoValido(String lancamentoValido) {
		this.lancamentoValido = lancamentoValido;
	}

	public void setIdUsuarioLiberador(Integer idUsuarioLiberador) {
		this.idUsuarioLiberador = idUsuarioLiberador;
	}

	public void setDescUsuario(String descUsuario) {
		this.descUsuario = descUsuario;
	}

	public void setDataCancelamento(Date dataCancelamento) {
		this.dataCancelamento = dataCancelamento;
	}

	public void setDataImportacao(Date dataImportacao) {
		this.dataImportacao = dataImportacao;
	}

	public void setLoginImportador(String loginImportador) {
		this.loginImportador = loginImportador;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public void setDataRealLancamento(Date dataRealLancamento) {
		this.dataRealLancamento = dataRealLancamento;
	}

	public void setLoginUsuarioLiberador(String loginUsuarioLiberador) {
		this.loginUsuarioLiberador = loginUsuarioLiberador;
	}

	public void setIdEcomerceLogArquivoCredito(Integer idEcomerceLogArquivoCredito) {
		this.idEcomerceLogArquivoCredito = idEcomerceLogArquivoCredito;
	}

	public void setTpProcessamento(String tpProcessamento) {
		this.tpProcessamento = tpProcessamento;
	}

	/**
	 * Named setBanco, although it writes idEcomerceBanco, the field read by getIdEcomerceBanco.
	 */
	public void setBanco(Integer idEcomerceBanco) {
		this.idEcomerceBanco = idEcomerceBanco;
	}

	public void setPedido(EcomercePedido pedido) {
		this.pedido = pedido;
	}

	/**
	 * Clears the cancellation date, user description, releasing user id and login, use date and
	 * order link, then marks the entry valid with "S". Import data, amount, statement dates and
	 * tpProcessamento are left untouched, so the entry keeps its origin while losing every trace
	 * of its previous use.
	 */
	public void reabrirTransferencia() {
		this.setDataCancelamento(null);
		this.setDescUsuario(null);
		this.setLancamentoValido("S");
		this.setIdUsuarioLiberador(null);
		this.setPedido(null);
		this.setLoginUsuarioLiberador(null);
		this.setDataUtilizacao(null);
	}

}
