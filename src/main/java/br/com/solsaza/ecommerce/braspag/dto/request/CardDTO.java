/*
 * Card part of a payment; every string starts empty and SaveCard starts false, so no field starts
 * null.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

import java.io.Serializable;

public class CardDTO implements Serializable {
	 
	private static final long serialVersionUID = 1L;
	public String CardNumber = "";
	public String Holder = "";
	public String ExpirationDate = ""; 
	public String SecurityCode = "";
	public Boolean SaveCard = false;
	public String Brand = "";
	public String CardToken = "";
}
