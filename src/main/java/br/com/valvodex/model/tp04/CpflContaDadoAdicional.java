/*
 * JPA entity for the CPFL_CONTA_DADO_ADICIONAL table, with one row of extra bill data per
 * transaction item, keyed by idTransacaoItem. The key is not generated, so the caller sets it
 * through a constructor or setter before persisting. Nearly all columns, including dates and
 * amounts, are kept as raw strings, so any parsing or validation is left to callers. The named
 * queries read all rows, one row by key, or rows by numero. Identity in equals and hashCode rests
 * only on the key, so two instances with the same idTransacaoItem count as the same record
 * whatever their other fields hold.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "CPFL_CONTA_DADO_ADICIONAL")
@NamedQueries(value = { 
		@NamedQuery(name = "CpflContaDadoAdicional.findAll", query = "SELECT c FROM CpflContaDadoAdicional c"), 
		@NamedQuery(name = "CpflContaDadoAdicional.findByIdTransacaoItem", query = "SELECT c FROM CpflContaDadoAdicional c WHERE c.idTransacaoItem = :idTransacaoItem"), 
		@NamedQuery(name = "CpflContaDadoAdicional.findByNumero", query = "SELECT c FROM CpflContaDadoAdicional c WHERE c.numero = :numero") 
})
public class CpflContaDadoAdicional implements Serializable {
	private static final long serialVersionUID = 6029991671287326193L;

	@Column(name = "CODIGO_BARRAS")
	private String codigoBarras;

	// The date fields are plain strings; no format is checked or converted here, so comparing or
	// sorting them works on text, not on dates.
	@Column(name = "DATA_FATURAMENTO")
	private String dataFaturamento;

	@Column(name = "DATA_FIM")
	private String dataFim;

	@Column(name = "DATA_INICIO")
	private String dataInicio;

	@Column(name = "DATA_SOLICITACAO")
	private String dataSolicitacao;

	@Column(name = "DATA_VENCIMENTO")
	private String dataVencimento;

	@Column(name = "ENDERECO")
	private String endereco;

	// idEmpresa and numeroInstalacao are the only nullable numeric columns here; every other extra
	// field is text or a single character.
	@Column(name = "ID_EMPRESA")
	private Long idEmpresa;

	@Column(name = "ID_ENVIO_COBRADORA")
	private String idEnvioCobradora;

	@Column(name = "MENSAGEM_REAVISO")
	private String mensagemReaviso;

	@Column(name = "MES_ANO_REFERENCIA")
	private String mesAnoReferencia;

	@Column(name = "NOME")
	private String nome;

	@Column(name = "NUMERO_CONTA_CONTRATO")
	private String numeroContaContrato;

	@Column(name = "NUMERO_CONTRATO")
	private String numeroContrato;

	@Column(name = "NUMERO_DOCUMENTO")
	private String numeroDocumento;

	@Column(name = "NUMERO_DOCUMENTO_FICA")
	private String numeroDocumentoFica;

	@Column(name = "NUMERO_INSTALACAO")
	private Long numeroInstalacao;

	@Column(name = "NUMERO_MATRICULA")
	private String numeroMatricula;

	@Column(name = "NUMERO_PROTOCOLO")
	private String numeroProtocolo;

	// A nullable Character: an unset column reads back as null rather than a default flag.
	@Column(name = "PERMITE_IMPRESSAO")
	private Character permiteImpressao;

	@Column(name = "TIPO_DOCUMENTO_COMPENSACAO")
	private String tipoDocumentoCompensacao;

	@Column(name = "TIPO_PARTIDA")
	private String tipoPartida;

	@Column(name = "TITULO_MENSAGEM_REAVISO")
	private String tituloMensagemReaviso;

	// The amount fields are strings, so any arithmetic needs parsing first, and a malformed value
	// only fails at that later point.
	@Column(name = "VALOR_ENTREGA")
	private String valorEntrega;

	@Column(name = "VALOR_IMPRESSAO")
	private String valorImpressao;

	@Column(name = "VALOR_SEGUNDA_VIA")
	private String valorSegundaVia;

	@Column(name = "VALOR_TOTAL")
	private String valorTotal;

	// The key has no generator. Persisting with a null idTransacaoItem leaves the entity without
	// an identifier, so it must be assigned first.
	@Id
	@Basic(optional = false)
	@Column(name = "ID_TRANSACAO_ITEM")
	private Long idTransacaoItem;

	// Primitive long, so it is never null and reads as 0 until set; optional=false marks the
	// column as required.
	@Basic(optional = false)
	@Column(name = "NUMERO")
	private long numero;

	// No-argument constructor that JPA uses to build instances when loading rows.
	public CpflContaDadoAdicional() {
	}

	// Sets only the key; numero stays at its default of 0.
	public CpflContaDadoAdicional(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	// Fills both required columns, so the entity can be persisted without calling any setter.
	public CpflContaDadoAdicional(Long idTransacaoItem, long numero) {
		this.idTransacaoItem = idTransacaoItem;
		this.numero = numero;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public long getNumero() {
		return numero;
	}

	public void setNumero(long numero) {
		this.numero = numero;
	}

	public String getDataFaturamento() {
		return dataFaturamento;
	}

	public void setDataFaturamento(String dataFaturamento) {
		this.dataFaturamento = dataFaturamento;
	}

	public String getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(String dataInicio) {
		this.dataInicio = dataInicio;
	}

	public String getDataFim() {
		return dataFim;
	}

	public void setDataFim(String dataFim) {
		this.dataFim = dataFim;
	}

	public String getDataSolicitacao() {
		return dataSolicitacao;
	}

	public void setDataSolicitacao(String dataSolicitacao) {
		this.dataSolicitacao = dataSolicitacao;
	}

	public String getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(String dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public String getNumeroDocumentoFica() {
		return numeroDocumentoFica;
	}

	public void setNumeroDocumentoFica(String numeroDocumentoFica) {
		this.numeroDocumentoFica = numeroDocumentoFica;
	}

	public String getValorImpressao() {
		return valorImpressao;
	}

	public void setValorImpressao(String valorImpressao) {
		this.valorImpressao = valorImpressao;
	}

	public String getTipoDocumentoCompensacao() {
		return tipoDocumentoCompensacao;
	}

	public void setTipoDocumentoCompensacao(String tipoDocumentoCompensacao) {
		this.tipoDocumentoCompensacao = tipoDocumentoCompensacao;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public String getIdEnvioCobradora() {
		return idEnvioCobradora;
	}

	public void setIdEnvioCobradora(String idEnvioCobradora) {
		this.idEnvioCobradora = idEnvioCobradora;
	}

	public String getNumeroContrato() {
		return numeroContrato;
	}

	public void setNumeroContrato(String numeroContrato) {
		this.numeroContrato = numeroContrato;
	}

	public String getNumeroContaContrato() {
		return numeroContaContrato;
	}

	public void setNumeroContaContrato(String numeroContaContrato) {
		this.numeroContaContrato = numeroContaContrato;
	}

	public String getMesAnoReferencia() {
		return mesAnoReferencia;
	}

	public void setMesAnoReferencia(String mesAnoReferencia) {
		this.mesAnoReferencia = mesAnoReferencia;
	}

	public String getTipoPartida() {
		return tipoPartida;
	}

	public void setTipoPartida(String tipoPartida) {
		this.tipoPartida = tipoPartida;
	}

	public String getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(String valorTotal) {
		this.valorTotal = valorTotal;
	}

	public Character getPermiteImpressao() {
		return permiteImpressao;
	}

	public void setPermiteImpressao(Character permiteImpressao) {
		this.permiteImpressao = permiteImpressao;
	}

	public String getTituloMensagemReaviso() {
		return tituloMensagemReaviso;
	}

	public void setTituloMensagemReaviso(String tituloMensagemReaviso) {
		this.tituloMensagemReaviso = tituloMensagemReaviso;
	}

	public String getMensagemReaviso() {
		return mensagemReaviso;
	}

	public void setMensagemReaviso(String mensagemReaviso) {
		this.mensagemReaviso = mensagemReaviso;
	}

	public Long getNumeroInstalacao() {
		return numeroInstalacao;
	}

	public void setNumeroInstalacao(Long numeroInstalacao) {
		this.numeroInstalacao = numeroInstalacao;
	}

	public Long getIdEmpresa() {
		return idEmpresa;
	}

	public void setIdEmpresa(Long idEmpresa) {
		this.idEmpresa = idEmpresa;
	}

	public String getNumeroMatricula() {
		return numeroMatricula;
	}

	public void setNumeroMatricula(String numeroMatricula) {
		this.numeroMatricula = numeroMatricula;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getValorEntrega() {
		return valorEntrega;
	}

	public void setValorEntrega(String valorEntrega) {
		this.valorEntrega = valorEntrega;
	}

	public String getValorSegundaVia() {
		return valorSegundaVia;
	}

	public void setValorSegundaVia(String valorSegundaVia) {
		this.valorSegundaVia = valorSegundaVia;
	}

	public String getNumeroProtocolo() {
		return numeroProtocolo;
	}

	public void setNumeroProtocolo(String numeroProtocolo) {
		this.numeroProtocolo = numeroProtocolo;
	}

	// The hash is derived from the key alone, and a null key gives 0. For example, key 42L gives
	// Long.hashCode(42) = 42, whatever the other fields hold.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idTransacaoItem != null ? idTransacaoItem.hashCode() : 0);
		return hash;
	}

	// Compares keys only. A null argument or another type fails instanceof and returns false. Two
	// instances whose keys are both null compare as equal. Keys 5 and 5 are equal; keys 5 and null
	// are not.
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof CpflContaDadoAdicional)) {
			return false;
		}
		CpflContaDadoAdicional other = (CpflContaDadoAdicional) object;
		if ((this.idTransacaoItem == null && other.idTransacaoItem != null) || (this.idTransacaoItem != null && !this.idTransacaoItem.equals(other.idTransacaoItem))) {
			return false;
		}
		return true;
	}

	// Built from a fixed text prefix plus the key; for example, key 7 ends in
	// "[idTransacaoItem=7]". No other field is included.
	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.cpfl.CpflContaDadoAdicional[idTransacaoItem=" + idTransacaoItem + "]";
	}

}
