/*
 * JAXB type for the payment form, holding bandeira, produto and an integer parcelas.
 */
package br.com.solsaza.ecommerce.cielo.dto;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "forma-pagamento")
public class FormaPagamentoDTO {

	public String bandeira;

	public String produto;

	public Integer parcelas;
	
}
