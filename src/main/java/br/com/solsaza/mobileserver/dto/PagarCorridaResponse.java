/*
 * Payment answer with a recibo text and a status starting at 0; recibo stays null until set.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class PagarCorridaResponse implements Serializable {
	
	private static final long serialVersionUID = 350139203221711659L;
	
	public String recibo;
	
	public int statusTransacao = 0;

	@Override
	public String toString() {
		return "PagarCorridaResponse [recibo=" + recibo + ", statusTransacao=" + statusTransacao + "]";
	}

}
