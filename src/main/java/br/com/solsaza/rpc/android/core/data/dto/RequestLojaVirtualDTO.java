/*
 * Plain request carrier with public fields for processing control, checksum, acknowledgement
 * status, user-validation hash and terminal code.
 */
package br.com.solsaza.rpc.android.core.data.dto;

public class RequestLojaVirtualDTO {

	public Long idControleProcessamento;
	public String checksum;
	public Integer statusAck;
	/**
	 * The explicit null is the same as the default, so an unset hash or terminal code reads as
	 * null.
	 */
	public String hashValidacaoUsuario = null;
	public Integer codigoTerminal = null;

	public RequestLojaVirtualDTO() {
		
	}

	@Override
	public String toString() {
		// The text includes the control id, ack status, validation hash and terminal code, but
		// leaves out the checksum.
		return new StringBuilder()
						.append("RequestLojaVirtualDTO{idControleProcessamento=")
						.append(idControleProcessamento)
						.append(", statusAck=")
						.append(statusAck)
						.append(", hashValidacaoUsuario='")
						.append(hashValidacaoUsuario)
						.append("', codigoTerminal=")
						.append(codigoTerminal)
						.append("}").toString();
	}

}
