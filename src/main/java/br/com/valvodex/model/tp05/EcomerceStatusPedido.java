/*
 * JPA entity for the lowercase-named ecomerce_status_ped table, carrying only the integer key
 * id_ecomerce_status_ped and declaring no accessors.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Status of an ecommerce order (EcomercePedido.statusPedido).
 */
@Entity
@Table(name = "ecomerce_status_ped")
public class EcomerceStatusPedido implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_ecomerce_status_ped")
	private Integer idStatusPedido;

}
