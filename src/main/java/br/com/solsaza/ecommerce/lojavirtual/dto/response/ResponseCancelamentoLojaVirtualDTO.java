/*
 * A distinct response type that adds nothing to the shared base beyond a fixed serialVersionUID.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseCancelamentoLojaVirtualDTO extends ResponseLojaVirtualDTO {

  private static final long serialVersionUID = 1L;

}
