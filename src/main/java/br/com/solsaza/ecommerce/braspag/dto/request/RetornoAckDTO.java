/*
 * Acknowledgment status fields; unlike in PaymentDTO and RetornoCapturaDTO, the provider return
 * code and message are strings here.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

public class RetornoAckDTO extends RequisicaoBraspagDTO{

	private static final long serialVersionUID = 1L;
	
	public String ProviderReturnCode;
	public String ProviderReturnMessage;
	public Integer ReasonCode;
	public String ReasonMessage;
	public Integer Status;
}
