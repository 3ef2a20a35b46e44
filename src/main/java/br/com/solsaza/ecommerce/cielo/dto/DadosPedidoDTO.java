/*
 * JAXB type for order data, where each field binds to an element of the same name except dataHora
 * and softDescriptor, which bind to data-hora and soft-descriptor.
 */
package br.com.solsaza.ecommerce.cielo.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="dados-pedido")
public class DadosPedidoDTO {

	public Long numero;

	public Integer valor;

	public Integer moeda;

	@XmlElement(name = "data-hora")
	public String dataHora;

	public String descricao;

	public String idioma;

	@XmlElement(name = "soft-descriptor")
	public String softDescriptor;
	
}
