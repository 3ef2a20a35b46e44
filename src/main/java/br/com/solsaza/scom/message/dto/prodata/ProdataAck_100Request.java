/*
 * Request message built on SComMessageBase. The constructor passes a fixed code, 10, to the base
 * class, and the class adds two buffer strings, the previous message code and an optional user id.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataAck_100Request extends SComMessageBase {

	public String bufferPRODATA;
	public int codigoMensagemAnterior;
	public String bufferPRODATAAck;
	/**
	 * Long rather than long, so it can stay null when no user id is set.
	 */
	public Long idEcomerceUsuario;
	
	public ProdataAck_100Request() {
		super(10);
	}

	/**
	 * Prints its own buffers and previous code, then inherited SComMessageBase fields;
	 * idEcomerceUsuario is not included.
	 */
	@Override
	public String toString() {
		return "ProdataAck_100Request"
				+ " [codigoMensagemAnterior=" + codigoMensagemAnterior
				+ ", bufferPRODATA=" + bufferPRODATA
				+ ", bufferPRODATAAck=" + bufferPRODATAAck
				+ ", codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem
				+ ", sequencial=" + sequencial + ", statusTransacao="
				+ statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo
				+ "]";
	}
}
