/*
 * NfcResponse with an extra limparDados flag that starts as false.
 */
package br.com.solsaza.scom.message.dto.sptrans;

public class LogConsultaSaldoNFCResponse extends NfcResponse {
	public boolean limparDados = false;
}
