/*
 * Maps a stock movement line to MOVTO_ESTOQUE_ITEM, with a sequence-generated key, the movement
 * id, an input id and a quantity. It has no JPA relationships and no equals or hashCode, so
 * instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MOVTO_ESTOQUE_ITEM")
public class MovtoEstoqueItem implements Serializable {

	private static final long serialVersionUID = -2730400280988143400L;

	@Id
	@SequenceGenerator(name = "SQ_ID_MOVIME_MEI", sequenceName = "SQ_ID_MOVIME_MEI", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_MOVIME_MEI")
	@Column(name = "ID_MOVIME_MEI")
	private Long idMovimentoItem;

	/**
	 * Plain Long on the same column name as the MovtoEstoque key. It is not a relationship, so
	 * callers must copy the parent's id in themselves.
	 */
	@Column(name = "ID_MOVIME_MVE")
	private Long idMovimento;

	@Column(name = "ID_INSUMO_INS")
	private Long idInsumoServico;

	/**
	 * Double allows fractional quantities and null.
	 */
	@Column(name = "QT_INSUMO_MEI")
	private Double quantidadeInsumo;

	public Long getIdMovimentoItem() {
		return idMovimentoItem;
	}

	public void setIdMovimentoItem(Long idMovimentoItem) {
		this.idMovimentoItem = idMovimentoItem;
	}

	public Long getIdMovimento() {
		return idMovimento;
	}

	public void setIdMovimento(Long idMovimento) {
		this.idMovimento = idMovimento;
	}

	public Long getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Long idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public Double getQuantidadeInsumo() {
		return quantidadeInsumo;
	}

	public void setQuantidadeInsumo(Double quantidadeInsumo) {
		this.quantidadeInsumo = quantidadeInsumo;
	}

}
