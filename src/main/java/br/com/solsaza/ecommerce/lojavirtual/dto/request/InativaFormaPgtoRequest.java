/*
 * Holds a user id, a checksum and a payment-method id and type as public, initially null fields,
 * added to the request fields inherited from RequestLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class InativaFormaPgtoRequest extends RequestLojaVirtualDTO {

    private static final long serialVersionUID = 731260232215812453L;
    public Long idUsuario;
    public String checksum;
    public Long idFormaPagamento;
    public Long idTipoFormaPagamento;


}
