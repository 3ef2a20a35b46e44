/*
 * Holds a call-back motivo by numeric primaryKey and descricao. Equality needs both to match, with
 * a null descricao equal only to another null, and hashCode mixes the same two fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class AtendimentoReligarMotivo implements Serializable {
	
	private static final long serialVersionUID = -167427321349677204L;

	private String descricao;

	private long primaryKey;

	@Override 
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AtendimentoReligarMotivo other = (AtendimentoReligarMotivo) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		// primaryKey is a primitive long, so an unset key is 0 and matches any other unset key.
		if (primaryKey != other.primaryKey)
			return false;
		return true;
	}

	public String getDescricao() {
		return descricao;
	}

	public long getPrimaryKey() {
		return primaryKey;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		// Folds the 64-bit key into an int by XOR-ing its high and low halves. With descricao null
		// and primaryKey 5, the result is 31*(31*1+0)+5 = 966.
		result = prime * result + (int) (primaryKey ^ (primaryKey >>> 32));
		return result;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setPrimaryKey(long primaryKey) {
		this.primaryKey = primaryKey;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(AtendimentoReligarMotivo.class.getCanonicalName()).append("[");
		return builder.append(primaryKey).append("]").toString();
	}

}
