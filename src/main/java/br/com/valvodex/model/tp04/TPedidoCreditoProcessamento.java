/*
 * Maps table PEDIDO_EM_PROCESSAMENTO, which holds one row per id with a string flag and a
 * processing timestamp.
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
@Table(name="PEDIDO_EM_PROCESSAMENTO")
public class TPedidoCreditoProcessamento implements Serializable{

	/**
	 * As the primary key, this allows at most one row per id; its type is Long, unlike the Integer
	 * ids of TPedidoCredito, and its column is ID_PEDIDO_PED.
	 */
	@Id
	@Column(name="ID_PEDIDO_PED")
	private Long idPedidoCredito;

	/**
	 * The flag is a free String whose values are set by callers; nothing here restricts them.
	 */
	@Column(name="FL_PROCES_PED")
	private String emPriocessamento;	
	
	@Column(name="DT_PROCES_PED")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataProcessamento;

	public Long getIdPedidoCredito() {
		return idPedidoCredito;
	}

	public void setIdPedidoCredito(Long idPedidoCredito) {
		this.idPedidoCredito = idPedidoCredito;
	}

	public String getEmPriocessamento() {
		return emPriocessamento;
	}

	public void setEmPriocessamento(String emPriocessamento) {
		this.emPriocessamento = emPriocessamento;
	}

	public Date getDataProcessamento() {
		return dataProcessamento;
	}

	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}
}
