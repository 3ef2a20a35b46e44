/*
 * Serializable request for registering a user on a terminal: the terminal number, login, password,
 * token, an optional lojaEnderecoCadastro, numeroSerieCelular and an id.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class UsuarioTerminalCadastroRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int terminal;
    public String login;
    public String password;
    public String token;
    /**
     * This is a boxed Long, so it can be null; the int terminal cannot be null and defaults to 0
     * instead.
     */
    public Long lojaEnderecoCadastro;
    public String numeroSerieCelular;

    public String id;

    @Override
    public String toString()
    {
        return "UsuarioTerminalCadastroRequest [terminal=" + terminal + ", login=" + login + ", password=" + password
                + ", token=" + token + ", lojaEnderecoCadastro=" + lojaEnderecoCadastro + ", numeroSerieCelular="
                + numeroSerieCelular + ", id=" + id + "]";
    }
}
