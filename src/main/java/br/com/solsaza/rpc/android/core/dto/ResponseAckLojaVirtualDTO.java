/*
 * Extends ResponseLojaVirtualDTO with order, service, card, payment and tokenExpirado fields, and
 * has a main method that fills a sample reply and prints it as JSON with Gson.
 */
package br.com.solsaza.rpc.android.core.dto;

import com.google.gson.Gson;

public class ResponseAckLojaVirtualDTO extends ResponseLojaVirtualDTO {

	public Integer idPedido;
	public Integer idStatusPedido;
	public String statusPedido;
	
	public Integer idInsumoServico;
	public String dsInsumoServico;
	
	public String cartao;
	public String dsTipoGrupoPagto;
	
	public Integer idTipoPagto;
	public Integer taxaConven;
	public Integer valorRecarga;

	public Integer tokenExpirado;

	public static void main(String[] args) {
		ResponseAckLojaVirtualDTO rsAck = new ResponseAckLojaVirtualDTO();
		rsAck.idPedido = 101010;
		rsAck.idStatusPedido = 10;
		rsAck.statusPedido = "Confirmado";
		
		rsAck.idInsumoServico = 10;
		rsAck.dsInsumoServico = "BILHETE UNICO";
		rsAck.cartao = "303030303030";
		
		rsAck.idTipoPagto = 10;
		rsAck.dsTipoGrupoPagto = "Crédito";
		rsAck.valorRecarga = 10000;
		rsAck.taxaConven = 380;
		
		rsAck.tokenExpirado = 0;
		
		// Gson also writes inherited fields such as idErro -1 and the empty mensagem, skips the
		// static serialVersionUID, and by default leaves out null fields such as statusTransacao.
		Gson gson = new Gson();
		System.out.println(gson.toJson(rsAck));
		
	}

}
