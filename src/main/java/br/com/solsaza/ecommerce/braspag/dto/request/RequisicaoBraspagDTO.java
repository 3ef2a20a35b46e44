/*
 * Empty serializable base shared by the sale request and acknowledgment classes.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

import java.io.Serializable;

public class RequisicaoBraspagDTO implements Serializable{
	private static final long serialVersionUID = 1L;
 
}
