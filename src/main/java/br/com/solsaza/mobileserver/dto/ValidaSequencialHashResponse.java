/*
 * Reply with one public boolean, hashValido, which stays false unless it is set.
 */
package br.com.solsaza.mobileserver.dto;

public class ValidaSequencialHashResponse {

	public boolean hashValido;
	
}
