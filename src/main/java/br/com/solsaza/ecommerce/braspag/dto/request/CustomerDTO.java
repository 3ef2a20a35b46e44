/*
 * Customer part of a sale, holding only a name that starts empty.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

import java.io.Serializable;

public class CustomerDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	public String Name = "";
}
