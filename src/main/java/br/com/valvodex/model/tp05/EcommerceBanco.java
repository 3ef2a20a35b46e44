/*
 * Maps one bank row with the bank's number and name, agency and account with their display masks,
 * an icon, a pix key, an informational message, an active flag and minimum and maximum values.
 * @Cacheable(true) makes the entity eligible for the JPA shared cache when the persistence unit
 * caches selectively, so changes made straight in the table can stay unseen until that cache entry
 * is evicted.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Cacheable(true)
@Entity(name = "ecommerce_banco")
public class EcommerceBanco implements Serializable{
	
	private static final long serialVersionUID = 482768231459666814L;

	@Column(name="cd_agencia")
	public String agencia;
	@Column(name="ds_chave_pix")
	private String chavePix;

	@Column(name="cd_conta")
	public String conta;

	@Column(name="fl_ativo")
	public String flagAtivo;

	@Column(name="ds_icone")
	private String icone;

	/**
	 * There is no generator, so the id must be set by hand before persisting.
	 */
	@Column(name="id_ecommerce_banco")
	@Id
	public Integer id;

	@Column(name="ds_mascara_agencia")
	private String mascaraAgencia;

	@Column(name="ds_mascara_conta")
	private String mascaraConta;

	/**
	 * mensagemInformativa, valorMaximo and valorMinimo have no accessors and are read through
	 * their public fields.
	 */
	@Column(name="ds_mensagem_informativa")
	public String mensagemInformativa;

	@Column(name="ds_banco")
	private String nomeBanco;

	@Column(name="cd_banco")
	public Integer numeroBanco;

	@Column(name="vl_maximo")
	public Integer valorMaximo;

	@Column(name="vl_minimo")
	public Integer valorMinimo;

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getIcone() {
		return this.icone;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}

	public Integer getNumeroBanco() {
		return this.numeroBanco;
	}

	public void setNumeroBanco(Integer numeroBanco) {
		this.numeroBanco = numeroBanco;
	}

	public String getAgencia() {
		return this.agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getConta() {
		return this.conta;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public String getFlagAtivo() {
		return this.flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	public String getMascaraAgencia() {
		return this.mascaraAgencia;
	}

	public void setMascaraAgencia(String mascaraAgencia) {
		this.mascaraAgencia = mascaraAgencia;
	}

	public String getMascaraConta() {
		return this.mascaraConta;
	}

	public void setMascaraConta(String mascaraConta) {
		this.mascaraConta = mascaraConta;
	}

	public String getNomeBanco() {
		return this.nomeBanco;
	}

	public void setNomeBanco(String nomeBanco) {
		this.nomeBanco = nomeBanco;
	}

	public String getChavePix() {
		return this.chavePix;
	}

	public void setChavePix(String chavePix) {
		this.chavePix = chavePix;
	}
}
