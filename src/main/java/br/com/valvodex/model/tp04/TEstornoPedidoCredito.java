/*
 * JPA entity for table ESTORNO_PEDIDO_CREDITO, keyed by idEstornoPedido. It records the
 * idPedidoCredito it belongs to, a timestamp, a user id, two text fields and a Long reference. All
 * links are bare ids with no mapped relation, so loading an instance never pulls in the referenced
 * rows.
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
@Table(name = "ESTORNO_PEDIDO_CREDITO")
public class TEstornoPedidoCredito implements Serializable {

	/**
	 * The key has no generator, so the caller must set it before persisting.
	 */
	@Id
	@Column(name = "ID_ESPECR_EPC")
	private Integer idEstornoPedido;

	@Column(name = "ID_PEDCRE_PEC")
	private Integer idPedidoCredito;

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Column(name = "DT_ESPECR_EPC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEstorno;
	
	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;
	
	/**
	 * The mapping gives no length for either text column, so the limit comes from the column
	 * definition.
	 */
	@Column(name = "DS_ESPECR_EPC")
	private String descricao;

	@Column(name = "DS_DETALH_EPC")
	private String detallhesOperacao;

	/**
	 * The field idContaCorrente is mapped to column ID_LEMVTO_LEM, and JPQL must use the field
	 * name.
	 */
	@Column(name = "ID_LEMVTO_LEM")
	private Long idContaCorrente;

	public Integer getIdEstornoPedido() {
		return idEstornoPedido;
	}

	public void setIdEstornoPedido(Integer idEstornoPedido) {
		this.idEstornoPedido = idEstornoPedido;
	}

	public Integer getIdPedidoCredito() {
		return idPedidoCredito;
	}

	public void setIdPedidoCredito(Integer idPedidoCredito) {
		this.idPedidoCredito = idPedidoCredito;
	}

	public Date getDataEstorno() {
		return dataEstorno;
	}

	public void setDataEstorno(Date dataEstorno) {
		this.dataEstorno = dataEstorno;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDetallhesOperacao() {
		return detallhesOperacao;
	}

	public void setDetallhesOperacao(String detallhesOperacao) {
		this.detallhesOperacao = detallhesOperacao;
	}

	public Long getIdContaCorrente() {
		return idContaCorrente;
	}

	public void setIdContaCorrente(Long idContaCorrente) {
		this.idContaCorrente = idContaCorrente;
	}
}
