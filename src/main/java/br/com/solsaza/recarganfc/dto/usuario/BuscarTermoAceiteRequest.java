/*
 * Serializable request that names an application, a terminal and an id; the two ints default to 0,
 * id defaults to null, and toString prints all three.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class BuscarTermoAceiteRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int idAplicacao;
    public int idTerminal;
    public String id;

    @Override
    public String toString()
    {
        return "BuscarTermoAceiteRequest [idAplicacao=" + idAplicacao + ", idTerminal=" + idTerminal + ", id=" + id
                + "]";
    }
}
