/*
 * Maps one MOVIMENTO_ESTOQUE row to a JPA entity. The row holds invoice data, quantity, value, an
 * item-kind character and lazy links to a part type or a terminal type. Plain getters and setters
 * carry the mapped fields, and three derived methods build text from them.
 * getDataNotaFiscalFormatada and getDescricaoTipoItem render the invoice date and the item kind.
 * getChave joins the movement type description, the item-kind character and the id of whichever
 * association that character selects, so tipoItem and the matching association must be set
 * together.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the MOVIMENTO_ESTOQUE database table.
 * 
 */
@Entity
@Table(name = "MOVIMENTO_ESTOQUE")
public class MovimentoEstoque implements Serializable {
	private static final long serialVersionUID = 7972599026440692731L;

	/**
	 * Data de emissão da Nota Fiscal
	 */
	@Column(name = "DT_EMISNF_MVE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEmissaoNotaFiscal;

	/**
	 * Data de movimentação
	 */
	@Column(name = "DT_MOVIME_MVE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimento;

	/**
	 * Identificador do movimento de estoque
	 */
	@Column(name = "ID_MOVEST_MVE", nullable = false)
	@GeneratedValue(generator = "SQ_ID_MOVEST_MVE", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_MOVEST_MVE", sequenceName = "SQ_ID_MOVEST_MVE")
	private Long idMovimentoEstoque;

	/**
	 * Número da Nota Fiscal
	 */
	@Column(name = "NR_NOTAFI_MVE")
	private Long numeroNotaFiscal;

	/**
	 * Quantidade do item movimentado
	 */
	@Column(name = "QT_ITEM_MVE")
	private Integer qtdItem;

	/**
	 * Razão Social
	 */
	@Column(name = "NM_RAZAOL_MVE")
	private String razaoSocial;

	/**
	 * Tipo do Item. "T" para Terminal, qualquer outro para Peça
	 */
	@Column(name = "ID_TIPITEM_MVE")
	private Character tipoItem;

	/**
	 * Tipo de movimento
	 */
	@Column(name = "ID_TIPMOV_TME")
	@Enumerated
	private TipoMovtoEstoque tipoMovimentoEstoque;

	/**
	 * Tipo da peça associada
	 */
	@JoinColumn(name = "ID_TIPPEC_TPE", referencedColumnName = "ID_TIPPEC_TPE")
	@ManyToOne(fetch = FetchType.LAZY)
	private TipoPeca tipoPeca;

	/**
	 * Tipo de Terminal associado
	 */
	@JoinColumn(name = "ID_TIPTER_TTR", nullable = false, referencedColumnName = "ID_TIPTER_TTR")
	@ManyToOne(fetch = FetchType.LAZY)
	private TipoTerminal tipoTerminal;

	/**
	 * Valor do item
	 */
	@Column(name = "VL_ITEM_MVE")
	private Double valorItem;

	/**
	 * The id is normally filled from the SQ_ID_MOVEST_MVE sequence on persist. Because
	 * allocationSize is 1, one sequence value is fetched for each insert.
	 */
	public void setIdMovimentoEstoque(Long idMovimentoEstoque) {
		this.idMovimentoEstoque = idMovimentoEstoque;
	}

	public Long getIdMovimentoEstoque() {
		return idMovimentoEstoque;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public Date getDataMovimento() {
		return dataMovimento;
	}

	public void setNumeroNotaFiscal(Long numeroNotaFiscal) {
		this.numeroNotaFiscal = numeroNotaFiscal;
	}

	public Long getNumeroNotaFiscal() {
		return numeroNotaFiscal;
	}

	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public void setDataEmissaoNotaFiscal(Date dataEmissaoNotaFiscal) {
		this.dataEmissaoNotaFiscal = dataEmissaoNotaFiscal;
	}

	public Date getDataEmissaoNotaFiscal() {
		return dataEmissaoNotaFiscal;
	}

	/**
	 * 
	 * @return Data de emissão da nota fiscal
	 */
	public String getDataNotaFiscalFormatada() {
		// A new SimpleDateFormat is built on each call because that class keeps mutable state.
		// Output is day/month/four-digit year in the JVM default time zone, and a null emission
		// date yields null rather than empty text.
		if (this.dataEmissaoNotaFiscal != null)
			return new SimpleDateFormat("dd/MM/yyyy").format(this.dataEmissaoNotaFiscal);
		else
			return null;
	}

	public void setTipoTerminal(TipoTerminal tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	public TipoTerminal getTipoTerminal() {
		return tipoTerminal;
	}

	public void setTipoPeca(TipoPeca tipoPeca) {
		this.tipoPeca = tipoPeca;
	}

	public TipoPeca getTipoPeca() {
		return tipoPeca;
	}

	public void setQtdItem(Integer qtdItem) {
		this.qtdItem = qtdItem;
	}

	public Integer getQtdItem() {
		return qtdItem;
	}

	public void setValorItem(Double valorItem) {
		this.valorItem = valorItem;
	}

	public Double getValorItem() {
		return valorItem;
	}

	public void setTipoMovimentoEstoque(TipoMovtoEstoque tipoMovimentoEstoque) {
		this.tipoMovimentoEstoque = tipoMovimentoEstoque;
	}

	public TipoMovtoEstoque getTipoMovimentoEstoque() {
		return tipoMovimentoEstoque;
	}

	public void setTipoItem(Character tipoItem) {
		this.tipoItem = tipoItem;
	}

	public Character getTipoItem() {
		return tipoItem;
	}

	/**
	 * 
	 * @return Descrição do Tipo do item associado
	 */
	public String getDescricaoTipoItem() {
		// The Character is unboxed for the comparison, so a null tipoItem throws
		// NullPointerException here. Any value other than uppercase 'T', including lowercase 't',
		// reads as "Peca".
		if (this.tipoItem == 'T')
			return "Terminal";
		else
			return "Peca";
	}

	/**
	 * Obtem a chave do movimento de estoque
	 * 
	 * @return Chave do movimento de estoque
	 */
	public String getChave() {
		// Only the association chosen by tipoItem is read, so the other one may be null. Example:
		// a description D, tipoItem 'T' and terminal id 5 give D followed by "T5", and 'P' with
		// part id 12 gives D followed by "P12". A null movement type, a null tipoItem or a null
		// selected association throws NullPointerException.
		return this.tipoMovimentoEstoque.getDescricao() + this.tipoItem + "" + (this.tipoItem == 'T' ? this.getTipoTerminal().getIdTipoTerminal() : this.getTipoPeca().getIdTipoPeca());
	}
}
