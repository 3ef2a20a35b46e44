/*
 * Base response whose fields start at 60, 999 and empty strings until set.
 */
package br.com.solsaza.transit.dto;

public class ResponseTransitDTO {

	public int idSistema = 60;
	public Integer idErro = 999;
	public String mensagem = "";
	public String tid = "";
}
