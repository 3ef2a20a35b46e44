/*
 * JPA mapping of a row in LOJA_ENDERECO: one address of a store, with location, phone and
 * tax-registration fields. The store is linked only through the idLoja number, not through a JPA
 * relationship to TLoja. The key is assigned by the caller, and a two-argument constructor sets
 * the key and store id while leaving every other field null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="LOJA_ENDERECO")
public class TLojaEndereco implements Serializable{
	
	/**
	 * Not generated. A value must be set before persisting.
	 */
	@Id
	@Column(name="ID_LOJAEN_LEN")
	private Long idLojaEndereco;
	/**
	 * Plain foreign-key value. Loading this entity never loads a TLoja, and deleting one does not
	 * cascade here.
	 */
	@Column(name="ID_LOJALJ_LOJ")
	private Long idLoja;
	@Column(name="DS_LOJAEN_LEN")
	private String descricao;
	@Column(name="NM_LOGRAD_LEN")
	private String logradouro;
	/**
	 * The number is a String, so values with letters or leading zeros keep their exact text.
	 */
	@Column(name="CD_NUMERO_LEN")
	private String numero;
	@Column(name="DS_COMPLE_LEN")
	private String complemento;
	@Column(name="CD_NUMCEP_LEN")
	private String cep;
	@Column(name="DS_CIDADE_LEN")
	private String cidade;
	@Column(name="DS_ESTADO_LEN")
	private String estado;
	@Column(name="DS_BAIRRO_LEN")
	private String bairro;
	/**
	 * Phone and document fields are Strings, which keeps leading zeros that a numeric type would
	 * drop.
	 */
	@Column(name="CD_DDDTEL_LND")
	private String codigoDDD;
	@Column(name="CD_TELEFO_LND")
	private String telefone;
	@Column(name="CD_NUMCGC_LND")
	private String cgc;
	@Column(name="CD_INSEST_LND")
	private String inscricaoEstadual;
	
	
	
	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}
	public Long getIdLoja() {
		return idLoja;
	}
	public String getDescricao() {
		return descricao;
	}
	public String getLogradouro() {
		return logradouro;
	}
	public String getNumero() {
		return numero;
	}
	public String getComplemento() {
		return complemento;
	}
	public String getCep() {
		return cep;
	}
	public String getCidade() {
		return cidade;
	}
	public String getEstado() {
		return estado;
	}
	public String getBairro() {
		return bairro;
	}
	public String getCodigoDDD() {
		return codigoDDD;
	}
	public String getTelefone() {
		return telefone;
	}
	public String getCgc() {
		return cgc;
	}
	public String getInscricaoEstadual() {
		return inscricaoEstadual;
	}
	
	
	
	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}
	public void setCep(String cep) {
		this.cep = cep;
	}
	public void setCidade(String cidade) {
		this.cidade = cidade;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public void setBairro(String bairro) {
		this.bairro = bairro;
	}
	public void setCodigoDDD(String codigoDDD) {
		this.codigoDDD = codigoDDD;
	}
	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}
	public void setCgc(String cgc) {
		this.cgc = cgc;
	}
	public void setInscricaoEstadual(String inscricaoEstadual) {
		this.inscricaoEstadual = inscricaoEstadual;
	}	
	
	/**
	 * Fills only the two keys. A merge of this instance would null out the other columns.
	 */
	public TLojaEndereco (Long idLojaEndereco, Long idLoja){
		this.setIdLojaEndereco(idLojaEndereco);
		this.setIdLoja(idLoja);
	}
	/**
	 * Required by JPA because the two-argument constructor removes Java's implicit default
	 * constructor.
	 */
	public TLojaEndereco() {
		super();
		
	}
	
	
	
}
