/*
 * Carries one application's code, balance and buffer from a reply. It declares a fixed
 * serialVersionUID.
 */
package br.com.solsaza.scom.message.dto.prodata;

import java.io.Serializable;

public class ProdataPicRemotoAplicacoesResponseDTO implements Serializable {

	/**
	 * Because this id is fixed, adding fields does not by itself change the stream id.
	 * Incompatible changes call for changing it by hand.
	 */
	private static final long serialVersionUID = -1587669282877015945L;
	
	public int codigoAplicacao;
	public int saldo;
	public String buffer;
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ProdataPicRemotoAplicacoesResponseDTO [codigoAplicacao=");
		builder.append(codigoAplicacao);
		builder.append(", saldo=");
		builder.append(saldo);
		builder.append(", buffer=");
		builder.append(buffer);
		builder.append("]");
		return builder.toString();
	}

	
	
}
