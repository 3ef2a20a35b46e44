/*
 * Flat response built either empty or by copying fields from the body of one of three typed
 * responses, plus a retorno string supplied by the caller. Each copying constructor reads
 * respostaMensagem from its source, so a null response or a null body throws NullPointerException.
 * descricaoErro is filled from the body's descricaoStatus, so both fields carry the same text. No
 * constructor sets idSistemaErro, so it stays 0 unless assigned.
 */
package br.com.solsaza.scom.message.dto.sptrans;

public class NfcResponse {

	public int idSistemaErro, statusTransacao, sequencial, valorCarga;
	public String id, recibo, descricaoStatus, descricaoErro, retorno, chaveB;

	public NfcResponse() {
		// Sets the status to 0 explicitly, the same value an int field gets by default.
		statusTransacao = 0;
	}

	/**
	 * Copies id, sequencial, recibo, valorCarga, chaveB, status and status description from the
	 * body.
	 */
	public NfcResponse(RecargaSptrans_167Response response, String retorno) {
		this.id = response.respostaMensagem.id;
		this.sequencial = response.respostaMensagem.sequencial;
		this.recibo = response.respostaMensagem.recibo;
		this.valorCarga = response.respostaMensagem.valorCarga;
		this.chaveB = response.respostaMensagem.chaveB;
		this.statusTransacao = response.respostaMensagem.statusTransacao;
		this.descricaoStatus = response.respostaMensagem.descricaoStatus;
		this.descricaoErro = response.respostaMensagem.descricaoStatus;
		this.retorno = retorno;
	}

	/**
	 * Same field-by-field mapping as the previous constructor, applied to this response type's
	 * body.
	 */
	public NfcResponse(RecargaSptransBUMensal_153Response response, String retorno) {
		this.id = response.respostaMensagem.id;
		this.sequencial = response.respostaMensagem.sequencial;
		this.recibo = response.respostaMensagem.recibo;
		this.valorCarga = response.respostaMensagem.valorCarga;
		this.chaveB = response.respostaMensagem.chaveB;
		this.statusTransacao = response.respostaMensagem.statusTransacao;
		this.descricaoStatus = response.respostaMensagem.descricaoStatus;
		this.descricaoErro = response.respostaMensagem.descricaoStatus;
		this.retorno = retorno;
	}

	/**
	 * Copies only the base fields of the body; valorCarga stays 0 and chaveB stays null here, even
	 * though this body has its own chaveB.
	 */
	public NfcResponse(ConsultaChavesV2_164Response response, String retorno) {
		this.id = response.respostaMensagem.id;
		this.sequencial = response.respostaMensagem.sequencial;
		this.recibo = response.respostaMensagem.recibo;
		this.statusTransacao = response.respostaMensagem.statusTransacao;
		this.descricaoStatus = response.respostaMensagem.descricaoStatus;
		this.descricaoErro = response.respostaMensagem.descricaoStatus;
		this.retorno = retorno;
	}

}
