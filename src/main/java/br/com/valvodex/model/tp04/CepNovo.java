/*
 * JPA entity for one row of CEP_NOVO: a postal code that is its primary key, plus the parts of an
 * address, including street type, name, title, preposition, neighbourhood, extra information,
 * city, state, region and place name. Every non-key column is nullable. Each field has a plain
 * getter and setter with no validation or derived values. The entity is Serializable and keeps an
 * explicit serialVersionUID, so its serialized form stays stable while fields are unchanged.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CEP_NOVO")
public class CepNovo implements Serializable {

	private static final long serialVersionUID = -1734006769861202112L;

	/**
	 * No generator is declared, so the caller must set cep before persisting. Lookups by key use
	 * exact string equality, so the format of the code must match the stored value.
	 */
	@Column(name = "CD_NUMCEP_CEP")
	@Id
	private String cep;
	@Column(name = "DS_TIPLOG_CEP", nullable = true)
	private String tipoLogradouro;
	@Column(name = "NM_LOGRAD_CEP", nullable = true)
	private String logradouro;
	@Column(name = "DS_PATLOG_CEP", nullable = true)
	private String patente;
	@Column(name = "DS_PRELOG_CEP", nullable = true)
	private String preposicao;
	@Column(name = "NM_BAIRRO_CEP", nullable = true)
	private String bairro;
	@Column(name = "DS_INFLOG_CEP", nullable = true)
	private String informacaoAdicional;
	@Column(name = "NM_CIDADE_CEP", nullable = true)
	private String cidade;
	@Column(name = "CD_ESTADO_CEP", nullable = true)
	private String estado;
	/**
	 * The length of 15 only describes the column for schema generation. The setter does not check
	 * it, so a longer value reaches the database unchanged.
	 */
	@Column(name = "CD_REGLOG_CEP", length = 15, nullable = true)
	private String regiao;	
	@Column(name = "NM_NOMLOG_CEP", nullable = true)
	private String nomeLocal;

	/**
	 * JPA needs a no-argument constructor to build instances when it loads rows.
	 */
	public CepNovo() {
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setTipoLogradouro(String tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getPatente() {
		return patente;
	}

	public void setPatente(String patente) {
		this.patente = patente;
	}

	public String getPreposicao() {
		return preposicao;
	}

	public void setPreposicao(String preposicao) {
		this.preposicao = preposicao;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getInformacaoAdicional() {
		return informacaoAdicional;
	}

	public void setInformacaoAdicional(String informacaoAdicional) {
		this.informacaoAdicional = informacaoAdicional;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getRegiao() {
		return regiao;
	}

	public void setRegiao(String regiao) {
		this.regiao = regiao;
	}

	public String getNomeLocal() {
		return nomeLocal;
	}

	public void setNomeLocal(String nomeLocal) {
		this.nomeLocal = nomeLocal;
	}

}
