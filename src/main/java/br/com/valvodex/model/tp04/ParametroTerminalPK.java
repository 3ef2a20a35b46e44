/*
 * Composite identifier pairing a terminal id with a parameter name, with value-based equals and
 * hashCode over both fields so it can serve as a map key or entity id. Either field may be null
 * and still compares consistently.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

/**
 * Entidade que representa o identificador de uma tabela no banco.
 *
 */
public class ParametroTerminalPK implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/** O identificador do terminal. */
	private Integer idTerminal;
	
	/** O nome do parâmetro. */
	private String nome;
		
	/**
	 * Leaves both fields null; the two-argument constructor further down sets them together.
	 */
	public ParametroTerminalPK(){
		
	}
	
	/**
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ParametroTerminalPK other = (ParametroTerminalPK) obj;
		// Two keys match only when idTerminal and nome both match, with two nulls counted as
		// equal. The name comparison is case-sensitive.
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		return true;
	}	
	
	/**
	 *
	 * @see java.lang.Object#hashCode()
	 */

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Worked example: idTerminal 1 and nome null give 31 * (31 * 1 + 1) + 0 = 992. Both fields
		// have setters, so changing one after the key is placed in a hash-based collection leaves
		// it in the wrong bucket.
		result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		return result;
	}

	/**
	 * Instancia um novo chave composta de parametro terminal.
	 */
	public ParametroTerminalPK(Integer idTerminal, String nome){
		this.idTerminal = idTerminal;
		this.nome = nome;
	}
	
	/**
	 * Recupera a idTerminal que identifica o idTerminal.
	 *
	 * @return the idTerminal
	 */
	public Integer getIdTerminal() {
		return idTerminal;
	}

	/**
	 * Recupera a nome que identifica o nome.
	 *
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * Atualiza/seta a idTerminal que identifica o idTerminal.
	 *
	 * @param idTerminal the idTerminal to set
	 */
	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	/**
	 * Atualiza/seta a nome que identifica o nome.
	 *
	 * @param nome the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
}
