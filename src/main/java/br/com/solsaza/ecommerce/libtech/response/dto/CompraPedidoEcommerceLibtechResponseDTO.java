package br.com.solsaza.ecommerce.libtech.response.dto;

public class CompraPedidoEcommerceLibtechResponseDTO {

	/** ID do pedido */	
	private Long idPedido;
	/** ID da tabela de status do pedido */
	private Integer idStatusPedido;
	/** status do pedido */
	private String statusPedido;
	
	
	/** 
	 * flag de sucesso da transação. 
	 */
	private boolean isSucess;
	
	public Long getIdPedido() {
		return idPedido;
	}
	public void setIdPedido(final Long idPedido) {
		this.idPedido = idPedido;
	}
	public Integer getIdStatusPedido() {
		return idStatusPedido;
	}
	public void setIdStatusPedido(final Integer idStatusPedido) {
		this.idStatusPedido = idStatusPedido;
	} 
	/**
	 * @return the statusPedido
	 */
	public String getStatusPedido() {
		return statusPedido;
	}
	/**
	 * @param statusPedido the statusPedido to set
	 */
	public void setStatusPedido(String statusPedido) {
		this.statusPedido = statusPedido;
	}
	/**
	 * The setter and getter follow the JavaBean boolean pattern, so the bean property is named
	 * "sucess" and not "isSucess".
	 */
	public void setSucess(boolean isSucess) {
		this.isSucess = isSucess;
	}
	public boolean isSucess() {
		return this.isSucess;
	}
	/**
	 * Only the order id and its status are printed; the success flag is left out of the text.
	 */
	@Override
	public String toString() {
		return "CompraPedidoEcommerceLibtechResponseDTO [idPedido=" + idPedido + ", idStatusPedido=" + idStatusPedido
				 + ", statusPedido=" + statusPedido + "]";
	}
	
}
