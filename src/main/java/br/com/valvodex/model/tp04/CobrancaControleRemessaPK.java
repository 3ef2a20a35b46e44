/*
 * Holds the two-column key pairing a cobrança file id with a loja id, mapped to
 * ID_COBRANCA_ARQUIVO and ID_LOJA. Both fields are public and also have accessors. Equality and
 * hashing use both values together, so an instance can serve as a composite identifier or map key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;

public class CobrancaControleRemessaPK implements Serializable{

	private static final long serialVersionUID = -6789334167082155650L;
	
	@Column(name = "ID_COBRANCA_ARQUIVO")
	public Integer idArquivo;
	
	@Column(name = "ID_LOJA")
	public Integer idLoja;

	public Integer getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(Integer idArquivo) {
		this.idArquivo = idArquivo;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	/**
	 * Combines both ids with the 31 multiplier, counting a null id as 0, so equal keys always hash
	 * alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.idArquivo == null) ? 0 : this.idArquivo.hashCode());
		result = prime * result + ((this.idLoja == null) ? 0 : this.idLoja.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CobrancaControleRemessaPK other = (CobrancaControleRemessaPK) obj;
		if (this.idArquivo == null) {
			if (other.idArquivo != null)
				return false;
		} else if (!this.idArquivo.equals(other.idArquivo))
			return false;
		if (this.idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!this.idLoja.equals(other.idLoja))
			return false;
		return true;
	}
	
}
