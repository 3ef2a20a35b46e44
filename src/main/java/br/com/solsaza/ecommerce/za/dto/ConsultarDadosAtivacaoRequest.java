/*
 * Request for the activation details of one order, identified by a nullable idPedido.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultarDadosAtivacaoRequest extends RequestLojaVirtualDTO 
{

    private static final long serialVersionUID = 6111392178657225565L;
    public Long idPedido;

}
