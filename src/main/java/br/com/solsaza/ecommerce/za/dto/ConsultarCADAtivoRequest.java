/*
 * Request for active CADs filtered by terminal, user and plate; the ids are primitives, so unset
 * ones read as 0.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultarCADAtivoRequest extends RequestLojaVirtualDTO {

    private static final long serialVersionUID = 6111392178657225565L;
    public long idTerminal;
    public int idUsuario;
    public String placa;



}
