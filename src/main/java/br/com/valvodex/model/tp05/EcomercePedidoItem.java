/*
 * JPA entity for one order item whose columns are split across two tables. Fields that name
 * ecomerce_pedido_item_compl are stored in that table; the rest are stored in
 * ecomerce_pedido_item. The two rows share the key ID_ECOMERCE_PEDIDO_ITEM, taken from a sequence
 * when the item is inserted. The pedido field holds the foreign key to the order;
 * EcomercePedido.listaItens is the inverse side, so an item is linked to an order only when pedido
 * is set. The native queries in EcomercePedido filter on this entity's ds_numero and id_insser_isr
 * columns.
 */
package br.com.valvodex.model.tp05;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SecondaryTable;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Because of the secondary table, inserting an item writes one row to each table under the same
 * id.
 */
@Entity(name="ecomerce_pedido_item")
@SecondaryTable(name="ecomerce_pedido_item_compl",
pkJoinColumns={
@PrimaryKeyJoinColumn(name="ID_ECOMERCE_PEDIDO_ITEM")
}
)
@Table(name="ecomerce_pedido_item")
public class EcomercePedidoItem
{
	@Column(name="CODIGO_OPERADORA",table="ecomerce_pedido_item_compl")
	public Long codigoOperadora;	
	
	@Column(name="CODIGO_PRODUTO",table="ecomerce_pedido_item_compl")
	public Integer codigoProduto;
	
	// Without a table attribute this column is stored in ecomerce_pedido_item, unlike most of the
	// other code fields.
	@Column(name="cd_produto_sptrans")
	public Integer codigoProdutoSptrans;
	
	@Column(name="CODIGO_REDE",table="ecomerce_pedido_item_compl")
	public Long codigoRede;
	
	@Column(name="CPF",table="ecomerce_pedido_item_compl")
	public String cpf;
	
	@Column(name="DATA_NASC",table="ecomerce_pedido_item_compl")
	public String dataNascimento;
	
	@Column(name="CD_DIA_VENCTO")
	public Integer diaVencimento;
	
	@Column(name="fl_temporal_sptrans")
	public String flagTemporalSptrans;	
	
	@Column(name="CD_FORMA_PAGTO")
	public String formaPagamento;

	// The id is an Integer, while the order id it points to is a Long.
	@Id
	@SequenceGenerator(name="SEQ_ID_ECOMERCE_PEDIDO_ITEM",sequenceName="SQ_ID_ECOMERCE_PEDIDO_ITEM",allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_ID_ECOMERCE_PEDIDO_ITEM")
	@Column(name="ID_ECOMERCE_PEDIDO_ITEM")
	public Integer id;

	// The order queries treat the value 958 in this column as the service-fee item.
	@Column(name="id_insser_isr")
	public Integer idInsumoServico;
	
	@Column(name="id_insser_isr_recarga")
	public Integer idInsumoServicoRecarga;

	@Column(name="ID_RECARGA", table="ecomerce_pedido_item_compl")
	public Long idRecarga;
	
	@Column(name="MENSAGEM_OPERADORA",table="ecomerce_pedido_item_compl")
	public String mensagemOperadora;
	
	// Compared against the card-number parameter of COUNT_PEDIDOS_CONFIRMADOS_TAXA.
	@Column(name="ds_numero")
	public String numeroCartao;
	
	@Column(name="NUMERO_CELULAR",table="ecomerce_pedido_item_compl")
	public Long numeroCelular;
	
	@Column(name="NUMERO_CELULAR_CONF",table="ecomerce_pedido_item_compl")
	public Long numeroCelularConf;
	
	// Owning side of the order link; a null value stores the item with no order.
	@ManyToOne
	@JoinColumn(name="id_ecomerce_pedido", referencedColumnName = "id_ecomerce_pedido")
	public EcomercePedido pedido;

	@Column(name="DS_PLACA")
	public String placa;

	@Column(name="QT_PARCELAS")
	public Integer qtdeParcelas;
	
	@Column(name="qt_item")
	public Integer quantidade;
	
	@Column(name="ds_ddd_fone")
	public String tipoCartao;
	
	@Column(name="cd_tipo_credito_sptrans")
	public Integer tipoCreditoSptrans;
	
	@Column(name="VALOR", table="ecomerce_pedido_item_compl")
	public Integer valor;
	
	@Column(name="VL_PARCELA")
	public Double valorParcela;

	@Column(name="vl_taxa")
	public Double valorTaxa;

	@Column(name="vl_taxa_cadastro")
	public Double valorTaxaCadastro;

	@Column(name="vl_unitario")
	public Double valorUnitario;
	
	@Column(name="VERSAO_FILIAL",table="ecomerce_pedido_item_compl")
	public Long versaoFilial;
	
	@Column(name="VERSAO_OPERADORA",table="ecomerce_pedido_item_compl")
	public Long versaoOperadora;
}
