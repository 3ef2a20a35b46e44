/*
 * Response that adds an order id to the inherited status and error fields, with equality and
 * hashing based on that id alone.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseConvertListaRecargaDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -2969894724999794347L;

	public Long idPedido;

	@Override
	public String toString() {
		return "ResponseConvertListaRecargaDTO [idPedido=" + idPedido + ", idSistema=" + idSistema + ", idErro=" + idErro + ", descricaoErro="
				+ descricaoErro + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only idPedido feeds the hash, matching equals; a null id hashes to 31 * 1 + 0 = 31.
		result = prime * result + ((idPedido == null) ? 0 : idPedido.hashCode());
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
		ResponseConvertListaRecargaDTO other = (ResponseConvertListaRecargaDTO) obj;
		// Two null ids count as equal, and inherited fields such as idErro are not compared, so
		// two responses for the same order with different errors are equal.
		if (idPedido == null) {
			if (other.idPedido != null)
				return false;
		} else if (!idPedido.equals(other.idPedido))
			return false;
		return true;
	}

}
