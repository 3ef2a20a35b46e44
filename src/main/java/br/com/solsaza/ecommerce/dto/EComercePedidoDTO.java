/*
 * A Serializable order summary in public fields, where Timestamp keeps sub-second precision and
 * every field defaults to zero or null.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;
import java.sql.Timestamp;

public class EComercePedidoDTO implements Serializable {

	private static final long serialVersionUID = 3297152259116457050L;

	public long idEcomercePedido;
	public long idEcomercePedidoItem;
	public double valorTotal;
	public Timestamp dataPedido;
	public int idCanalVenda;
	public int idEndereco;
	public int statusPedido;

}
