/*
 * Serializable response with an error code, an error description and an id; codigoErro defaults to
 * 0 and both strings default to null until they are set.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class AceitarTermoAceiteResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int codigoErro;

    public String descricaoErro;

    public String id;

    @Override
    public String toString()
    {
        return "AceitarTermoAceiteResponse [codigoErro=" + codigoErro + ", descricaoErro=" + descricaoErro + ", id="
                + id + "]";
    }

}
