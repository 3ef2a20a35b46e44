package br.com.solsaza.recarganfc.dto.usuario;

import br.com.solsaza.mobileserver.dto.DadosEnderecoDTO;

import java.io.Serializable;

/**
 * Address and store data sent with UsuarioTerminalLojaCadastroRequest; the fields are those of
 * DadosEnderecoDTO. Java serialization skips them, as DadosEnderecoDTO is not Serializable.
 */
public class UsuarioTerminalLojaEnderecoCadastroRequest extends DadosEnderecoDTO implements Serializable
{
    private static final long serialVersionUID = 1L;
}
