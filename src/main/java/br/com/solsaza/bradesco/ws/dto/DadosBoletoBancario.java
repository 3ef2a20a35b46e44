/*
 * Request payload for registering a boleto. Gson writes its fields under their own names as the
 * "boleto" member of the JSON body that BoletoWebService posts.
 */
package br.com.solsaza.bradesco.ws.dto;

import java.math.BigInteger;
import java.time.LocalDate;

public class DadosBoletoBancario {

	public String carteira;
	public LocalDate data_emissao;
	public LocalDate data_Vencimento;
	public String numero_documento;
	
	public BigInteger valor_titulo;
	
	//NSU do solicitador
	public Long nosso_numero;
	
	public DadosBoletoInformacaoAdicional informacoes_opcionais;
	
	public DadosBoletoInfPagadorSacador pagador;
}
