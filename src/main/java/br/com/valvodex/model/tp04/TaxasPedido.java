package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Entidade para receber cálculo das taxas do pedido.
 */

@Entity

@NamedNativeQuery(name = TaxasPedido.TAXAS_PEDIDO, query = "select vf.id_pedcre_pec, sum(vf.vl_taxa) valor " +
        "from pedido_vf vf " +
        "join pedido_credito_item pci on pci.id_pedcre_pec = vf.id_pedcre_pec " +
        "where vf.id_pedcre_pec = :idPedido " +
        "group by vf.id_pedcre_pec", resultClass = TaxasPedido.class)
public final class TaxasPedido implements Serializable {

    /**
     * Nome da consulta nativa das taxas do pedido.
     */
    public static final String TAXAS_PEDIDO = "br.com.solsaza.rpc.ejb3.entities.TaxasPedido.taxasPedido";
 
	/**
     * Id do pedido
     */
    @Id
    @Column(name = "id_pedcre_pec")
    private Long id;
    
    /**
     * Valor.
     */
    @Column(name = "valor")
    private Double valor;

	/**
	 * @return the id
	 */
	public Long getId() {
		// Holds the order id returned by the native query; it is mapped as the entity id, so one
		// result row per order.
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the valor
	 */
	public Double getValor() {
		// Sum of vl_taxa across the order's rows; the join with pedido_credito_item repeats each
		// vf row once per matching item, and a Double can carry rounding error.
		return valor;
	}

	/**
	 * @param valor the valor to set
	 */
	public void setValor(Double valor) {
		this.valor = valor;
	}

}
