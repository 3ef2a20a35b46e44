/*
 * Result-set mapped entity for a native query that lists card numbers, order totals and order
 * dates for a user or that user's terminals. The @SqlResultSetMapping named
 * EcomercePedidoPagoDepoisCount maps each row to this class. It matches the query's column aliases
 * valor, cartao and data to the fields of the same names. The query takes two parameters, the user
 * id and then the terminal id.
 */
package br.com.valvodex.model.tp05;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SqlResultSetMapping(
		name = "EcomercePedidoPagoDepoisCount", 
		entities = @EntityResult(
				entityClass = EcomercePedidoPagoDepoisCountDTO.class
		)
)
public class EcomercePedidoPagoDepoisCountDTO
{
	//retorna os cartoes usados em compras para o usuario e terminais dele
	public final static String _por_usuario_terminal = "select nvl(ep.vl_total,0) valor, epi.ds_numero cartao, ep.dt_pedido data from ecomerce_pedido ep\n" + 
			"join ecomerce_pedido_pagto epp on epp.id_ecomerce_pedido = ep.id_ecomerce_pedido\n" + 
			"join ecomerce_pedido_item epi on epi.id_ecomerce_pedido = ep.id_ecomerce_pedido\n" + 
			"where (ep.id_ecomerce_usuario = ? or ep.id_termin_ter = ?) and epp.id_ecomerce_tipo_pagto = 13 AND ep.id_ecomerce_status_ped = 1";

	@Id
	@Column(name = "cartao")
	public Long cartao;
	
	/**
	 * Filled from nvl(ep.vl_total,0), so rows from this query give 0 rather than null when the
	 * order has no total.
	 */
	@Column(name = "valor")
	public Double valor;
	
	@Column(name = "data")
	@Temporal(TemporalType.TIMESTAMP)
	public Date data;
}
