/*
 * Holds a three-part key made of a reference string and two integer ids, each mapped to its own
 * column. Equality is by value, so two instances holding the same three values count as the same
 * key. It is Serializable and has a no-argument constructor, as JPA key classes need.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;

public class GestorLojaClassificacaoPK implements Serializable {
	
	private static final long serialVersionUID = 3054390365705112541L;
	
	@Column(name="REFERENCIA")
    private String referencia;
    
    @Column(name="ID_GESTOR_GES")
    private Integer idGestor;

    @Column(name="ID_LOJALJ_LOJ")
    private Integer idLoja;

    
    public GestorLojaClassificacaoPK() {}

    /**
     * Sets all three parts at once. Null parts are accepted, and equals and hashCode treat them as
     * ordinary values.
     */
    public GestorLojaClassificacaoPK(String referencia, Integer idGestor, Integer idLoja){
        this.referencia = referencia;
        this.idGestor = idGestor;
        this.idLoja = idLoja;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public Integer getIdGestor() {
        return idGestor;
    }

    public void setIdGestor(Integer idGestor) {
        this.idGestor = idGestor;
    }

    public Integer getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(Integer idLoja) {
        this.idLoja = idLoja;
    }
    
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Mixes idGestor, idLoja and referencia in that order with the multiplier 31. A null part
		// adds 0, so with all parts null the result is 31*(31*(31*1+0)+0)+0 = 29791. This matches
		// equals, where two nulls in the same position count as equal.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGestor == null) ? 0 : idGestor.hashCode());
		result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
		result = prime * result + ((referencia == null) ? 0 : referencia.hashCode());
		return result;
	}
        
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so an instance of a subclass is never equal to an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		GestorLojaClassificacaoPK other = (GestorLojaClassificacaoPK) obj;
		if (idGestor == null) {
			if (other.idGestor != null)
				return false;
		} else if (!idGestor.equals(other.idGestor))
			return false;
		if (idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!idLoja.equals(other.idLoja))
			return false;
		if (referencia == null) {
			if (other.referencia != null)
				return false;
		} else if (!referencia.equals(other.referencia))
			return false;
		return true;
	}
        	
}
