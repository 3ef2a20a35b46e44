/*
 * Maps one row of MOVTO_ESTOQUE_TERMINAL: a quantity of one terminal group type within a stock
 * movement, referenced through plain id columns. TMovimentoTerminal rows point at it through the
 * same ID_MOESTE_MET column.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MOVTO_ESTOQUE_TERMINAL")
public class TMovimentoEstoqueTerminal implements Serializable {
	@Column(name = "ID_MOVIME_MVE")
	private Integer idMovtoEstoque;	
	/**
	 * Assigned by the caller before persisting, since no generation strategy is declared.
	 */
	@Column(name = "ID_MOESTE_MET")
	@Id
	private Integer idMovtoEstoqueTerminal;
	@Column(name = "ID_TIPTEG_TTG")
	private Integer idTipoTerminalGrupo;
	/**
	 * Double, unlike the Integer count in TMovimentoEstoquePeca, so fractional quantities survive
	 * a save and reload.
	 */
	@Column(name = "QT_MOESTE_MET")
	private Double quantidade;
	
	public Integer getIdMovtoEstoqueTerminal() {
		return this.idMovtoEstoqueTerminal;
	}

	public void setIdMovtoEstoqueTerminal(Integer idMovtoEstoqueTerminal) {
		this.idMovtoEstoqueTerminal = idMovtoEstoqueTerminal;
	}

	public Integer getIdMovtoEstoque() {
		return this.idMovtoEstoque;
	}

	public void setIdMovtoEstoque(Integer idMovtoEstoque) {
		this.idMovtoEstoque = idMovtoEstoque;
	}
	
    public Double getQuantidade() {
		return this.quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}
	
	public Integer getIdTipoTerminalGrupo() {
		return this.idTipoTerminalGrupo;
	}

	public void setIdTipoTerminalGrupo(Integer idTipoTerminalGrupo) {
		this.idTipoTerminalGrupo = idTipoTerminalGrupo;
	}
}
