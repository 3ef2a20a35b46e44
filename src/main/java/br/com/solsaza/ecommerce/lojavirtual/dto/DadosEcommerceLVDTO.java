/*
 * Holds a numero and chave pair, mapped by JAXB as type dados-ec.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import javax.xml.bind.annotation.XmlType;

@XmlType(name="dados-ec", namespace="dados-ec")
public class DadosEcommerceLVDTO {
	
	public String numero;
	public String chave;
}
