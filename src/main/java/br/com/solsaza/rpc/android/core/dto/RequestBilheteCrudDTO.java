/*
 * Request for an action code on one CartaoTransporteDTO; each field starts at 0, an empty string
 * or a new card, so none is null at first.
 */
package br.com.solsaza.rpc.android.core.dto;

public class RequestBilheteCrudDTO 
{
	public int codigoTerminal = 0;
	public int idAplicacao = 0;
	
	public int cdAcao = 0;
	public CartaoTransporteDTO cartaoUsuario = new CartaoTransporteDTO();
	public String checksum = "";

	public String hashSessao = "";
	public String hashValidacaoUsuario = "";
	
}
