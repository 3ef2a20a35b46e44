/*
 * Response for virtual-store calls whose defaults are idSistema 50, idErro 9999 and empty error
 * text and tid; equality and hashing use only idErro and statusTransacao.
 */
package br.com.valvodex.model.tp05.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Jackson leaves null fields out of the JSON, so statusTransacao is omitted until set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseLojaVirtualDTO implements Serializable {

	private static final long	serialVersionUID	= -2984437281011121126L;
	
	public int					idSistema	= 50;
	public Integer				idErro		= 9999;
	public Integer				statusTransacao;
	public String 				descricaoErro = "";
	public String 				tid = "";

	@Override
	public String toString() {
		return "ResponseLojaVirtualDTO [idSistema=" + idSistema + ", idErro=" + idErro + ", statusTransacao="
				+ statusTransacao + ", tid=" + tid + "]";
	}

	@Override
	public int hashCode() {
		// Mixes only the two fields that equals compares, so equal objects share a hash code.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idErro == null) ? 0 : idErro.hashCode());
		result = prime * result + ((statusTransacao == null) ? 0 : statusTransacao.hashCode());
		return result;
	}

	/**
	 * Responses with the same idErro and statusTransacao are equal even when tid or descricaoErro
	 * differ; the getClass check keeps subclass instances unequal to this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResponseLojaVirtualDTO other = (ResponseLojaVirtualDTO) obj;
		if (idErro == null) {
			if (other.idErro != null)
				return false;
		} else if (!idErro.equals(other.idErro))
			return false;
		if (statusTransacao == null) {
			if (other.statusTransacao != null)
				return false;
		} else if (!statusTransacao.equals(other.statusTransacao))
			return false;
		return true;
	}


}
