/*
 * Maps PARCELA_PARTE_PAGTO, one payment part of a LojaEmprestimoParcela, with amount, payment day,
 * description and a TipoPagamentoParcela. Cheque and promissory-note rows point to it through
 * their ID_PARTE_PARCELA columns, and this entity holds no reference back to them. Ids come from
 * the SQ_ID_PAPAPA_PPP sequence on persist.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PARCELA_PARTE_PAGTO")
public class ParcelaPartePagamento implements Serializable {
	private static final long serialVersionUID = -6956601873213017992L;

	/**
	 * TemporalType.DATE stores only the day, so any time of day set here is lost on save.
	 */
	@Column(name = "DT_PAGTO_PPP")
	@Temporal(TemporalType.DATE)
	private Date dataPagamento;

	@Column(name = "DS_PAPAPA_PPP")
	private String descricao;

	/**
	 * ID_PAPAPA_PPP is the column that ParcelaParteCheque and ParcelaPartePromissoria join on.
	 * Renaming it means changing their referencedColumnName too.
	 */
	@Column(name = "ID_PAPAPA_PPP", nullable = false)
	@GeneratedValue(generator = "InvSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq",
			sequenceName = "SQ_ID_PAPAPA_PPP")
	private Long idParcelaPartePagamento;

	/**
	 * A one-to-one link whose ID_LOEMPA_LEP column here stores the same-named key column of
	 * LojaEmprestimoParcela.
	 */
	@JoinColumn(name = "ID_LOEMPA_LEP", referencedColumnName = "ID_LOEMPA_LEP")
	@OneToOne
	private LojaEmprestimoParcela parcela;

	/**
	 * Many-to-one, so several payment parts can share one payment type row.
	 */
	@JoinColumn(name = "ID_TIPAPA_TPP",
			referencedColumnName = "ID_TIPAPA_TPP")
	@ManyToOne
	private TipoPagamentoParcela tipoPagamento;

	/**
	 * The paid amount as Double. Nothing here checks it against the installment or against the
	 * linked cheque or note values.
	 */
	@Column(name = "VL_PAGTO_PPP")
	private Double valorPagamento;

	public ParcelaPartePagamento() {
		super();
	}

	public Long getIdParcelaPartePagamento() {
		return idParcelaPartePagamento;
	}

	public void setIdParcelaPartePagamento(Long idParcelaPartePagamento) {
		this.idParcelaPartePagamento = idParcelaPartePagamento;
	}

	public LojaEmprestimoParcela getParcela() {
		return parcela;
	}

	public void setParcela(LojaEmprestimoParcela parcela) {
		this.parcela = parcela;
	}

	public Double getValorPagamento() {
		return valorPagamento;
	}

	public void setValorPagamento(Double valorPagamento) {
		this.valorPagamento = valorPagamento;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public TipoPagamentoParcela getTipoPagamento() {
		return tipoPagamento;
	}

	public void setTipoPagamento(TipoPagamentoParcela tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

}
