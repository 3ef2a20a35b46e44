/*
 * Acknowledgement request that holds a hash, a token and two Boolean flags on top of
 * RequestLojaVirtualDTO, and serves as the base that subclasses extend with their own fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestAckLojaVirtualDTO 
				extends RequestLojaVirtualDTO
{
	
	private static final long serialVersionUID = 1L;
	
	
	public String hash;
	
	public Boolean ackReprocessamento;		
	
	public String token;
	
	public Boolean prodataValidarNoOnibus;

	/**
	 * Prints only the four fields declared here, so inherited fields and subclass fields such as a
	 * checksum are left out.
	 */
	@Override
	public String toString() {
		return "RequestAckLojaVirtualDTO [hash=" + hash + ", ackReprocessamento=" + ackReprocessamento + ", token="
				+ token + ", prodataValidarNoOnibus=" + prodataValidarNoOnibus + "]";
	}

}
