/*
 * Capture reply that adds status, reason and provider return fields to Code and Message; all start
 * null, and ReasonCode is a Long here.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

public class RetornoCapturaDTO extends RetornoBraspagDTO {
	
	private static final long serialVersionUID = 1L;
	public  Integer Status = null;
	public  Long ReasonCode = null;
	public  String ReasonMessage = null;
	public  Integer ProviderReturnCode = null;
	public  Integer ProviderReturnMessage = null;	
	
}
