/*
 * Public-field holder for bank account details, value limits and a message.
 */
package br.com.solsaza.rpc.android.core.dto;

public class Banco {

	public int id;
	public String agencia;
	public String conta;
	public int valorMinimo;
	public int valorMaximo;
	public String mensagemInformativa;
	public int numeroBanco;

}
