/*
 * Serializable request that holds a terminal code and an id string; all fields are public, and
 * toString prints both.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class AceitarTermoAceiteRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int codigoTerminal;

    public String id;

    @Override
    public String toString()
    {
        return "AceitarTermoAceiteRequest [codigoTerminal=" + codigoTerminal + ", id=" + id + "]";
    }
}
