/*
 * Maps one row per credit order returned by a native SQL query that filters orders by store,
 * address and date range. Correlated subqueries add the item count, the summed item value and the
 * status description to each row. The named query PEDIDOS returns instances of this class through
 * resultClass, so each selected column or alias is mapped to the field annotated with that name.
 * Identity rests on numeroPedido alone, which equals and hashCode share, so two instances for the
 * same order compare equal whatever their aggregates hold.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedNativeQuery;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedNativeQuery(
	    name = PedidosAgregados.PEDIDOS,query = "SELECT pc.id_pedcre_pec, " +
	    		"pc.dt_pedcre_pec, " +
	    		"(SELECT COUNT(1) FROM pedido_credito_item pi WHERE pi.id_pedcre_pec = pc.id_pedcre_pec) AS qt, " +
	    		"pc.id_stpecr_spc, " +
	    		"(SELECT sts.ds_stpecr_spc FROM status_pedido_credito sts WHERE sts.id_stpecr_spc = pc.id_stpecr_spc) statusDescricao, " +
	    		"(SELECT SUM(pi.vl_pecrit_pci) FROM pedido_credito_item pi WHERE pi.id_pedcre_pec = pc.id_pedcre_pec) AS vl " +
	    		"FROM pedido_credito pc " +
            	"WHERE pc.id_lojalj_loj = :idLoja and pc.id_lemvto_lem = :idEndereco and trunc(pc.dt_pedcre_pec) between :dataInicio and :dataFinal",
	    resultClass = PedidosAgregados.class
	)
public class PedidosAgregados implements Serializable{
	/**
	 * Arbitrary lookup key for the named query, distinct from this class's package path.
	 */
	public static final String PEDIDOS = "br.com.valvodex.model.tp04.valefacil.PedidosAgregados.AGGREGATE";
	
	
	private static final long serialVersionUID = 1L;

	@Column(name = "dt_pedcre_pec")
	@Temporal(TemporalType.DATE)
	private Date dataPedido;
	
	@Id
	@Column(name = "id_pedcre_pec")
	private Integer numeroPedido;
	
	/**
	 * Shares id_pedcre_pec with numeroPedido. Marking it non-insertable and non-updatable leaves
	 * the column written only through numeroPedido.
	 */
	@JoinColumn(name = "id_pedcre_pec", insertable = false, updatable = false)
	@OneToOne()
	private TPedidoCredito pedidoCredito;
	
	/**
	 * qt and vl exist only as query aliases, so these fields are neither inserted nor updated.
	 */
	@Column(name = "qt", insertable = false, updatable = false)
	private Integer qtdeFavorecidos;
	
	
	@Column(name = "id_stpecr_spc")
	private Integer status;
	
	@Column(name = "statusDescricao")
	private String statusDescricao;
	
	@Column(name = "vl", insertable = false, updatable = false)
	private Double valor;
	
	public Double getValor() {
		return valor;
	}
	public void setValor(Double valor) {
		this.valor = valor;
	}
	/**
	 * Compares numeroPedido only, so two instances whose numbers are both null are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PedidosAgregados other = (PedidosAgregados) obj;
		if (numeroPedido == null) {
			if (other.numeroPedido != null)
				return false;
		} else if (!numeroPedido.equals(other.numeroPedido))
			return false;
		return true;
	}
	public Date getDataPedido() {
		return dataPedido;
	}
	public Integer getNumeroPedido() {
		return numeroPedido;
	}
	public TPedidoCredito getPedidoCredito() {
		return pedidoCredito;
	}
	public Integer getQtdeFavorecidos() {
		return qtdeFavorecidos;
	}
	public Integer getStatus() {
		return status;
	}
	public String getStatusDescricao() {
		return statusDescricao;
	}
	/**
	 * Hashes only numeroPedido to stay consistent with equals. A null number gives 31*1+0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((numeroPedido == null) ? 0 : numeroPedido.hashCode());
		return result;
	}
	public void setDataPedido(Date dataPedido) {
		this.dataPedido = dataPedido;
	}
	public void setNumeroPedido(Integer numeroPedido) {
		this.numeroPedido = numeroPedido;
	}
	public void setPedidoCredito(TPedidoCredito pedidoCredito) {
		this.pedidoCredito = pedidoCredito;
	}
	public void setQtdeFavorecidos(Integer qtdeFavorecidos) {
		this.qtdeFavorecidos = qtdeFavorecidos;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setStatusDescricao(String statusDescricao) {
		this.statusDescricao = statusDescricao;
	}
}
