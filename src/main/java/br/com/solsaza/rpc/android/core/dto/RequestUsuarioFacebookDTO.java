/*
 * Request with application, terminal, name, email, ack status, Facebook id and checksum fields,
 * none set by default.
 */
package br.com.solsaza.rpc.android.core.dto;

public class RequestUsuarioFacebookDTO {

	public Integer idAplicacao;
	public Integer codigoTerminal = null;
	public String nome;
	public String email;
	public Integer statusAck;
	public String idFacebook;
	public String checksum;
}
