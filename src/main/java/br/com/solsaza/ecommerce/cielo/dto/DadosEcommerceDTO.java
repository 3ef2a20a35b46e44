/*
 * JAXB type holding numero and chave, embedded as the dados-ec element in requests.
 */
package br.com.solsaza.ecommerce.cielo.dto;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dados-ec" , namespace = "dados-ec")
public class DadosEcommerceDTO {

	public String numero;

	public String chave;

}
