/*
 * Serializable bank record that combines public id, account and value-range fields with private
 * display fields (icon, Pix key, masks and name) reached through getters and setters. toString
 * reports only the id, bank number, branch, account and the two value limits. mensagemInformativa
 * and every private field are left out, so a printed Banco never shows its Pix key, masks or name.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import java.io.Serializable;

public class Banco implements Serializable {

	/**
	 * Fixed serial version; changing it makes previously serialized Banco data fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -881958030144304190L;

	public Integer id;

	public Integer numeroBanco;

	public String agencia;

	public String conta;
	
	public Integer valorMinimo;
	
	public Integer valorMaximo;
	
	public String mensagemInformativa;

	private String icone;
	
	private String chavePix;
	
	private String mascaraAgencia;

	private String mascaraConta;
	
	private String nomeBanco;

	public String getMascaraAgencia() {
		return mascaraAgencia;
	}

	public void setMascaraAgencia(String mascaraAgencia) {
		this.mascaraAgencia = mascaraAgencia;
	}

	public String getMascaraConta() {
		return mascaraConta;
	}

	public void setMascaraConta(String mascaraConta) {
		this.mascaraConta = mascaraConta;
	}

	public String getIcone() {
		return icone;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}
	
	

	@Override
	public String toString() {
		return "Banco [id=" + id + ", numeroBanco=" + numeroBanco + ", agencia=" + agencia
				+ ", conta=" + conta + ", valorMinimo=" + valorMinimo + ", valorMaximo=" + valorMaximo + "]";
	}

	public void setNomeBanco(String nomeBanco) {
		this.nomeBanco= nomeBanco;
	}
	public String getNomeBanco() {
		return nomeBanco;
	}

	public String getChavePix() {
		return chavePix;
	}

	public void setChavePix(String chavePix) {
		this.chavePix = chavePix;
	}

	

}
