/*
 * Holds membership validity, whether to use a URL, and the redirect URL; toString prints JSON.
 */
package br.com.solsaza.ecommerce.dto;

import com.google.gson.Gson;

public class TelemedicinaDTO {
	
	public Boolean adesaoValida; 
	
	public Boolean utilizarUrl; 
	
	public String urlDirecionamento; 
	
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
