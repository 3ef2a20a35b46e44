/*
 * Embeddable value key made of ID_ACAO and ID_FLUXO. There are no setters, so instances are built
 * through getPK, and two keys are equal when both parts match (null equals null). toString prints
 * both parts.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AcaoPK implements Serializable {

	private static final long serialVersionUID = 8433502369900746367L;
	
	@Column(name = "ID_ACAO")
	private Long idAcao;
	@Column(name = "ID_FLUXO")
	private Integer idFluxo;
	
	
	
	public Long getIdAcao() {
		return idAcao;
	}



	public Integer getIdFluxo() {
		return idFluxo;
	}



	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idAcao == null) ? 0 : idAcao.hashCode());
		result = prime * result + ((idFluxo == null) ? 0 : idFluxo.hashCode());
		return result;
	}



	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AcaoPK other = (AcaoPK) obj;
		if (idAcao == null) {
			if (other.idAcao != null)
				return false;
		} else if (!idAcao.equals(other.idAcao))
			return false;
		if (idFluxo == null) {
			if (other.idFluxo != null)
				return false;
		} else if (!idFluxo.equals(other.idFluxo))
			return false;
		return true;
	}



	@Override
	public String toString() {
		return "AcaoPK [idAcao=" + idAcao + ", idFluxo=" + idFluxo + "]";
	}

	




	/**
	 * Factory that sets both parts directly. getPK(7L, 3) equals any other getPK(7L, 3) and has
	 * the same hash. Either argument may be null.
	 */
	public static AcaoPK getPK(Long acao, Integer fluxo) {
		AcaoPK pk = new AcaoPK();
		pk.idAcao = acao;
		pk.idFluxo = fluxo;
		return pk;
		
	}
	
}
