/*
 * Serializable request that holds a terminal code and an id string; codigoTerminal defaults to 0,
 * id defaults to null, and toString prints both.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class ValidarUsarioTermoAceiteRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int codigoTerminal;

    public String id;

    @Override
    public String toString()
    {
        return "ValidarUsarioTermoAceiteRequest [codigoTerminal=" + codigoTerminal + ", id=" + id + "]";
    }
}
