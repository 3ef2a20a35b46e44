/*
 * Serializable response for an integrated order, carrying the order id, a numeric status id and
 * its text, with an empty constructor, a full constructor and accessors.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class PedidoIntegracaoResponseDTO implements Serializable{



	/**
	 * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 5424046641251262518L;

	private Long idPedido;

	/**
	 * The numeric status and its text are set independently; nothing keeps them in step.
	 */
	private Integer idStatusPedido;
	
	private String statusPedido;

	public PedidoIntegracaoResponseDTO() {}

	public PedidoIntegracaoResponseDTO(Long idPedido, Integer idStatusPedido, String statusPedido) {
		super();
		this.idPedido = idPedido;
		this.idStatusPedido = idStatusPedido;
		this.statusPedido = statusPedido;
	}

	public Long getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Long idPedido) {
		this.idPedido = idPedido;
	}

	public Integer getIdStatusPedido() {
		return idStatusPedido;
	}

	public void setIdStatusPedido(Integer idStatusPedido) {
		this.idStatusPedido = idStatusPedido;
	}

	public String getStatusPedido() {
		return statusPedido;
	}

	public void setStatusPedido(String statusPedido) {
		this.statusPedido = statusPedido;
	}


	@Override
	public String toString() {
		return "CompraPedidoEcommerceLibtechResponseDTO [idPedido=" + idPedido + ", idStatusPedido=" + idStatusPedido
				+ ", statusPedido=" + statusPedido + "]";
	}

}
