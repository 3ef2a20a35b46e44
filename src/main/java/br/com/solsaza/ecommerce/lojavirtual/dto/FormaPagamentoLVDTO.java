/*
 * Payment method, JAXB type forma-pagamento; bandeira and tipoPagamento start empty, not null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import javax.xml.bind.annotation.XmlType;

@XmlType(name="forma-pagamento")
public class FormaPagamentoLVDTO {
	public String bandeira = "";
	public String tipoPagamento = "";
	public Integer parcelas;
}
