/*
 * Serializable JAXB type for card holder data, where codigoSeguranca binds to codigo-seguranca and
 * every other field binds to an element of the same name.
 */
package br.com.solsaza.ecommerce.cielo.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dados-portador")
public class DadosPortadorDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public String numero;
		
	public String validade;
	
	public String indicador;
	
	@XmlElement(name = "codigo-seguranca")
	public String codigoSeguranca;
	
	public String token;
	
}
