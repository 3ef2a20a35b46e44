/*
 * Plain response carrier for a system id, transaction status, message, error text, tid and error
 * id.
 */
package br.com.solsaza.rpc.android.core.data.dto;

public class ResponseLojaVirtualDTO {

	public int idSistema;
	public Integer statusTransacao;
	/**
	 * The string fields start empty, so they are never null unless a caller sets them to null,
	 * while idErro stays null until it is set.
	 */
	public String mensagem = "";
	public String descricaoErro = "";
	public String tid = "";
	public Integer idErro = null;
	
	public ResponseLojaVirtualDTO() {
		
	}

}
