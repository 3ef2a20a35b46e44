/*
 * Embeddable two-column key for Erro, pairing a system id with an error id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ErroPK implements Serializable {

	private static final long serialVersionUID = 5881033854988423046L;

	@Column(name = "id_sistem_sis")
	private Integer idSistema;

	@Column(name = "id_errerr_err")
	private Integer idErro;

	public Integer getIdSistema() {
		return idSistema;
	}

	public void setIdSistema(Integer idSistema) {
		this.idSistema = idSistema;
	}

	public Integer getIdErro() {
		return idErro;
	}

	public void setIdErro(Integer idErro) {
		this.idErro = idErro;
	}

	/**
	 * Package-private no-argument constructor for the persistence provider; both parts start null.
	 */
	ErroPK() {
		this(null, null);
	}

	public ErroPK(Integer idSistema, Integer idErro) {
		this.idSistema = idSistema;
		this.idErro = idErro;
	}

	/**
	 * Worked example with idSistema 1 and idErro 2: 31*1+2 = 33, then 31*33+1 = 1024; an Integer
	 * hashes to its own value and a null part counts 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idErro == null) ? 0 : idErro.hashCode());
		result = prime * result
				+ ((idSistema == null) ? 0 : idSistema.hashCode());
		return result;
	}

	/**
	 * Two keys are equal only when both parts match, with null matching only null, so keys with a
	 * part unset still compare by value.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ErroPK other = (ErroPK) obj;
		if (idErro == null) {
			if (other.idErro != null)
				return false;
		} else if (!idErro.equals(other.idErro))
			return false;
		if (idSistema == null) {
			if (other.idSistema != null)
				return false;
		} else if (!idSistema.equals(other.idSistema))
			return false;
		return true;
	}

}
