/*
 * Holds a call-back status by numeric primaryKey and nome. Equality needs both fields to match,
 * and hashCode mixes the same two. AGENDADO and AGENDAR are shared status id values for code that
 * checks a record's status.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class AtendimentoReligarStatus implements Serializable {

	private static final long serialVersionUID = -2885337798720581617L;

	/**
	 * These are boxed Integer constants, 1 and 2.
	 */
	public static final Integer AGENDADO = 1;
	
	public static final Integer AGENDAR  = 2;

	private String nome;

	private long primaryKey;

	@Override 
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AtendimentoReligarStatus other = (AtendimentoReligarStatus) obj;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		// An unset primitive key is 0, so two new instances with the same nome are equal.
		if (primaryKey != other.primaryKey)
			return false;
		return true;
	}

	public String getNome() {
		return nome;
	}

	public long getPrimaryKey() {
		return primaryKey;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		// With nome null and primaryKey 1 the result is 31*(31*1+0)+1 = 962.
		result = prime * result + (int) (primaryKey ^ (primaryKey >>> 32));
		return result;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setPrimaryKey(long primaryKey) {
		this.primaryKey = primaryKey;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(AtendimentoReligarStatus.class.getCanonicalName()).append("[");
		return builder.append(primaryKey).append("]").toString();
	}

}
