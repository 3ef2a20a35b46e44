/*
 * JPA entity that ties an order id, its primary key, to a boleto id. linhaDigitavel is transient,
 * so it is never written and stays null on rows that are loaded.
 */
package br.com.valvodex.model.tp05;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="ecomerce_pedido_boleto")
@Table(name="ecomerce_pedido_boleto")
public class EcomercePedidoBoleto
{
	@Column(name="ID_BOLETO")
	public Integer idBoleto;
	
	@Id
	@Column(name="ID_ECOMERCE_PEDIDO")
	public Long idPedido;
	
	@Transient
	public transient String linhaDigitavel;
	
}
