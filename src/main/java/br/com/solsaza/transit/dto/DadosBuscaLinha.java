/*
 * Public-field holder whose toString prints letreiro, sentido and descricaoViagem.
 */
package br.com.solsaza.transit.dto;

public class DadosBuscaLinha {

    public String letreiro;
	public byte sentido;
	public String descricaoViagem;
	public String codigoLinha;

	@Override
	public String toString() {
		return "DadosBuscaLinha [letreiro=" + letreiro + ", sentido=" + sentido + ", descricaoViagem=" + descricaoViagem
				+ "]";
	}
}
