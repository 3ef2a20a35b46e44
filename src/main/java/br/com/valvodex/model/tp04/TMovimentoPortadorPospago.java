/*
 * Maps one row of MOVTO_PORTADOR_POSPAGO: a timestamped value for an idPortador and idProduto
 * against a transaction item, together with a store id, an invoice flag and a store invoice id. It
 * shares the ID_PORTAD_PRT, ID_INSSER_ISR and ID_TRAITE_TRI columns with TMovimentoPortador.
 * Unlike that class, it declares no named query. Rows are found by primary key or by queries
 * written elsewhere, and every link is a plain id column.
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
@Table(name = "MOVTO_PORTADOR_POSPAGO")
public class TMovimentoPortadorPospago implements Serializable {
	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Column(name = "DT_MOPOPO_MPO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimentoPortadorPosPago;
	/**
	 * Held as a free String. Nothing in the mapping restricts its values, so whatever a caller
	 * sets is written as is.
	 */
	@Column(name = "FL_FATURA_MPO")
	private String flagFatura;
	@Column(name = "ID_FATLOJ_FLO")
	private Integer idFaturaLoja;
	@Column(name = "ID_LOJALJ_LOJ")
	private Integer idLoja;
	/**
	 * Not generated, so the caller must assign a unique value before persisting.
	 */
	@Column(name = "ID_MOPOPO_MPO")
	@Id
	private Long idMovimentoPortadorPosPago;
	@Column(name = "ID_PORTAD_PRT")
	private Integer idPortador;
	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;
	/**
	 * Wrapper Double, so an unset amount is stored as NULL rather than zero.
	 */
	@Column(name = "VL_MOPOPO_MPO")
	private Double valorMovimentoPortadorPosPago;

	public Long getIdMovimentoPortadorPosPago() {
		return this.idMovimentoPortadorPosPago;
	}

	public void setIdMovimentoPortadorPosPago(Long idMovimentoPortadorPosPago) {
		this.idMovimentoPortadorPosPago = idMovimentoPortadorPosPago;
	}
	
    public Integer getIdPortador() {
		return this.idPortador;
	}

	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}
	
	public Integer getIdProduto() {
		return this.idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Long getIdTransacaoItem() {
		return this.idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}
	
    public Double getValorMovimentoPortadorPosPago() {
		return this.valorMovimentoPortadorPosPago;
	}

	public void setValorMovimentoPortadorPosPago(
			Double valorMovimentoPortadorPosPago) {
		this.valorMovimentoPortadorPosPago = valorMovimentoPortadorPosPago;
	}
	
	public String getFlagFatura() {
		return this.flagFatura;
	}

	public void setFlagFatura(String flagFatura) {
		this.flagFatura = flagFatura;
	}

	public Integer getIdFaturaLoja() {
		return this.idFaturaLoja;
	}

	public void setIdFaturaLoja(Integer idFaturaLoja) {
		this.idFaturaLoja = idFaturaLoja;
	}
	
	public Integer getIdLoja() {
		return this.idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}
	
	public Date getDataMovimentoPortadorPosPago() {
		return this.dataMovimentoPortadorPosPago;
	}

	public void setDataMovimentoPortadorPosPago(
			Date dataMovimentoPortadorPosPago) {
		this.dataMovimentoPortadorPosPago = dataMovimentoPortadorPosPago;
	}
}
