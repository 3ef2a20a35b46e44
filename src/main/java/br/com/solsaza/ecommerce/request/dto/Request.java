/*
 * Abstract base for request objects that holds the checksum string, null until set.
 */
package br.com.solsaza.ecommerce.request.dto;

public abstract class Request {	
	private String cheksum;

	public String getCheksum() {
		return cheksum;
	}

	public void setCheksum(String cheksum) {
		this.cheksum = cheksum;
	}
}
