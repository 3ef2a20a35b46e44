/*
 * Data holder for a name, an address and a longitude and latitude pair.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class LojaRPC {
	public String      nome;
	public String      endereco;
	public double      cdLongitude;
	public double      cdLatitude;
}
