/*
 * Plain serializable bean of string fields that describe an opened account and the operation that
 * produced it, plus a list of holders. All state is set and read through getters and setters, with
 * no validation. It defines no equals or hashCode, so two instances are equal only when they are
 * the same object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe de Dado Adicional de abertura de conta, usado como "container" para os TitularConta
 *
 */
public class DadoAdicionalAberturaConta implements Serializable{

	/**
	 * identificador para serializacao
	 */
	private static final long serialVersionUID = -4273163018035470025L;

	private String conta;
	private String recibo;
	
	private String tipoConta;
	private String operador;
	
	/*
	 * nsu host
	 */
	private String nsuHost;
	
	private String modalidade;
	
	/**
	 * Starts as an empty ArrayList, so a new instance can take holders at once. getListaTitulares
	 * hands out this same list, so adding to the returned list changes the object.
	 */
	private List<TitularConta> listaTitulares = new ArrayList<TitularConta>();
		
	private String banco;
	private String agencia;
	private String digitoConta;
	
	public String getAgencia() {
		return agencia;
	}
	public String getBanco() {
		return banco;
	}
	public String getConta() {
		return conta;
	}
	public String getDigitoConta() {
		return digitoConta;
	}
	public List<TitularConta> getListaTitulares() {
		return listaTitulares;
	}
	public String getModalidade() {
		return modalidade;
	}
	public String getNsuHost() {
		return nsuHost;
	}
	public String getOperador() {
		return operador;
	}
	
	public String getRecibo() {
		return recibo;
	}
	public String getTipoConta() {
		return tipoConta;
	}
	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}
	public void setBanco(String banco) {
		this.banco = banco;
	}
	public void setConta(String conta) {
		this.conta = conta;
	}
	public void setDigitoConta(String digitoConta) {
		this.digitoConta = digitoConta;
	}
	/**
	 * Replaces the list reference outright; passing null makes later getListaTitulares calls
	 * return null.
	 */
	public void setListaTitulares(List<TitularConta> listaTitulares) {
		this.listaTitulares = listaTitulares;
	}
	public void setModalidade(String modalidade) {
		this.modalidade = modalidade;
	}
	public void setNsuHost(String nsuHost) {
		this.nsuHost = nsuHost;
	}
	public void setOperador(String operador) {
		this.operador = operador;
	}
	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}
	public void setTipoConta(String tipoConta) {
		this.tipoConta = tipoConta;
	}
	
}
