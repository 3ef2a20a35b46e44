/*
 * Request carrying an application id, stored by the public constructor in the idAplicacao
 * inherited from Request, plus a checksum.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ConsultaParametroTerminalRequest extends Request implements Serializable {
   
	public String checksum;

	/**
	 * Left protected, so code outside the package and subclasses must supply idAplicacao through
	 * the other constructor.
	 */
	protected ConsultaParametroTerminalRequest () {}
	
	public ConsultaParametroTerminalRequest (final int idAplicacao){
		this.idAplicacao = idAplicacao;
	}

	@Override
	public String toString() {
		return "ConsultaParametroTerminalRequest [idAplicacao=" + idAplicacao + 
				", checksum=" + checksum + "]";
	}

}
