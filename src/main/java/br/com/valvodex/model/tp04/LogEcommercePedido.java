/*
 * Maps one row of LOG_ECOMMERCE_PEDIDO through JPA, storing an order id with its payment-method
 * type and group ids and a related order id under a log id. Every column is a public field with a
 * plain getter and setter, and no value is derived or checked.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "LOG_ECOMMERCE_PEDIDO")
public class LogEcommercePedido implements Serializable {

    private static final long serialVersionUID = 2046708412065226879L;

    /**
     * The key has no generator, so the caller must set id before persisting. It uses the same
     * column name, id_log_ecommerce, as the keys of LogEcommerceCartao and LogEcommerceRPC.
     */
    @Id
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "id_pedido")
    public Long idPedido;

    @Column(name = "id_tipo_forma_pagamento")
    public Integer idTipoFormaPagamento;

    @Column(name = "id_grupo_forma_pagamento")
    public Integer idGrupoFormaPagamento;

    @Column(name = "id_pedido_relacionado")
    public Long idPedidoRelacionado;

    public Long getId() {
	return id;
    }

    public void setId(Long id) {
	this.id = id;
    }

    public Long getIdPedido() {
	return idPedido;
    }

    public void setIdPedido(Long idPedido) {
	this.idPedido = idPedido;
    }

    public Integer getIdTipoFormaPagamento() {
	return idTipoFormaPagamento;
    }

    public void setIdTipoFormaPagamento(Integer idTipoFormaPagamento) {
	this.idTipoFormaPagamento = idTipoFormaPagamento;
    }

    public Integer getIdGrupoFormaPagamento() {
	return idGrupoFormaPagamento;
    }

    public void setIdGrupoFormaPagamento(Integer idGrupoFormaPagamento) {
	this.idGrupoFormaPagamento = idGrupoFormaPagamento;
    }

    public Long getIdPedidoRelacionado() {
	return idPedidoRelacionado;
    }

    public void setIdPedidoRelacionado(Long idPedidoRelacionado) {
	this.idPedidoRelacionado = idPedidoRelacionado;
    }

}
