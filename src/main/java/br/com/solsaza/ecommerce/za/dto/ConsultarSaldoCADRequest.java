/*
 * Balance request for a single user. idUsuario is a primitive int, so an unset value reads as 0,
 * and toString prints only that id.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultarSaldoCADRequest extends RequestLojaVirtualDTO {

    private static final long serialVersionUID = 6111392178657225565L;
    public int idUsuario;

    @Override
    public String toString() {
        return "ConsultarSaldoCADRequest [idUsuario=" + idUsuario + "]";
    }

}
