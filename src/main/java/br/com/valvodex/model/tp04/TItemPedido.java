/*
 * JPA entity for one PEDIDO_ITEM row. Its item id is the only @Id, and the row carries the order
 * id, insumo id, quantity, unit price, card number and receipt id. The named query
 * FIND_ITENS_BY_PEDIDO returns every item whose idPedido equals the bound :idPedido. The
 * all-fields constructor passes each argument through its setter, and the no-argument constructor
 * is the one JPA uses when loading rows.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The JPQL names the entity field idPedido, not the column ID_PEDIDO_PED, so renaming the field
 * means updating this string too.
 */
@NamedQueries({@NamedQuery(name = TItemPedido.FIND_ITENS_BY_PEDIDO, query = "SELECT OBJECT(o) FROM TItemPedido o WHERE o.idPedido = :idPedido")})
@Entity
@Table(name = "PEDIDO_ITEM")
public class TItemPedido implements Serializable {
	
	// This name has no entity prefix, unlike the names in TInsumoEstoqueAuxiliar, yet it must
	// still be unique within the persistence unit.
	public static final String FIND_ITENS_BY_PEDIDO = "findItensByPedido";
	
	@Column(name = "ID_PEDIDO_PED")
	private Integer idPedido;
	
	// ID_PEDIDO_PIT is the item key. TInsumoEstoqueAuxiliar.idItemPedido maps the same column name
	// to refer back to an item.
	@Id
	@Column(name = "ID_PEDIDO_PIT")
	private Integer idItem;
	
	@Column(name = "ID_INSUMO_INS")
	private Integer idInsumo;
	
	@Column(name = "QT_INSUMO_PIT")
	private Double quantidade;
	
	@Column(name = "VL_UNITAR_PIT")
	private Double precoUnitario;
	
	@Column(name = "NR_CARTAON_PIT")
	private String numeroCartao;
	
	@Column(name = "ID_RECIBO_PIT")
	private String idRecibo;
	
	public Integer getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Integer idPedido) {
		this.idPedido = idPedido;
	}

	public Integer getIdItem() {
		return idItem;
	}

	public void setIdItem(Integer idItem) {
		this.idItem = idItem;
	}

	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

	public Double getPrecoUnitario() {
		return precoUnitario;
	}

	public void setPrecoUnitario(Double precoUnitario) {
		this.precoUnitario = precoUnitario;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public String getIdRecibo() {
		return idRecibo;
	}

	public void setIdRecibo(String idRecibo) {
		this.idRecibo = idRecibo;
	}

	// Argument order differs from field order, with numeroCartao before precoUnitario and
	// quantidade last, so positional callers must follow this signature. Values are stored
	// unchanged, nulls included.
	public TItemPedido(Integer idPedido, Integer idItem, Integer idInsumo, String numeroCartao, Double precoUnitario, String idRecibo, Double quantidade) {
		setIdPedido(idPedido);
		setIdItem(idItem);
		setIdInsumo(idInsumo);
		setNumeroCartao(numeroCartao);
		setPrecoUnitario(precoUnitario);
		setIdRecibo(idRecibo);
		setQuantidade(quantidade);
	}
	public TItemPedido(){}
}
