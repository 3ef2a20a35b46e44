/*
 * Holds one invoice header record as a plain serializable bean. A composite TabNotaFiscalId (idRpc
 * plus tipo) identifies it, and the other fields carry customer data, dates, status values and
 * document codes with no logic tying them together. Instances are filled either by the no-argument
 * constructor and setters, or by the long constructor, which covers most fields at once. Nothing
 * is validated or defaulted, so every field may be null, including the Integer and LocalDate ones.
 * Equality is inherited from Object, so two instances with the same key are still unequal; compare
 * their getId() values instead.
 */
package br.com.valvodex.model.tp07;

import java.io.Serializable;
import java.time.LocalDate;

public class TabNotaFiscal implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Composite key whose equals and hashCode compare idRpc and tipo, so this is the value to use
	 * in maps or sets rather than the whole record.
	 */
	private TabNotaFiscalId id;
	
	private String ieCli;
	
	private String log;
	
	private LocalDate dataEmissao;
	
	private String observacao;
	
	private LocalDate dataIntegracao;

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
	
	private Integer idNumeroNF;

	/**
	 * Not a parameter of the long constructor: that constructor copies idNumeroNF into this field,
	 * so the two start equal and only diverge through setIdNota or setIdNumeroNF.
	 */
	private Integer idNota;
	
	private Integer pago;
	
	private LocalDate dataQuitacao;
	
	private Integer idTipoOperacao; 

	private String tipoNota;
	
	private String cnpjTransportadora;
	
	public String getBairo() {
		return bairo;
	}

	public String getCep() {
		return cep;
	}

	public String getChaveNFSE() {
		return chaveNFSE;
	}

	public String getCidade() {
		return cidade;
	}

	public String getCnpjCliente() {
		return cnpjCliente;
	}

	public String getCnpjTransportadora() {
		return cnpjTransportadora;
	}

	public LocalDate getDataEmissao() {
		return dataEmissao;
	}
	
	public LocalDate getDataIntegracao() {
		return dataIntegracao;
	}

	public LocalDate getDataQuitacao() {
		return dataQuitacao;
	}

	public LocalDate getDataVencimento() {
		return dataVencimento;
	}

	public String getEmail() {
		return email;
	}

	public String getEnderecoCliente() {
		return enderecoCliente;
	}

	public String getEspecie() {
		return especie;
	}
	
	public String getEstado() {
		return estado;
	}

	public TabNotaFiscalId getId() {
		return id;
	}

	public Integer getIdNota() {
		return idNota;
	}

	public Integer getIdNumeroNF() {
		return idNumeroNF;
	}

	public Integer getIdTipoOperacao() {
		return idTipoOperacao;
	}
	
	public String getIeCli() {
		return ieCli;
	}

	public String getJ10UKey() {
		return j10UKey;
	}

	public String getLog() {
		return log;
	}

	public String getModelo() {
		return modelo;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public String getObservacao() {
		return observacao;
	}

	public Integer getPago() {
		return pago;
	}

	public String getSerie() {
		return serie;
	}

	public Integer getStatusNF() {
		return statusNF;
	}

	public String getTipoNota() {
		return tipoNota;
	}

	public void setBairo(String bairo) {
		this.bairo = bairo;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setChaveNFSE(String chaveNFSE) {
		this.chaveNFSE = chaveNFSE;
	}
	
	public void setCidade(String cidade) {
		this.cidade = cidade;
	}
	
	public void setCnpjCliente(String cnpjCliente) {
		this.cnpjCliente = cnpjCliente;
	}

	public void setCnpjTransportadora(String cnpjTransportadora) {
		this.cnpjTransportadora = cnpjTransportadora;
	}

	public void setDataEmissao(LocalDate dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public void setDataIntegracao(LocalDate dataIntegracao) {
		this.dataIntegracao = dataIntegracao;
	}

	public void setDataQuitacao(LocalDate dataQuitacao) {
		this.dataQuitacao = dataQuitacao;
	}

	public void setDataVencimento(LocalDate dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEnderecoCliente(String enderecoCliente) {
		this.enderecoCliente = enderecoCliente;
	}

	public void setEspecie(String especie) {
		this.especie = especie;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setId(TabNotaFiscalId id) {
		this.id = id;
	}

	public void setIdNota(Integer idNota) {
		this.idNota = idNota;
	}

	public void setIdNumeroNF(Integer idNumeroNF) {
		this.idNumeroNF = idNumeroNF;
	}

	public void setIdTipoOperacao(Integer idTipoOperacao) {
		this.idTipoOperacao = idTipoOperacao;
	}

	public void setIeCli(String ieCli) {
		this.ieCli = ieCli;
	}

	public void setJ10UKey(String j10uKey) {
		// The parameter is spelled j10uKey with a lower-case u, so the bare name on the left still
		// resolves to the field j10UKey and the assignment takes effect without this.
		j10UKey = j10uKey;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}	
	
	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}
	
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	
	public void setPago(Integer pago) {
		this.pago = pago;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public void setStatusNF(Integer statusNF) {
		this.statusNF = statusNF;
	}

	public void setTipoNota(String tipoNota) {
		this.tipoNota = tipoNota;
	}

	/**
	 * Leaves every field null; setId must be called before the record can be told apart from
	 * others by key.
	 */
	public TabNotaFiscal() {}

	/**
	 * Takes the fields in an order that differs from the declaration order. ieCli and log have no
	 * parameter and stay null until setIeCli or setLog is called. Arguments are stored as given,
	 * without checks.
	 */
	public TabNotaFiscal(TabNotaFiscalId id, LocalDate dataEmissao, String observacao, LocalDate dataIntegracao, Integer statusNF, String j10UKey, String chaveNFSE, LocalDate dataVencimento, String nomeCliente, String cnpjCliente, String enderecoCliente, String estado, String cidade, String bairo, String cep, String email, String modelo, String especie, String serie, Integer idNumeroNF, Integer pago, Integer idTipoOperacao, String tipoNota, String cnpjTransportadora) {
		this.id = id;
		this.dataEmissao = dataEmissao;
		this.observacao = observacao;
		this.dataIntegracao = dataIntegracao;
		this.statusNF = statusNF;
		this.j10UKey = j10UKey;
		this.chaveNFSE = chaveNFSE;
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
		this.idNumeroNF = idNumeroNF;
		// idNota receives the same value as idNumeroNF; for example, passing 1234 makes both
		// getIdNumeroNF() and getIdNota() return 1234.
		this.idNota = idNumeroNF;
		this.pago = pago;
		this.idTipoOperacao = idTipoOperacao; 
		this.tipoNota = tipoNota;
		this.cnpjTransportadora = cnpjTransportadora;	
	}

}
