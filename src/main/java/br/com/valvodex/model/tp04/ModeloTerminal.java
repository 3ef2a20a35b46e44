/*
 * Terminal model with an id and a description. Unlike MobileModelo, equality and hashing use both
 * fields, so the same id with a different description gives a different value.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class ModeloTerminal implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String descricao;
	
	private Integer id;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ModeloTerminal other = (ModeloTerminal) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the description first, then the id, with a null counting as 0; this matches the
		// fields equals compares.
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public String getDescricao() {
		return descricao;
	}

	public Integer getid() {
		return id;
	}

	public void setDescricao(String descricaoNovo) {
		descricao = descricaoNovo;
	}

	public void setid(Integer id) {
		this.id = id;
	}


}
