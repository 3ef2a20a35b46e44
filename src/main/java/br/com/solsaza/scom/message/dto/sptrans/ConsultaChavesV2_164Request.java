/*
 * Request with message code 164 for one card number; toString uses Gson to write the whole object
 * as JSON, inherited fields included.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

import com.google.gson.Gson;

public class ConsultaChavesV2_164Request extends SComMessageBase {

	public long numeroCartao;

	public ConsultaChavesV2_164Request() {
		super(164);
	}
	
	public ConsultaChavesV2_164Request(long numeroCartao) {
		super(164);
		this.numeroCartao = numeroCartao;
	}
	
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}


}
