/*
 * Request subclass that adds a terminal code and a hash string as public fields.
 */
package br.com.solsaza.mobileserver.dto;

public class ValidaSequencialHashRequest extends Request{

	public int codigoTerminal;
	public String hash;
	
}
