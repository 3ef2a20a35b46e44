/*
 * Composite key for CobrancaControleBaixaPagamento, named by its @IdClass. The provider builds
 * instances of it to look up and cache rows by the idArquivo and idLoja pair, which relies on
 * equals and hashCode below.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;

public class CobrancaControleBaixaPagamentoPK implements Serializable {

	private static final long serialVersionUID = -6789334167082155650L;

	@Column(name="ID_COBRANCA_ARQUIVO")
	public Integer idArquivo;

	@Column(name="ID_LOJA")
	public Integer idLoja;

	public Integer getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(final Integer idArquivo) {
		this.idArquivo = idArquivo;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(final Integer idLoja) {
		this.idLoja = idLoja;
	}

	/**
	 * Both parts feed the hash, so keys that differ in either field usually hash apart: idArquivo
	 * 2 with idLoja 5 gives (31 + 2) * 31 + 5 = 1028.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idArquivo == null) ? 0 : idArquivo.hashCode());
		result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
		return result;
	}

	/**
	 * Both fields must match, and a null equals only a null; the persistence context uses this to
	 * find a row it has already loaded.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CobrancaControleBaixaPagamentoPK other = (CobrancaControleBaixaPagamentoPK) obj;
		if (idArquivo == null) {
			if (other.idArquivo != null)
				return false;
		} else if (!idArquivo.equals(other.idArquivo))
			return false;
		if (idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!idLoja.equals(other.idLoja))
			return false;
		return true;
	}



}
