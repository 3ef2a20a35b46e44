/*
 * Root element erro, mapping the mensagem and codigo children onto mensagemErro and codigoErro.
 */
package br.com.solsaza.ecommerce.cielo.dto.retorno;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "erro")
public class RetornoErroDTO	{
	
	@XmlElement(name = "mensagem")
	public String mensagemErro;
	
	@XmlElement(name = "codigo")
	public Integer codigoErro;
	
}
