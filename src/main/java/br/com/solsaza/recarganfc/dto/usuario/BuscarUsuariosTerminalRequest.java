package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class BuscarUsuariosTerminalRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int codigoTerminal;

    public StatusUsuario status;

    public String id;

    /**
     * This package-private constructor takes no arguments and leaves codigoTerminal at 0 and
     * status null.
     */
    BuscarUsuariosTerminalRequest()
    {

    }

    /**
     * Does not set id, which stays null until the caller assigns it.
     */
    public BuscarUsuariosTerminalRequest(int codigoTerminal, StatusUsuario status)
    {
        super();
        this.codigoTerminal = codigoTerminal;
        this.status = status;
    }

    @Override
    public String toString()
    {
        return "BuscarUsuariosTerminalRequest [codigoTerminal=" + codigoTerminal + ", status=" + status + ", id=" + id
                + "]";
    }

    public enum StatusUsuario
    {
        ATIVO, INATIVO, TODOS
    }
}
