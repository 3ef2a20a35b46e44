/*
 * Base for virtual-store requests, carrying processing control, application, acknowledgement
 * status, user validation hash and terminal code.
 */
package br.com.valvodex.model.tp05.dto;

import java.io.Serializable;

public class RequestLojaVirtualDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public Long idControleProcessamento;
	public Integer idAplicacao;
	public Integer statusAck;
	public String hashValidacaoUsuario = null;
	public Long codigoTerminal = null;

	/**
	 * Logs only the control id and acknowledgement status.
	 */
	@Override
	public String toString() {
		return "RequestLojaVirtualDTO [idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck
				+ "]";
	}
	
}
