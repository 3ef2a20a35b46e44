/*
 * Composite key embedded in AndroidParametro, pairing an application id with a parameter name. The
 * persistence provider matches keys through equals and hashCode, so both are built from exactly
 * these two fields. Two nulls in the same field count as equal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("serial")
@Embeddable
public class AndroidParametroPK implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Column(name="ID_ANDROID_APPLICATION")
	private Integer idAndroidApplication;
	
	@Column(name="NM_PARAMETRO")
	private String nome;

	/**
	 * JPA needs a no-argument constructor for embeddable classes. It is package-private, so code
	 * outside this package must use the two-argument constructor.
	 */
	AndroidParametroPK() {
	}

	public AndroidParametroPK(Integer idAndroidApplication, String nome) {
		this.idAndroidApplication = idAndroidApplication;
		this.nome = nome;
	}

	public Integer getIdAndroidApplication() {
		return idAndroidApplication;
	}

	public void setIdAndroidApplication(Integer idAndroidApplication) {
		this.idAndroidApplication = idAndroidApplication;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * Example: id 21 and a null name give 31 * 1 + 21 = 52, then 31 * 52 + 0 = 1612.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((idAndroidApplication == null) ? 0 : idAndroidApplication
						.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AndroidParametroPK other = (AndroidParametroPK) obj;
		if (idAndroidApplication == null) {
			if (other.idAndroidApplication != null) {
				return false;
			}
		} else if (!idAndroidApplication.equals(other.idAndroidApplication)) {
			return false;
		}
		if (nome == null) {
			if (other.nome != null) {
				return false;
			}
		} else if (!nome.equals(other.nome)) {
			return false;
		}
		return true;
	}
}
