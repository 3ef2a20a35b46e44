/*
 * Holds a transport card DTO with an int action code, a session hash and a checksum over
 * RequestLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestUsuarioCartaoEcommerceDTO extends RequestLojaVirtualDTO
{

	private static final long serialVersionUID = 1L;   
    
    public String hashSessao;
    
    public String checksum;
    
    public int cdAcao; //tipo da acao, tentativa de enum
    
    public CartaoTransporteDTO cartaoUsuario;
    
    /**
     * Sets the inherited codigoTerminal to 0 after super(), so a new instance never starts with a
     * null terminal code.
     */
    public RequestUsuarioCartaoEcommerceDTO() {
    	super();
    	this.codigoTerminal = 0l;
    }
    
}
