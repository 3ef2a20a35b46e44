/*
 * Holds a user id, a tipoEnvio code and a checksum, with two helpers that turn the code into a
 * choice between email and SMS.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class UsuarioSolicitarSenhaRequest 
				extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = -7900970377582914348L;
	
	public Long idUsuario;
	/** Como o usuario sera notificado*/
	public Integer tipoEnvio;
	
	public String checksum;	
	
	/**
	 * tipoEnvio 1 means email and 2 means SMS; any other value makes both methods return false,
	 * and a null tipoEnvio throws NullPointerException when unboxed for the comparison.
	 */
	public boolean isEnvioEmail() {
		return this.tipoEnvio == 1;
	}
	
	public boolean isEnvioSMS() {
		return this.tipoEnvio == 2;
	}
	
}
