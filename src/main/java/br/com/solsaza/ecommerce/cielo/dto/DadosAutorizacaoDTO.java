/*
 * JAXB holder for authorization data that binds the XML elements lr, nsu, arp and data-hora to
 * public fields.
 */
package br.com.solsaza.ecommerce.cielo.dto;

import javax.xml.bind.annotation.XmlElement;

public class DadosAutorizacaoDTO{

	@XmlElement(name = "lr")
	public String codigoLR;

	@XmlElement(name = "nsu")
	public Long codigoNSU;

	@XmlElement(name = "arp")
	public Long codigoARP;

	@XmlElement(name = "data-hora")
	public String dataHora;
	
}
