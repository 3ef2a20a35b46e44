/*
 * Maps one row of MOVTO_ESTOQUE_ITEM as a JPA entity holding an item key, its movement id, an
 * idInsumo and a quantity. It also declares a named query that loads every item of one movement.
 * Callers pass FIND_BY_ID_MOVIMENTO_ESTOQUE to the persistence API and bind idMovimento. No
 * relationship mapping exists, so related rows are fetched separately by id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries({ @NamedQuery(name = "RPCMovimentoEstoqueItem.findByIdMovimentoEstoque", query = "SELECT OBJECT(o) FROM TMovimentoEstoqueItem o WHERE o.idMovimento = :idMovimento") })
@Table(name = "MOVTO_ESTOQUE_ITEM")
public class TMovimentoEstoqueItem implements Serializable {
	// Must equal the @NamedQuery name character for character; renaming only one of them makes the
	// lookup fail at runtime.
	public static final String FIND_BY_ID_MOVIMENTO_ESTOQUE = "RPCMovimentoEstoqueItem.findByIdMovimentoEstoque";
	@Column(name = "ID_INSUMO_INS")
	private Integer idInsumo;	
	@Column(name = "ID_MOVIME_MVE")
	private Long idMovimento;	
	// No generation strategy is declared, so the caller must assign idMovimentoItem before
	// persisting. Placing @Id on a field makes the provider use field access.
	@Id
	@Column(name = "ID_MOVIME_MEI")
	private Long idMovimentoItem;
	@Column(name = "QT_INSUMO_MEI")
	private Double quantidade;
		
	// JPA needs a no-argument constructor, and the other constructors remove the implicit one, so
	// this one must stay.
	public TMovimentoEstoqueItem() {
		super();
	}

	// Every value goes through its setter, so logic added to a setter also runs here. The
	// two-argument form leaves idInsumo and quantidade null.
	public TMovimentoEstoqueItem(Long idMovimentoItem, Long idMovimento, Integer idInsumo, Double quantidade) {
		super();
		setIdMovimentoItem(idMovimentoItem);
		setIdMovimento(idMovimento);
		setIdInsumo(idInsumo);
		setQuantidade(quantidade);
	}
	
	public TMovimentoEstoqueItem(Long idMovimentoItem, Long idMovimento) {
		super();
		setIdMovimentoItem(idMovimentoItem);
		setIdMovimento(idMovimento);
	}
	
	public Long getIdMovimentoItem() {
		return this.idMovimentoItem;
	}

	public void setIdMovimentoItem(Long idMovimentoItem) {
		this.idMovimentoItem = idMovimentoItem;
	}

	public Long getIdMovimento() {
		return this.idMovimento;
	}

	public void setIdMovimento(Long idMovimento) {
		this.idMovimento = idMovimento;
	}
	
    public Integer getIdInsumo() {
		return this.idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public Double getQuantidade() {
		return this.quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}	
}
