/*
 * Maps one row of LOG_AUTORIZADOR_VF to a JPA entity keyed by NSU_SCOM, with plain field accessors
 * for each column. Two JPQL named queries fetch rows by key, or by client NSU plus exact
 * transaction timestamp plus store. equals and hashCode depend only on nsuScom. Beside the current
 * transaction's columns, the entity keeps the original store, date and client NSU;
 * nsuClienteOriginal is a Long here, and idDispositivo is a String.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The second query is registered under a name beginning with "LogAutorizadorRedeCard" but selects
 * LogAutorizadorVF rows, so callers must use that exact string. dataTransacao is matched by Date
 * equality, including the time of day.
 */
@Entity
@NamedQueries({ @NamedQuery(name = "LogAutorizadorVF.findByNsuScom", query = "SELECT l FROM LogAutorizadorVF l WHERE l.nsuScom = :nsuScom"),
		@NamedQuery(name = "LogAutorizadorRedeCard.findByNsuOrigemTransacao", query = "SELECT l FROM LogAutorizadorVF l WHERE l.nsuCliente = :nsuCliente and l.dataTransacao = :dataTransacao and l.lojaEndereco = :lojaEndereco") })
@Table(name = "LOG_AUTORIZADOR_VF")
public class LogAutorizadorVF implements Serializable {

	private static final long serialVersionUID = -2364558194155790943L;

	// Primary key; no generator is declared, so the caller sets it before persisting, and identity
	// in equals and hashCode rests on it alone.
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

	@Column(name = "LOJA_ENDERECO_ORIGINAL")
	private Long lojaEnderecoOriginal;

	// The DATE temporal type keeps only the calendar day, unlike the TIMESTAMP columns, so any
	// time of day set here is not kept in storage.
	@Temporal(TemporalType.DATE)
	@Column(name = "DT_TRANSACAO_ORIGINAL")
	private Date dataTransacaoOriginal;

	@Column(name = "NSU_CLIENTE_ORIGINAL")
	private Long nsuClienteOriginal;

	@Column(name = "TIPO_MENSAGEM_CONFIRMACAO")
	private String tipoMensagemConfirmacao;

	@Column(name = "TIPO_DISPOSITIVO")
	private Long tipoDispositivo;

	@Column(name = "ID_DISPOSITIVO")
	private String idDispositivo;

	@Column(name = "INSUMO_SERVICO")
	private Long insumoServico;

	@Column(name = "CODIGO_PROCESSAMENTO")
	private String codigoProcessamento;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_SONDAGEM")
	private Date dataSondagem;

	// No-argument constructor that JPA uses to create instances when loading rows.
	public LogAutorizadorVF() {

	}

	// Builds an instance holding only the key, enough for equality checks against loaded rows.
	public LogAutorizadorVF(Long nsuScom) {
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

	public Long getLojaEnderecoOriginal() {
		return this.lojaEnderecoOriginal;
	}

	public void setLojaEnderecoOriginal(Long lojaEnderecoOriginal) {
		this.lojaEnderecoOriginal = lojaEnderecoOriginal;
	}

	public Date getDataTransacaoOriginal() {
		return this.dataTransacaoOriginal;
	}

	public void setDataTransacaoOriginal(Date dataTransacaoOriginal) {
		this.dataTransacaoOriginal = dataTransacaoOriginal;
	}

	public Long getNsuClienteOriginal() {
		return nsuClienteOriginal;
	}

	public void setNsuClienteOriginal(Long nsuClienteOriginal) {
		this.nsuClienteOriginal = nsuClienteOriginal;
	}

	public String getTipoMensagemConfirmacao() {
		return tipoMensagemConfirmacao;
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

	public String getIdDispositivo() {
		return this.idDispositivo;
	}

	public void setIdDispositivo(String idDispositivo) {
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

	// Hash is 0 for a null key, otherwise the Long's hash; key 7 gives 7, consistent with equals.
	public int hashCode() {
		int hash = 0;
		hash = hash + ((nsuScom != null) ? nsuScom.hashCode() : 0);
		return hash;
	}


	// Two instances with the same key are equal regardless of their other fields, and two with
	// null keys are also equal. A null or foreign-typed argument fails instanceof and gives false.
	public boolean equals(Object object) {
		if (!(object instanceof LogAutorizadorVF)) {
			return false;
		}
		LogAutorizadorVF other = (LogAutorizadorVF) object;
		if ((this.nsuScom == null && other.nsuScom != null) || (this.nsuScom != null && !this.nsuScom.equals(other.nsuScom))) {
			return false;
		}
		return true;
	}


	// Shows only the key, for example "[nsuScom=7]" at the end.
	public String toString() {
		return "br.com.solsaza.scom.domain.vf.LogAutorizadroVf[nsuScom=" + nsuScom + "]";
	}

}
