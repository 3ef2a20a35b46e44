/*
 * Base of the NFC request DTOs, holding an application id that is null until set.
 */
package br.com.solsaza.recarganfc.dto.config;

public class NFCRequest {

	public Integer idAplicacao;

	public Integer getIdAplicacao() {
		return idAplicacao;
	}
}
