/*
 * Sale reply shaped like the sale request; its constructor creates the customer and payment, so a
 * new reply carries PaymentDTO's request defaults.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

public class RetornoVendaDTO extends RetornoBraspagDTO{
	private static final long serialVersionUID = 1L;
	public String MerchantOrderId;
	public CustomerDTO Customer;
	public PaymentDTO Payment;
	
	public RetornoVendaDTO() {
		this.Customer = new CustomerDTO();
		this.Payment = new PaymentDTO();
	}
}
