/*
 * Base request fields shared by two subclasses, each adding its own card-number type.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ConsultaProdutoCompletoRequestDTO {

	private static final long serialVersionUID = 5737485003746670563L;

    public int idAplicacao;

    public String checksum;

    public String hashSessao;

    public Integer codigoTerminal;

    public String hashValidacaoUsuario = "";

}
