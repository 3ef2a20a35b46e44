/*
 * Maps table PEDIDO_VF, whose column names follow a different pattern from the other entities
 * here. The entity holds order and payment timestamps, ids of a credit order, a store, a gestor
 * and a status, and three amounts, and it offers only field access.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PEDIDO_VF")
public class TPedidoValeFacil implements Serializable{
		
	/**
	 * Long id with no generator, so it must be set before persisting.
	 */
	@Id
	@Column( name="IDPEDIDO_VF" )
    private Long idPedido;
	
	@Column( name="DATAPEDIDO" )
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataPedido;

	@Column( name="DATAPAGAMENTO" )
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataPagamento;
	
	/**
	 * Holds the column named like the TPedidoCredito id as a plain Integer; no association is
	 * mapped, so JPA neither loads nor checks the referenced row.
	 */
	@Column( name="ID_PEDCRE_PEC" )
	private Integer idPedidoCredito;
	
	@Column( name="ID_LOJALJ_LOJ" )
	private Integer idLoja;
	
	/**
	 * Field idGestor maps to column ID_PORTADOR_GESTOR and idStatus maps to IDPEDIDO_VF_FASE; JPQL
	 * uses the field names.
	 */
	@Column( name="ID_PORTADOR_GESTOR" )
	private Integer idGestor;
		
	@Column( name="IDPEDIDO_VF_FASE" )
	private Integer idStatus;
	
	/**
	 * The entity computes nothing between valor, valorItens and valorTaxa; any sum rule linking
	 * them is left to the code that fills them.
	 */
	@Column( name="VL_TOTAL" )
	private Double valor;
	
	@Column( name="VL_ITENS" )
	private Double valorItens;
	
	@Column( name="VL_TAXA" )
	private Double valorTaxa;

	public Long getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Long idPedido) {
		this.idPedido = idPedido;
	}

	public Date getDataPedido() {
		return dataPedido;
	}

	public void setDataPedido(Date dataPedido) {
		this.dataPedido = dataPedido;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public Integer getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}
	
	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}	

	public Integer getIdPedidoCredito() {
		return idPedidoCredito;
	}

	public void setIdPedidoCredito(Integer idPedidoCredito) {
		this.idPedidoCredito = idPedidoCredito;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Double getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(Double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public Double getValorItens() {
		return valorItens;
	}

	public void setValorItens(Double valorItens) {
		this.valorItens = valorItens;
	}
	
	
}
