/*
 * Statement request for one user between a start date and an end date, both held as plain strings.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultarExtratoCADRequest extends RequestLojaVirtualDTO {

    private static final long serialVersionUID = 6111392178657225565L;
    public int idUsuario;
    public String dataInicio;
    public String dataFim;
	
	/**
	 * Prints all three request fields.
	 */
	@Override
    public String toString() {
        return "ConsultarExtratoCADRequest [idUsuario=" + idUsuario + ", dataInicio=" + dataInicio + ", dataFim=" + dataFim + "]";
    }

}
