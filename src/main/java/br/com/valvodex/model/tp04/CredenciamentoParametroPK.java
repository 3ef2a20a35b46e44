/*
 * Embeddable composite key made of three numeric columns, which an entity maps as its id. equals
 * and hashCode both cover all three fields, so the persistence context and hash-based collections
 * treat two keys with the same three values as the same row. The fields are primitive longs, so an
 * unset part defaults to 0.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CredenciamentoParametroPK implements Serializable{

	private static final long serialVersionUID = 8172209444425790261L;

	@Column(name="ID_CREINT_CRI")	
	private long credenciamentoIntegrador;
	
	@Column(name="ID_TICRPR_TCP")
	private long tipoCredenciamentoParametro;
	
	@Column(name="ID_TIPO_PROPOSTA_TPR")
	private long tipoProposta;
	
	public long getCredenciamentoIntegrador() {
		return credenciamentoIntegrador;
	}

	public void setCredenciamentoIntegrador(long credenciamentoIntegrador) {
		this.credenciamentoIntegrador = credenciamentoIntegrador;
	}

	public long getTipoProposta() {
		return tipoProposta;
	}

	public void setTipoProposta(long tipoProposta) {
		this.tipoProposta = tipoProposta;
	}

	public void setTipoCredenciamentoParametro(long tipoCredenciamentoParametro) {
		this.tipoCredenciamentoParametro = tipoCredenciamentoParametro;
	}

	public long getTipoCredenciamentoParametro() {
		return tipoCredenciamentoParametro;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each long is folded to an int by XOR of its high and low 32 bits. With all three fields
		// equal to 1, the result runs 32, then 993, then 30784.
		result = prime
				* result
				+ (int) (credenciamentoIntegrador ^ (credenciamentoIntegrador >>> 32));
		result = prime
				* result
				+ (int) (tipoCredenciamentoParametro ^ (tipoCredenciamentoParametro >>> 32));
		result = prime * result
				+ (int) (tipoProposta ^ (tipoProposta >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class check means a subclass instance never equals a key of this class.
		if (getClass() != obj.getClass())
			return false;
		CredenciamentoParametroPK other = (CredenciamentoParametroPK) obj;
		if (credenciamentoIntegrador != other.credenciamentoIntegrador)
			return false;
		if (tipoCredenciamentoParametro != other.tipoCredenciamentoParametro)
			return false;
		if (tipoProposta != other.tipoProposta)
			return false;
		return true;
	}
}
