/*
 * Holds an order id and a data string, and bases equality and hashing on only those two fields, so
 * instances can be compared or used as map keys regardless of inherited fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestConvertPedidoDTO extends RequestLojaVirtualDTO implements Cloneable  {

	private static final long serialVersionUID = -2937639672922542680L;

	public Long idPedido;

	public String data;

	/**
	 * Combines the two fields with the multiplier 31, counting null as 0: data null and idPedido 5
	 * give 31*(31*1+0)+5 = 966.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		result = prime * result + ((idPedido == null) ? 0 : idPedido.hashCode());
		return result;
	}

	/**
	 * Checks the same two fields as hashCode, so equal objects hash alike; the getClass test means
	 * an instance of a subclass never equals one of this type.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RequestConvertPedidoDTO other = (RequestConvertPedidoDTO) obj;
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		if (idPedido == null) {
			if (other.idPedido != null)
				return false;
		} else if (!idPedido.equals(other.idPedido))
			return false;
		return true;
	}

	@Override
	public RequestConvertPedidoDTO clone() throws CloneNotSupportedException {
		return this;
	}


}
