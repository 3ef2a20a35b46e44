/*
 * Holds a store's name, address and latitude/longitude coordinates.
 */
package br.com.solsaza.rpc.android.core.dto.atendimento;

public class LojaRPC {

	public String nome;
	public String endereco;
	public double cdLatitude;
	public double cdLongitude;
	
}
