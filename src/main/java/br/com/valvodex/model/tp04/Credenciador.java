/*
 * Pairs an Integer id with a name, and the query-name constant refers to loading every record. No
 * equals or hashCode is defined, so two instances with the same id are distinct objects.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class Credenciador implements Serializable {
	/**
	 * Nome da consulta "Retorna todos os credenciadores"
	 */
	public static final String FIND_ALL = "Credenciador.findAll";
	private static final long serialVersionUID = -4777779676354459320L;
	
	/**
	 * A null idCredenciador throws NullPointerException if unboxed to int, so callers must check
	 * for null first.
	 */
	private Integer idCredenciador;
	private String nome;
	
	/**
	 * @see Credenciador#idCredenciador
	 * @return Identificador para o credenciador
	 */
	public Integer getIdCredenciador() {
		return this.idCredenciador;
	}
	
	/**
	 * @see Credenciador#nome
	 * @return Nome correspondente a credenciadora
	 */
	public String getNome() {
		return this.nome;
	}
	
	/**
	 * @see Credenciador#idCredenciador
	 * @param idCredenciador : Identificador para o credenciador
	 */
	public void setIdCredenciador( final Integer idCredenciador ) {
		this.idCredenciador = idCredenciador;
	}
	
	/**
	 * @see Credenciador#nome
	 * @param nome : Nome correspondente a credenciadora
	 */
	public void setNome( final String nome ) {
		this.nome = nome;
	}
	
}
