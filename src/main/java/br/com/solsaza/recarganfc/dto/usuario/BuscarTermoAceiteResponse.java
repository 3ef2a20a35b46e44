/*
 * Serializable response that carries a termoAceite string alongside an error code, an error
 * description and an id; nothing here ties whether termoAceite is filled to the value of
 * codigoErro.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class BuscarTermoAceiteResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String termoAceite;

    public int codigoErro;

    public String descricaoErro;

    public String id;

    @Override
    public String toString()
    {
        return "BuscarTermoAceiteResponse [termoAceite=" + termoAceite + ", codigoErro=" + codigoErro
                + ", descricaoErro=" + descricaoErro + ", id=" + id + "]";
    }

}
