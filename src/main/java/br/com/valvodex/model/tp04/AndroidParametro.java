/*
 * Maps a row of ANDROID_PARAMETRO, a named string value keyed by application id and parameter name
 * through the embedded AndroidParametroPK. Equality covers both the key and the value, so two rows
 * with the same key but different values are not equal. hashCode mixes the same two fields, so
 * equal objects hash alike.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ANDROID_PARAMETRO")
public class AndroidParametro implements Serializable {
	
	private static final long serialVersionUID = -5441617793198547170L;
	
	@EmbeddedId
	private AndroidParametroPK androidParametroPK;
	
	@Column(name="VL_PARAMETRO")
	private String valor;

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
	
	/**
	 * Reads the name from the embedded key rather than storing it a second time.
	 */
	public String getNome(){
		return this.androidParametroPK.getNome();
	}
	
	/**
	 * Uses the usual multiply-by-31 combination of key and value, where a null key or a null value
	 * contributes 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((androidParametroPK == null) ? 0 : androidParametroPK
						.hashCode());
		result = prime * result + ((valor == null) ? 0 : valor.hashCode());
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
		AndroidParametro other = (AndroidParametro) obj;
		if (androidParametroPK == null) {
			if (other.androidParametroPK != null) {
				return false;
			}
		} else if (!androidParametroPK.equals(other.androidParametroPK)) {
			return false;
		}
		if (valor == null) {
			if (other.valor != null) {
				return false;
			}
		} else if (!valor.equals(other.valor)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "AndroidParametro [idAndroidApplication="
				+ androidParametroPK.getIdAndroidApplication() + ", nome="
				+ androidParametroPK.getNome() + ", valor=" + valor + "]";
	}
}
