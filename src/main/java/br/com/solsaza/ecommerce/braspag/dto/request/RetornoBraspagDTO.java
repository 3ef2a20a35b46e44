/*
 * Base for gateway replies, carrying an integer Code and a Message.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

import java.io.Serializable;

public class RetornoBraspagDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	public Integer Code;
	public String Message;
 
}
