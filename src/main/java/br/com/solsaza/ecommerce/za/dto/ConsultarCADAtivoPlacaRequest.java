/*
 * Request for active CADs by vehicle plate alone; it adds only that one field to the shop request
 * DTO.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultarCADAtivoPlacaRequest extends RequestLojaVirtualDTO 
{
    private static final long serialVersionUID = 6111392178657225565L;
    public String placa;
}
