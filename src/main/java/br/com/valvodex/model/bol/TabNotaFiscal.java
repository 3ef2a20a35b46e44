/*
 * Serializable holder for one invoice header with dates, status, client address and tax
 * identifiers, document model and series and payment data, keyed by a TabNotaFiscalId. The
 * all-argument constructor fills everything except dataQuitacao and log, which only their setters
 * assign, and every other member is a plain getter or setter. Neither equals nor hashCode is
 * overridden, so two instances with the same key are still distinct objects in collections;
 * comparing by key goes through TabNotaFiscalId.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.time.LocalDate;

public class TabNotaFiscal implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key, compared by value through TabNotaFiscalId.equals, unlike this class itself.
	 */
	private TabNotaFiscalId id;
	
	public TabNotaFiscal() {
	}

	
	
	public TabNotaFiscal(TabNotaFiscalId id, LocalDate dataEmissao, String observacao, LocalDate dataIntegracao,
			Integer statusnf, String j10ukey, String chavenfse, LocalDate dataVencimento, String nomeCliente,
			String cnpjCliente, String enderecoCliente, String estado, String cidade, String bairo, String cep,
			String email, String modelo, String especie, String serie, Integer idnotaFiscal, Integer pago,
			Integer tipoOperacao, String tipoNota, String cnpjTransportadora, String ieCliente, String ciaUKEY) {
		// Parameter names differ from fields in places: statusnf goes to statusNF, j10ukey to
		// j10UKey, chavenfse to chaveNFSE, ieCliente to ieCli and ciaUKEY to CIA_UKEY.
		super();
		this.id = id;
		this.dataEmissao = dataEmissao;
		this.observacao = observacao;
		this.dataIntegracao = dataIntegracao;
		this.statusNF = statusnf;
		this.j10UKey = j10ukey;
		this.chaveNFSE = chavenfse;
		this.dataVencimento = dataVencimento;
		this.nomeCliente = nomeCliente;
		this.cnpjCliente = cnpjCliente;
		this.enderecoCliente = enderecoCliente;
		this.estado = estado;
		this.cidade = cidade;
		this.bairo = bairo;
		this.cep = cep;
		this.email = email;
		this.modelo = modelo;
		this.especie = especie;
		this.serie = serie;
		this.idNumeroNF = idnotaFiscal;
		// Reads the field assigned just above, so idNota ends up equal to idnotaFiscal; swapping
		// these two lines would leave idNota null.
		this.idNota = idNumeroNF;
		this.pago = pago;
		this.idTipoOperacao = tipoOperacao;
		this.tipoNota = tipoNota;
		this.cnpjTransportadora = cnpjTransportadora;
		this.ieCli = ieCliente;
		this.CIA_UKEY = ciaUKEY;
	}
	
	/**
	 * LocalDate values carry no time of day or zone.
	 */
	private LocalDate dataEmissao;
	
	/**
	 * Not set by the constructor; stays null until setDataQuitacao.
	 */
	private LocalDate dataQuitacao;
	
	private String observacao;
	
	private LocalDate dataIntegracao;
		
	/**
	 * Also outside the constructor; only setLog assigns it.
	 */
	private String log;
	
	private Integer statusNF;
	
	private String j10UKey;

	
	private String chaveNFSE;
	
	private LocalDate dataVencimento;
	
	private String nomeCliente;
	
	private String cnpjCliente;
	
	private String enderecoCliente;
	
	private String estado;
	
	private String cidade;
	
	private String bairo;
	
	private String cep;
	
	private String email;
	
	private String modelo;
	
	private String especie;
	
	private String serie;
	
	/**
	 * Integer here, while TabNotaFiscalItem keeps its idNumeroNF as Long.
	 */
	private Integer idNumeroNF;
	
	private Integer idNota;
	
	private Integer pago;
	
	private Integer idTipoOperacao;
	
	private String tipoNota;
	
	private String cnpjTransportadora;
	
	private String ieCli;
	
	private String CIA_UKEY;
	
	
	
	
	public TabNotaFiscalId getId() {
		return id;
	}

	/**
	 * Replaces the whole key object; TabNotaFiscalId has no setters, so a key cannot be changed in
	 * place.
	 */
	public void setId(TabNotaFiscalId id) {
		this.id = id;
	}

	
	public LocalDate getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(LocalDate dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public LocalDate getDataQuitacao() {
		return dataQuitacao;
	}

	public void setDataQuitacao(LocalDate dataQuitacao) {
		this.dataQuitacao = dataQuitacao;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public LocalDate getDataIntegracao() {
		return dataIntegracao;
	}

	public void setDataIntegracao(LocalDate dataIntegracao) {
		this.dataIntegracao = dataIntegracao;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public Integer getStatusNF() {
		return statusNF;
	}

	public void setStatusNF(Integer statusNF) {
		this.statusNF = statusNF;
	}

	public String getJ10UKey() {
		return j10UKey;
	}

	public void setJ10UKey(String j10uKey) {
		// No this. is needed: the parameter is j10uKey with a lowercase u, so the bare name refers
		// to the field.
		j10UKey = j10uKey;
	}

	public String getChaveNFSE() {
		return chaveNFSE;
	}

	public void setChaveNFSE(String chaveNFSE) {
		this.chaveNFSE = chaveNFSE;
	}

	public LocalDate getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(LocalDate dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	public String getCnpjCliente() {
		return cnpjCliente;
	}

	public void setCnpjCliente(String cnpjCliente) {
		this.cnpjCliente = cnpjCliente;
	}

	public String getEnderecoCliente() {
		return enderecoCliente;
	}

	/**
	 * The parameter name is spelled differently from the field, which is still the one assigned.
	 */
	public void setEnderecoCliente(String endercoCliente) {
		this.enderecoCliente = endercoCliente;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getBairo() {
		return bairo;
	}

	public void setBairo(String bairo) {
		this.bairo = bairo;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getModelo() {
		return modelo;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public String getEspecie() {
		return especie;
	}

	public void setEspecie(String especie) {
		this.especie = especie;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public Integer getIdNumeroNF() {
		return idNumeroNF;
	}

	public void setIdNumeroNF(Integer idNumeroNF) {
		this.idNumeroNF = idNumeroNF;
	}

	public Integer getIdNota() {
		return idNota;
	}

	/**
	 * idNota and idNumeroNF can be set independently here, although the constructor gives them the
	 * same value.
	 */
	public void setIdNota(Integer idNota) {
		this.idNota = idNota;
	}

	public Integer getPago() {
		return pago;
	}

	public void setPago(Integer pago) {
		this.pago = pago;
	}

	public Integer getIdTipoOperacao() {
		return idTipoOperacao;
	}

	public void setIdTipoOperacao(Integer idTipoOperacao) {
		this.idTipoOperacao = idTipoOperacao;
	}

	public String getTipoNota() {
		return tipoNota;
	}

	public void setTipoNota(String tipoNota) {
		this.tipoNota = tipoNota;
	}

	public String getCnpjTransportadora() {
		return cnpjTransportadora;
	}

	public void setCnpjTransportadora(String cnpjTransportadora) {
		this.cnpjTransportadora = cnpjTransportadora;
	}

	public String getIeCli() {
		return ieCli;
	}

	public void setIeCli(String ieCli) {
		this.ieCli = ieCli;
	}

	/**
	 * Accessor names drop the underscore of the CIA_UKEY field.
	 */
	public String getCIAUKEY() {
		return CIA_UKEY;
	}

	public void setCIAUKEY(String cIAUKEY) {
		// Assigns the field without this.; the parameter cIAUKEY differs from CIA_UKEY.
		CIA_UKEY = cIAUKEY;
	}
	

	
	
	
	
	
}
