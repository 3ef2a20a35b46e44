/*
 * Maps one row of INSUMO_ENDERECO_ENTREGA to a JPA entity whose Long key is drawn from the
 * database sequence SQ_ID_INENEN_IEE when the row is persisted. Every related record is held as a
 * raw numeric id rather than an entity reference: the insumo, store address, order, transaction
 * item, and the charge, refund and reversal entries. The provider therefore performs no joins or
 * cascades for them, and callers must keep those ids consistent. The class defines no equals or
 * hashCode, so instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INSUMO_ENDERECO_ENTREGA")
public class InsumoEnderecoEntrega implements Serializable {

	private static final long serialVersionUID = -378884431974337216L;

	/**
	 * TIMESTAMP keeps both the date and the time of creation, unlike dataValidacaoEntrega below,
	 * which keeps only the date part.
	 */
	@Column(name = "DT_INENEN_IEE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	@Column(name = "DT_VALIDACAO_ENTREGA")
	@Temporal(TemporalType.DATE)
	private Date dataValidacaoEntrega;

	@Column(name = "FL_VALIDADO")
	private String flagValidado;

	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;

	/**
	 * A plain column rather than a link to Insumo; its Integer type matches Insumo's key.
	 */
	@Column(name = "ID_INSUMO_INS")
	private Integer idInsumo;

	/**
	 * allocationSize 1 makes the provider take one value from the sequence for each new row
	 * instead of computing ids from a reserved block, so stored ids match sequence values one to
	 * one. The field stays null until the provider assigns it on persist or flush.
	 */
	@Column(name = "ID_INENEN_IEE", nullable = true)
	@Id
	@GeneratedValue(generator = "SQ_ID_INENEN_IEE", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "SQ_ID_INENEN_IEE", sequenceName = "SQ_ID_INENEN_IEE", allocationSize = 1)
	private Long idInsumoEnderecoEntrega;

	@Column(name = "ID_LENCPA_LCP")
	private Long idLancamentoCobranca;

	@Column(name = "ID_ESTORNO_REEMBOLSO")
	private Long idLancamentoEstornoCredito;

	@Column(name = "ID_ESTORNO_DEBITO")
	private Long idLancamentoEstornoDebito;

	@Column(name = "ID_LENREE_LCP")
	private Long idLancamentoReembolso;

	@Column(name = "ID_LOJAEN_LEN")
	private Long idLojaEndereco;

	@Column(name = "ID_PEDIDO_VB")
	private Long idPedidoVB;

	/**
	 * An Integer status id, unlike most other reference ids in this class, which are Long.
	 */
	@Column(name = "ID_INSTEN_ISE")
	private Integer idStatusLiberacaoEntrega;

	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	@Column(name = "DS_OBSERVACAO")
	private String observacao;

	/**
	 * Stored as a Double, so fractional quantities are accepted and are subject to floating-point
	 * rounding.
	 */
	@Column(name = "CD_QUANTIDADE")
	private Double quantidade;

	/**
	 * Returns null for an instance not yet persisted, since the key comes from the sequence.
	 */
	public Long getIdInsumoEnderecoEntrega() {
		return idInsumoEnderecoEntrega;
	}

	public void setIdInsumoEnderecoEntrega(final Long idInsumoEnderecoEntrega) {
		this.idInsumoEnderecoEntrega = idInsumoEnderecoEntrega;
	}

	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(final Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(final Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(final Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(final Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(final Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdLancamentoCobranca() {
		return idLancamentoCobranca;
	}

	public void setIdLancamentoCobranca(final Long idLancamentoCobranca) {
		this.idLancamentoCobranca = idLancamentoCobranca;
	}

	public Long getIdLancamentoReembolso() {
		return idLancamentoReembolso;
	}

	public void setIdLancamentoReembolso(final Long idLancamentoReembolso) {
		this.idLancamentoReembolso = idLancamentoReembolso;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(final Double quantidade) {
		this.quantidade = quantidade;
	}

	public Date getDataValidacaoEntrega() {
		return dataValidacaoEntrega;
	}

	public void setDataValidacaoEntrega(final Date dataValidacaoEntrega) {
		this.dataValidacaoEntrega = dataValidacaoEntrega;
	}

	public String getFlagValidado() {
		return flagValidado;
	}

	public void setFlagValidado(final String flagValidado) {
		this.flagValidado = flagValidado;
	}

	public Integer getIdStatusLiberacaoEntrega() {
		return idStatusLiberacaoEntrega;
	}

	public void setIdStatusLiberacaoEntrega(
			final Integer idStatusLiberacaoEntrega) {
		this.idStatusLiberacaoEntrega = idStatusLiberacaoEntrega;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(final String observacao) {
		this.observacao = observacao;
	}

	public Long getIdLancamentoEstornoDebito() {
		return idLancamentoEstornoDebito;
	}

	public void setIdLancamentoEstornoDebito(
			final Long idLancamentoEstornoDebito) {
		this.idLancamentoEstornoDebito = idLancamentoEstornoDebito;
	}

	public Long getIdLancamentoEstornoCredito() {
		return idLancamentoEstornoCredito;
	}

	public void setIdLancamentoEstornoCredito(
			final Long idLancamentoEstornoCredito) {
		this.idLancamentoEstornoCredito = idLancamentoEstornoCredito;
	}

	public Long getIdPedidoVB() {
		return idPedidoVB;
	}

	public void setIdPedidoVB(final Long idPedidoVB) {
		this.idPedidoVB = idPedidoVB;
	}

}
