/*
 * JPA mapping of a row in LOJA with the store's name, creation time, active flag, address and
 * document fields. The key is assigned by the caller, not generated. Besides the no-argument
 * constructor, a second one sets only the key, which is enough for an instance used only to carry
 * a store's id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="LOJA")
public class TLoja implements Serializable{
	
	@Id
	@Column(name="ID_LOJALJ_LOJ")
	private Long idLoja;
	@Column(name="NM_LOJALJ_LOJ")
	private String nomeLoja;
	@Column(name="DT_CRIACA_LOJ")
	@Temporal(TemporalType.TIMESTAMP)	
	private Date dataCriacao;
	/**
	 * The active state is kept as a String column, not a boolean, so any comparison has to use the
	 * exact stored text.
	 */
	@Column(name="FL_ATIVAL_LOJ")
	private String flagAtiva;
	@Column(name="DS_LOGRAD_LOJ")
	private String descricaoLogradouro;
	@Column(name="DS_CIDADE_LOJ")
	private String descricaoCidade;
	@Column(name="CD_NUMCEP_LOJ")
	private String numeroCep;
	@Column(name="NR_CNPCPF_LOJ")
	private String numeroDocumento;
	@Column(name="NM_RAZAOL_LOJ")
	private String razaoSocial;
	
	
	/**
	 * Sets only the key and leaves every other field null. Merging such an instance would
	 * overwrite the row's other columns with nulls.
	 */
	public TLoja (Long idLoja){
		this.setIdLoja(idLoja);
	}
	
	public Long getIdLoja() {
		return idLoja;
	}
	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}
	public String getNomeLoja() {
		return nomeLoja;
	}
	public void setNomeLoja(String nomeLoja) {
		this.nomeLoja = nomeLoja;
	}
	public Date getDataCriacao() {
		return dataCriacao;
	}
	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}
	public String getFlagAtiva() {
		return flagAtiva;
	}
	public void setFlagAtiva(String flagAtiva) {
		this.flagAtiva = flagAtiva;
	}
	public String getDescricaoLogradouro() {
		return descricaoLogradouro;
	}
	public void setDescricaoLogradouro(String descricaoLogradouro) {
		this.descricaoLogradouro = descricaoLogradouro;
	}
	public String getDescricaoCidade() {
		return descricaoCidade;
	}
	public void setDescricaoCidade(String descricaoCidade) {
		this.descricaoCidade = descricaoCidade;
	}
	public String getNumeroCep() {
		return numeroCep;
	}
	public void setNumeroCep(String numeroCep) {
		this.numeroCep = numeroCep;
	}
	public String getNumeroDocumento() {
		return numeroDocumento;
	}
	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}
	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}
	public String getRazaoSocial() {
		return razaoSocial;
	}

	/**
	 * Needed because declaring the TLoja(Long) constructor stops Java from adding an implicit
	 * no-argument one, and JPA instantiates entities through a no-argument constructor.
	 */
	public TLoja() {
		super();
	}	
	
	
}
