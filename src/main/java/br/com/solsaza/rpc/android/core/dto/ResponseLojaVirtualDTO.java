/*
 * Serializable base reply extended by ResponseAckLojaVirtualDTO and UsuarioRecuperarSenhaResponse,
 * with a toString that prints each of its own fields.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.io.Serializable;

public class ResponseLojaVirtualDTO implements Serializable
{
	private static final long serialVersionUID = -2984437281011121126L;

	public int idSistema = 0;
	/**
	 * Starts at -1 while idSistema starts at 0 and statusTransacao at null, so a reply left
	 * unfilled reports idErro -1.
	 */
	public Integer idErro = -1;
	public String mensagem = "";
	public String descricaoErro = "";
	public Integer statusTransacao;
	public String tid = "";

	@Override
	public String toString() {
		return "ResponseLojaVirtualDTO [idSistema=" + idSistema + ", idErro="
				+ idErro + ", mensagem=" + mensagem + ", descricaoErro="
				+ descricaoErro + ", statusTransacao=" + statusTransacao
				+ ", tid=" + tid + "]";
	}

	
}
