/*
 * Serializable request that holds registration data as strings, plus a Boolean flag, a token, an
 * id and a nested UsuarioTerminalLojaEnderecoCadastroRequest; toString prints every field and
 * calls the nested object's own toString.
 */
package br.com.solsaza.recarganfc.dto.usuario;

import java.io.Serializable;

public class UsuarioTerminalLojaCadastroRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String login;
    public String cpf;
    public String primeiroNome;
    public String sobrenome;
    public String ddd;
    public String telefone;
    public String email;
    public String sexo;
    public String senha;
    public String numeroSerieTerminal;
    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when the value was
     * never set.
     */
    public Boolean isNovoCredenciado;
    public String tokenCadastroEndereco;

    public String id;
    /**
     * Null until it is assigned; in that case toString prints "null" for it instead of calling the
     * nested object.
     */
    public UsuarioTerminalLojaEnderecoCadastroRequest endereco;

    @Override
    public String toString()
    {
        return "UsuarioTerminalLojaCadastroRequest [login=" + login + ", cpf=" + cpf + ", primeiroNome=" + primeiroNome
                + ", sobrenome=" + sobrenome + ", ddd=" + ddd + ", telefone=" + telefone + ", email=" + email
                + ", sexo=" + sexo + ", senha=" + senha + ", numeroSerieTerminal=" + numeroSerieTerminal
                + ", isNovoCredenciado=" + isNovoCredenciado + ", tokenCadastroEndereco=" + tokenCadastroEndereco
                + ", id=" + id + ", endereco=" + endereco + "]";
    }
}
