/*
 * Request carrying an evaluation status and a checksum, on top of fields inherited from
 * RequestLojaVirtualDTO such as codigoTerminal.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp04.utils.AvaliacaoResponseStatus;
import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

import java.io.Serializable;

public class AvaliacaoRequest extends RequestLojaVirtualDTO implements Serializable{
	
	public AvaliacaoResponseStatus statusAvaliacao;
	public String checksum;
	
	@Override
	public String toString() {
		// The log text lists only codigoTerminal, statusAvaliacao and checksum.
		return "AvaliacaoRequest [codigoTerminal=" + codigoTerminal +", statusAvaliacao=" + statusAvaliacao + ", checksum=" + checksum +"]";
	}
}
