/*
 * Maps one row of LOG_AUTORIZADOR_RC to a JPA entity keyed by NSU_SCOM, with plain field accessors
 * for each column. Rows can be fetched three ways through named queries: by key, by client NSU
 * plus transaction timestamp plus store, and by a native SQL variant of that lookup that compares
 * the timestamp as formatted text. Identity in equals and hashCode rests only on nsuScom, so a
 * key-only instance compares equal to a fully loaded row with the same key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe que representa um registro da tabela de log de autorizador Rede Card.
 */
@Entity
@NamedQueries({ @NamedQuery(name = "LogAutorizadorRC.findByNsuScom", query = "SELECT l FROM LogAutorizadorRedeCard l WHERE l.nsuScom = :nsuScom"), @NamedQuery(name = "LogAutorizadorRC.findByNsuOrigemTransacao", query = "SELECT l FROM LogAutorizadorRedeCard l WHERE l.nsuCliente = :nsuCliente and l.dataTransacao = :dataTransacao and l.lojaEndereco = :lojaEndereco") })
@NamedNativeQueries({ @NamedNativeQuery(name = LogAutorizadorRedeCard.FIND_LOG_AUTORIZADOR_REDE_CARD, query = LogAutorizadorRedeCard.FIND_LOG_AUTORIZADOR_REDE_CARD_SQL, resultClass = LogAutorizadorRedeCard.class) })
@Table(name = "LOG_AUTORIZADOR_RC")
public class LogAutorizadorRedeCard implements Serializable {

	// Name under which the native query below is registered; passing it to createNamedQuery runs
	// the text-compared timestamp lookup, which takes the same three parameters as
	// findByNsuOrigemTransacao but binds dataTransacao as a String.
	public static final String FIND_LOG_AUTORIZADOR_REDE_CARD = "LogAutorizadorRC.findByNsuDataString";
	
	// Filters on nsu_cliente and loja_endereco and on dt_transacao rendered as fourteen digits
	// with no separators: year, month, day, hour, minute ('mi'), second. dataTransacao must
	// therefore be a string in that layout. Fractional seconds are not in the format, so rows
	// differing only below the second both match, unlike the JPQL query, which compares the Date
	// itself. resultClass returns each row as this entity.
	public static final String FIND_LOG_AUTORIZADOR_REDE_CARD_SQL = " SELECT * FROM log_autorizador_rc l " + " WHERE l.nsu_cliente = :nsuCliente and l.loja_endereco = :lojaEndereco "
	+ " and  TO_CHAR(l.dt_transacao, 'yyyyMMddHHmiss') = :dataTransacao ";

	private static final long serialVersionUID = -2364558194155790943L;

	// Primary key; no generator is declared, so the caller must assign it before persisting.
	@Id
	@Column(name = "NSU_SCOM", nullable = false)
	private Long nsuScom;

	@Column(name = "NSU_RPC")
	private Long nsuRpc;

	@Column(name = "NSU_CLIENTE")
	private Long nsuCliente;

	@Column(name = "TIPO_MENSAGEM")
	private String tipoMensagem;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_TRANSMISSAO")
	private Date dataTransmissao;

	// Stored with its time of day; the JPQL lookup matches it by exact value and the native lookup
	// by its text to the second.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_TRANSACAO")
	private Date dataTransacao;

	@Column(name = "LOJA_ENDERECO")
	private Long lojaEndereco;

	@Column(name = "CODIGO_PDV")
	private String codigoPdv;

	@Column(name = "CODIGO_TERMINAL")
	private Long codigoTerminal;

	@Column(name = "VALOR_TRANSACAO")
	private Double valorTransacao;

	// The DATE temporal type keeps only the calendar day, so any time of day set here is lost once
	// the row is written and read back.
	@Temporal(TemporalType.DATE)
	@Column(name = "DT_TRANSACAO_ORIGINAL")
	private Date dataTransacaoOriginal;

	@Column(name = "NSU_CLIENTE_ORIGINAL")
	private String nsuClienteOriginal;

	@Column(name = "TIPO_MENSAGEM_CONFIRMACAO")
	private String tipoMensagemConfirmacao;

	@Column(name = "TIPO_DISPOSITIVO")
	private Long tipoDispositivo;

	@Column(name = "ID_DISPOSITIVO")
	private Long idDispositivo;

	@Column(name = "INSUMO_SERVICO")
	private Long insumoServico;

	@Column(name = "CODIGO_PROCESSAMENTO")
	private String codigoProcessamento;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_SONDAGEM")
	private Date dataSondagem;

	@Column(name = "CODIGO_INSTITUICAO_FINANCEIRA")
	private String codigoInstituicaoFinanceira;

	// Raw bytes are stored as given; the getter returns and the setter keeps the same array
	// reference, so changing the array after setting changes the entity's state.
	@Column(name = "TRILHA2")
	private byte[] trilha2;

	// Handled the same way as trilha2: the array reference passes through unchanged in both
	// directions.
	@Column(name = "SENHA_CRIPTOGRAFADA")
	private byte[] senhaCriptografada;

	@Column(name = "RAMO_ESTABELECIMENTO")
	private String ramoEstabelecimento;

	@Column(name = "MOEDA")
	private String codigoMoeda;

	@Column(name = "CODIGO_ORIGEM")
	private String codigoOrigem;

	@Column(name = "CODIGO_ORIGEM_MENSAGEM")
	private String codigoOrigemMensagem;

	// Primitive long, so a new instance holds 0 until it is set, and the field can never be null
	// in Java.
	@Column(name = "CODIGO_RESPOSTA")
	private long codigoResposta;

	@Column(name = "TIPO_POS")
	private String tipoPOS;

	@Column(name = "NSU_CLIENTE_CONSULTADO")
	private String nsuClienteConsulta;

	@Column(name = "NSU_SERVIDOR_ORIGINAL")
	private String nsuServidorOriginal;

	// No-argument constructor that JPA uses to create instances when loading rows.
	public LogAutorizadorRedeCard() {
		
	}

	// Builds an instance that carries only the key, enough for equals and hashCode comparisons
	// against loaded rows.
	public LogAutorizadorRedeCard(Long nsuScom) {
		this.nsuScom = nsuScom;
	}

	public Long getNsuScom() {
		return this.nsuScom;
	}

	public void setNsuScom(Long nsuScom) {
		this.nsuScom = nsuScom;
	}

	public Long getNsuRpc() {
		return this.nsuRpc;
	}

	public void setNsuRpc(Long nsuRpc) {
		this.nsuRpc = nsuRpc;
	}

	public Long getNsuCliente() {
		return this.nsuCliente;
	}

	public void setNsuCliente(Long nsuCliente) {
		this.nsuCliente = nsuCliente;
	}

	public String getTipoMensagem() {
		return this.tipoMensagem;
	}

	public void setTipoMensagem(String tipoMensagem) {
		this.tipoMensagem = tipoMensagem;
	}

	public Date getDataTransmissao() {
		return this.dataTransmissao;
	}

	public void setDataTransmissao(Date dataTransmissao) {
		this.dataTransmissao = dataTransmissao;
	}

	public Date getDataTransacao() {
		return this.dataTransacao;
	}

	public void setDataTransacao(Date dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Long getLojaEndereco() {
		return this.lojaEndereco;
	}

	public void setLojaEndereco(Long lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public String getCodigoPdv() {
		return this.codigoPdv;
	}

	public void setCodigoPdv(String codigoPdv) {
		this.codigoPdv = codigoPdv;
	}

	public Long getCodigoTerminal() {
		return this.codigoTerminal;
	}

	public void setCodigoTerminal(Long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public Double getValorTransacao() {
		return this.valorTransacao;
	}

	public void setValorTransacao(Double valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	public Date getDataTransacaoOriginal() {
		return this.dataTransacaoOriginal;
	}

	public void setDataTransacaoOriginal(Date dataTransacaoOriginal) {
		this.dataTransacaoOriginal = dataTransacaoOriginal;
	}

	public String getNsuClienteOriginal() {
		return nsuClienteOriginal;
	}

	public void setNsuClienteOriginal(String nsuClienteOriginal) {
		this.nsuClienteOriginal = nsuClienteOriginal;
	}

	public String getTipoMensagemConfirmacao() {
		return this.tipoMensagemConfirmacao;
	}

	public void setTipoMensagemConfirmacao(String tipoMensagemConfirmacao) {
		this.tipoMensagemConfirmacao = tipoMensagemConfirmacao;
	}

	public Long getTipoDispositivo() {
		return this.tipoDispositivo;
	}

	public void setTipoDispositivo(Long tipoDispositivo) {
		this.tipoDispositivo = tipoDispositivo;
	}

	public Long getIdDispositivo() {
		return this.idDispositivo;
	}

	public void setIdDispositivo(Long idDispositivo) {
		this.idDispositivo = idDispositivo;
	}

	public Long getInsumoServico() {
		return this.insumoServico;
	}

	public void setInsumoServico(Long insumoServico) {
		this.insumoServico = insumoServico;
	}

	public String getCodigoProcessamento() {
		return this.codigoProcessamento;
	}

	public void setCodigoProcessamento(String codigoProcessamento) {
		this.codigoProcessamento = codigoProcessamento;
	}

	public Date getDataSondagem() {
		return this.dataSondagem;
	}

	public void setDataSondagem(Date dataSondagem) {
		this.dataSondagem = dataSondagem;
	}

	public String getCodigoInstituicaoFinanceira() {
		return this.codigoInstituicaoFinanceira;
	}

	public void setCodigoInstituicaoFinanceira(String codigoInstituicaoFinanceira) {
		this.codigoInstituicaoFinanceira = codigoInstituicaoFinanceira;
	}

	public byte[] getTrilha2() {
		return this.trilha2;
	}

	public void setTrilha2(byte[] trilha2) {
		this.trilha2 = trilha2;
	}

	public byte[] getSenhaCriptografada() {
		return senhaCriptografada;
	}

	public void setSenhaCriptografada(byte[] senhaCriptografada) {
		this.senhaCriptografada = senhaCriptografada;
	}

	public String getRamoEstabelecimento() {
		return ramoEstabelecimento;
	}

	public void setRamoEstabelecimento(String ramoEstabelecimento) {
		this.ramoEstabelecimento = ramoEstabelecimento;
	}

	public String getCodigoMoeda() {
		return this.codigoMoeda;
	}

	public void setCodigoMoeda(String codigoMoeda) {
		this.codigoMoeda = codigoMoeda;
	}

	public String getCodigoOrigem() {
		return codigoOrigem;
	}

	public void setCodigoOrigem(String codigoOrigem) {
		this.codigoOrigem = codigoOrigem;
	}

	public long getCodigoResposta() {
		return codigoResposta;
	}

	public void setCodigoResposta(long codigoResposta) {
		this.codigoResposta = codigoResposta;
	}

	public String getTipoPOS() {
		return tipoPOS;
	}

	public void setTipoPOS(String tipoPOS) {
		this.tipoPOS = tipoPOS;
	}

	public String getNsuClienteConsulta() {
		return nsuClienteConsulta;
	}

	public void setNsuClienteConsulta(String nsuClienteConsulta) {
		this.nsuClienteConsulta = nsuClienteConsulta;
	}

	public String getNsuServidorOriginal() {
		return nsuServidorOriginal;
	}

	public void setNsuServidorOriginal(String nsuServidorOriginal) {
		this.nsuServidorOriginal = nsuServidorOriginal;
	}

	// Hash is 0 for a null key, otherwise the Long's hash; for example, key 5 gives 5. This agrees
	// with equals, which also looks only at nsuScom.
	public int hashCode() {
		int hash = 0;
		hash = hash + ((nsuScom != null) ? nsuScom.hashCode() : 0);
		return hash;
	}

	// Reads and writes the same codigoInstituicaoFinanceira field as the non-Original accessors.
	// The two getters always return the same value, and either setter overwrites it.
	public String getCodigoInstituicaoFinanceiraOriginal() {
		return codigoInstituicaoFinanceira;
	}

	public void setCodigoInstituicaoFinanceiraOriginal(String codigoInstituicaoFinanceira) {
		this.codigoInstituicaoFinanceira = codigoInstituicaoFinanceira;
	}

	public String getCodigoOrigemMensagem() {
		return codigoOrigemMensagem;
	}

	public void setCodigoOrigemMensagem(String codigoOrigemMensagem) {
		this.codigoOrigemMensagem = codigoOrigemMensagem;
	}

	// Two instances with key 5 are equal whatever their other fields hold, and two with null keys
	// are also equal. A null argument, or one of another type, fails the instanceof test and gives
	// false.
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof LogAutorizadorRedeCard)) {
			return false;
		}
		LogAutorizadorRedeCard other = (LogAutorizadorRedeCard) object;
		if ((this.nsuScom == null && other.nsuScom != null) || (this.nsuScom != null && !this.nsuScom.equals(other.nsuScom))) {
			return false;
		}
		return true;
	}

	// Shows only the key; nsuScom 5 ends the text with "[nsuScom=5]".
	public String toString() {
		return "br.com.solsaza.scom.domain.vf.LogAutorizadroReceCard[nsuScom=" + nsuScom + "]";
	}

}
