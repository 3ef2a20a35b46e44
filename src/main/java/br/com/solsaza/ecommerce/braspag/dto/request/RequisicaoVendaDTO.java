/*
 * Sale request: a merchant order id plus a customer and payment that the constructor creates, so
 * only MerchantOrderId starts null.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

public class RequisicaoVendaDTO extends RequisicaoBraspagDTO{
	private static final long serialVersionUID = 1L;
	public String MerchantOrderId;
	public CustomerDTO Customer;
	public PaymentDTO Payment;
	
	public RequisicaoVendaDTO() {
		this.Customer = new CustomerDTO();
		this.Payment = new PaymentDTO();
	}
}
