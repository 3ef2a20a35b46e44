/*
 * Maps one row of MOVTO_ESTOQUE_PECA: a whole-number quantity of one piece type within a stock
 * movement, linked only by raw id columns. No constructor is declared, so the implicit public
 * no-argument one serves the persistence provider.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MOVTO_ESTOQUE_PECA")
public class TMovimentoEstoquePeca implements Serializable {
	@Column(name = "ID_MOVIME_MVE")
	private Integer idMovtoEstoque;	
	/**
	 * This key column, ID_MOESPE_MEP, is also mapped by
	 * TMovimentoPecaRelevante.idMovtoEstoquePeca. Nothing generates it, so the caller assigns it.
	 */
	@Column(name = "ID_MOESPE_MEP")
	@Id
	private Integer idMovtoEstoquePeca;
	@Column(name = "ID_TIPPEC_TPE")
	private Integer idTipoPeca;
	/**
	 * Integer, so only whole counts are stored, and null is written as SQL NULL.
	 */
	@Column(name = "QT_MOESPE_MEP")
	private Integer quantidade;
	
	public Integer getIdMovtoEstoquePeca() {
		return this.idMovtoEstoquePeca;
	}

	public void setIdMovtoEstoquePeca(Integer idMovtoEstoquePeca) {
		this.idMovtoEstoquePeca = idMovtoEstoquePeca;
	}

	public Integer getIdMovtoEstoque() {
		return this.idMovtoEstoque;
	}

	public void setIdMovtoEstoque(Integer idMovtoEstoque) {
		this.idMovtoEstoque = idMovtoEstoque;
	}
	
    public Integer getQuantidade() {
		return this.quantidade;
	}

	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}
	
	public Integer getIdTipoPeca() {
		return this.idTipoPeca;
	}

	public void setIdTipoPeca(Integer idTipoPeca) {
		this.idTipoPeca = idTipoPeca;
	}
}
