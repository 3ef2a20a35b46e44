/*
 * JAXB holder for authentication data: the data-hora element and the eci value.
 */
package br.com.solsaza.ecommerce.cielo.dto;

import javax.xml.bind.annotation.XmlElement;

public class DadosAutenticacaoDTO{

	@XmlElement(name = "data-hora")
	public String dataHora;

	public Integer eci;
}
