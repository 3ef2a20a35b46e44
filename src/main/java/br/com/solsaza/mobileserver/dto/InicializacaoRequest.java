/*
 * Start-up request bundling a ConsultaTerminalRequest and a ConsultaParametroTerminalRequest. It
 * also carries two hashes, uuidFacebook, a location version and a checksum.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class InicializacaoRequest extends Request implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public String hash;

	public String uuidFacebook;

	public String hashValidacaoUsuario = null;

	public Long versaoZaLocalizacao;

	public String checksum;

	public ConsultaTerminalRequest consultaTerminalRequest;

	public ConsultaParametroTerminalRequest consultaParametroTerminalRequest;

    protected InicializacaoRequest() {
    }

    public InicializacaoRequest(final ConsultaTerminalRequest consultaTerminalRequest,
    		final ConsultaParametroTerminalRequest consultaParametroTerminalRequest) {
    	this.consultaTerminalRequest = consultaTerminalRequest;
    	this.consultaParametroTerminalRequest = consultaParametroTerminalRequest;
    }

	/**
	 * Calls toString on both nested requests directly, so both must be set first, as the public
	 * constructor does; the protected constructor leaves them null.
	 */
	@Override
	public String toString() {
		return "InicializacaoRequest [consultaTerminalRequest=" + consultaTerminalRequest.toString() +
				", consultaParametroTerminalRequest=" + consultaParametroTerminalRequest.toString() +
				", checksum=" + checksum + "]";
	}
}
