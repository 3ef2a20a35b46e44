/*
 * JAXB holder for capture data: the data-hora element and the eci value.
 */
package br.com.solsaza.ecommerce.cielo.dto;

import javax.xml.bind.annotation.XmlElement;

public class DadosCapturaDTO	{
	
	@XmlElement(name = "data-hora")
	public String dataHora;
	
	public Integer eci;
	
}
