/*
 * Carries a UsuarioCelularDTO with an int action code, a session hash and a checksum over
 * RequestLojaVirtualDTO; cdAcao defaults to 0 when not set.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;
import br.com.valvodex.model.tp05.dto.UsuarioCelularDTO;

public class RequestUsuarioCelularRecargaDTO extends RequestLojaVirtualDTO
{        
    private static final long serialVersionUID = 2833873308250554546L;
    
    public UsuarioCelularDTO usuarioCelular;
    
    public int cdAcao; //tipo da acao, tentativa de enum
    
    public String hashSessao;
    
    public String checksum;
}
