/*
 * Composite primary key for TaxaPedido, built from two many-to-one associations, Pedido and
 * Servico, and three integer columns. equals and hashCode compare all five fields by value, so
 * equality of keys also depends on how Pedido and Servico define equals and hashCode. The public
 * constructor and setters let a key be built whole or field by field.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class TaxaPedidoId implements Serializable {
	private static final long serialVersionUID = 5486827640468864239L;

	/**
	 * The key part is the association itself, joined on ID_PEDIDO_PED; servico below works the
	 * same way on ID_SERVIC_SER.
	 */
	@JoinColumn(name = "ID_PEDIDO_PED")
	@ManyToOne
	private Pedido pedido;

	@Column(name = "ID_TAXTIP_TTP")
	private Integer taxaTipo;

	@JoinColumn(name = "ID_SERVIC_SER")
	@ManyToOne
	private Servico servico;

	@Column(name = "ID_PRODUT_PRO")
	private Integer produto;

	@Column(name = "ID_SUBPRO_SPR")
	private Integer subProduto;

	public TaxaPedidoId() {
	}

	/**
	 * Parameters come in the order pedido, taxaTipo, servico, produto, subProduto, which differs
	 * from the order equals and hashCode visit the fields; only the values matter for equality.
	 */
	public TaxaPedidoId(Pedido pedido, Integer taxaTipo, Servico servico, Integer produto, Integer subProduto) {
		this.pedido = pedido;
		this.taxaTipo = taxaTipo;
		this.servico = servico;
		this.produto = produto;
		this.subProduto = subProduto;
	}

	/**
	 * Exact-class test first, then a null-safe comparison of pedido, produto, servico, subProduto
	 * and taxaTipo in that order; the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TaxaPedidoId other = (TaxaPedidoId) obj;
		if (pedido == null) {
			if (other.pedido != null)
				return false;
		} else if (!pedido.equals(other.pedido))
			return false;
		if (produto == null) {
			if (other.produto != null)
				return false;
		} else if (!produto.equals(other.produto))
			return false;
		if (servico == null) {
			if (other.servico != null)
				return false;
		} else if (!servico.equals(other.servico))
			return false;
		if (subProduto == null) {
			if (other.subProduto != null)
				return false;
		} else if (!subProduto.equals(other.subProduto))
			return false;
		if (taxaTipo == null) {
			if (other.taxaTipo != null)
				return false;
		} else if (!taxaTipo.equals(other.taxaTipo))
			return false;
		return true;
	}

	public Pedido getPedido() {
		return pedido;
	}

	public Integer getProduto() {
		return produto;
	}

	public Servico getServico() {
		return servico;
	}

	public Integer getSubProduto() {
		return subProduto;
	}

	public Integer getTaxaTipo() {
		return taxaTipo;
	}

	/**
	 * Uses the same five fields as equals, so equal keys share a hash; with every field null the
	 * result is 31^5 = 28629151.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pedido == null) ? 0 : pedido.hashCode());
		result = prime * result + ((produto == null) ? 0 : produto.hashCode());
		result = prime * result + ((servico == null) ? 0 : servico.hashCode());
		result = prime * result + ((subProduto == null) ? 0 : subProduto.hashCode());
		result = prime * result + ((taxaTipo == null) ? 0 : taxaTipo.hashCode());
		return result;
	}

	/**
	 * Changing a key already placed in a HashSet or HashMap leaves it stored under its old hash,
	 * so lookups for it then fail.
	 */
	public void setPedido(Pedido pedido) {
		this.pedido = pedido;
	}

	public void setProduto(Integer produto) {
		this.produto = produto;
	}

	public void setServico(Servico servico) {
		this.servico = servico;
	}

	public void setSubProduto(Integer subProduto) {
		this.subProduto = subProduto;
	}

	public void setTaxaTipo(Integer taxaTipo) {
		this.taxaTipo = taxaTipo;
	}
}
