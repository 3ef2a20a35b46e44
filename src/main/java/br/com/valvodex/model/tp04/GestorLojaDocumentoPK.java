/*
 * Embeddable two-part key that pairs a store-manager link with a document type. Both are
 * many-to-one references stored through join columns. Because the pair is the whole key, a manager
 * link has at most one row per document type. Equality and hashing delegate to GestorLoja and
 * TipoDocumento, so matching depends on how those classes compare.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class GestorLojaDocumentoPK implements Serializable {

	private static final long serialVersionUID = 1633992850910528249L;

	@JoinColumn(name="ID_GESLOJ_GLO")
    @ManyToOne
    private GestorLoja gestorLoja;
    
	@JoinColumn(name="ID_TIPO_DOCUMENTO")
    @ManyToOne
    private TipoDocumento tipoDocumento;
	
	/**
	 * No-argument constructor that JPA uses to create the key before filling its fields.
	 */
	public GestorLojaDocumentoPK() {
	}

	public GestorLojaDocumentoPK(GestorLoja gestorLoja,
			TipoDocumento tipoDocumento) {
		this.gestorLoja = gestorLoja;
		this.tipoDocumento = tipoDocumento;
	}

	public GestorLoja getGestorLoja() {
		return gestorLoja;
	}

	public void setGestorLoja(GestorLoja gestorLoja) {
		this.gestorLoja = gestorLoja;
	}

	public TipoDocumento getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(TipoDocumento tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines gestorLoja then tipoDocumento with the multiplier 31, and a null part adds 0.
		// With both parts null the result is 31*(31*1+0)+0 = 961.
		result = prime * result + ((gestorLoja == null) ? 0 : gestorLoja.hashCode());
		result = prime * result + ((tipoDocumento == null) ? 0 : tipoDocumento.hashCode());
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
		if (getClass() != obj.getClass())
			return false;
		GestorLojaDocumentoPK other = (GestorLojaDocumentoPK) obj;
		// Null-safe comparison of each part. Two nulls match, and a null never matches a non-null
		// value.
		if (gestorLoja == null) {
			if (other.gestorLoja != null)
				return false;
		} else if (!gestorLoja.equals(other.gestorLoja))
			return false;
		if (tipoDocumento == null) {
			if (other.tipoDocumento != null)
				return false;
		} else if (!tipoDocumento.equals(other.tipoDocumento))
			return false;
		return true;
	}
	
	
}
