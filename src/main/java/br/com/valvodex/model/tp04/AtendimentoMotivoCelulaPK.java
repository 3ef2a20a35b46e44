/*
 * Holds the composite key that pairs a motivo id with a celula id. Two keys are equal when both
 * ids match, with two nulls counting as a match, and hashCode mixes the same two fields, so the
 * key can be used in hash-based collections. The no-argument constructor plus setters, or the
 * two-argument constructor, fill the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class AtendimentoMotivoCelulaPK implements Serializable {
	
	private static final long serialVersionUID = 3094576551108501158L;

	private java.lang.Integer idMotivo;

	private java.lang.Integer idCelula;

	public AtendimentoMotivoCelulaPK() {

	}
	
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
	        return true;
	    if (obj == null)
	        return false;
	    if (getClass() != obj.getClass())
	        return false;
	    AtendimentoMotivoCelulaPK other = (AtendimentoMotivoCelulaPK) obj;
	    if (idCelula == null) 
	    {
	        if (other.idCelula != null)
	            return false;
	    } 
	    else if (!idCelula.equals(other.idCelula))
	        return false;
	    if (idMotivo == null) 
	    {
	        if (other.idMotivo != null)
	            return false;
	    } 
	    else if (!idMotivo.equals(other.idMotivo))
	        return false;
	    return true;
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// idCelula is folded in first and idMotivo second: for idCelula=2 and idMotivo=5 the
		// result is 31*(31*1+2)+5 = 1028.
		result = prime * result + ((idCelula == null) ? 0 : idCelula.hashCode());
		result = prime * result + ((idMotivo == null) ? 0 : idMotivo.hashCode());
		return result;
	}		

	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append(AtendimentoMotivoCelulaPK.class.getCanonicalName()).append("[idMotivo:");
		return builder.append(idMotivo).append(",idCelula:").append(idCelula).append("]").toString();
	}

	/**
	 * Arguments are taken as idCelula first and idMotivo second, the reverse of field order and of
	 * the toString text, so callers must not swap them.
	 */
	public AtendimentoMotivoCelulaPK(Integer idCelula, Integer idMotivo) {
		this.idMotivo = idMotivo;
		this.idCelula = idCelula;
	}
	
	public Integer getIdCelula() {
		return idCelula;
	}

	public Integer getIdMotivo() {
		return idMotivo;
	}

	public void setIdCelula(Integer idCelula) {
		this.idCelula = idCelula;
	}

	public void setIdMotivo(Integer idMotivo) {
		this.idMotivo = idMotivo;
	}

}
