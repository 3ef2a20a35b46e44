/*
 * Serializable response that carries an error code, an error description, an id and a list of user
 * entries; each entry is a nested serializable holder of two int ids and a login.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuscarUsuariosTerminalResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int codigoErro;

    public String descricaoErro;

    public String id;

    /**
     * Starts as an empty ArrayList, so callers can add entries without first checking for null.
     */
    public List<UsuarioBuscarUsuariosTerminalResponse> usuarios = new ArrayList<>();

    public static class UsuarioBuscarUsuariosTerminalResponse implements Serializable
    {
        private static final long serialVersionUID = 1L;

        public int idUsuario;
        public int idUsuarioAndroid;
        public String login;
    }

    @Override
    public String toString()
    {
        return "BuscarUsuariosTerminalResponse [codigoErro=" + codigoErro + ", descricaoErro=" + descricaoErro
                + ", id=" + id + ", usuarios=" + usuarios + "]";
    }

}
