/*
 * JPA entity for one payment record of an order in ecomerce_pedido_pagto. It links to the order
 * and carries the payment type, PIX data, payment identifiers, the amount, a token, a card hash
 * and a control code. It also holds two native SQL strings keyed by order id. The payment
 * description is stored as raw text and exposed as a DadosPortadorLVDTO, converted on every get
 * and set. The insurance flag is stored as "S"/"N" and exposed as a boolean.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "ecomerce_pedido_pagto")
@Table(name = "ecomerce_pedido_pagto")
public class EcomercePedidoPagamento {

	
	/**
	 * Joins each order item with its complement row on the item id and filters by the single
	 * positional parameter, the order id.
	 */
	public final static transient String sql_item_por_pedido = "" +
			"select epp.*, epc.* from ecomerce_pedido_item epp, ecomerce_pedido_item_compl epc " + 
			"where epp.id_ecomerce_pedido_item = epc.id_ecomerce_pedido_item " +
			"and epp.id_ecomerce_pedido = ?";
	
	/**
	 * Fetches every payment row for the order id given as the one parameter.
	 */
	public final static transient String sql_por_pedido = "" +
			"select * from ecomerce_pedido_pagto epp " + 
			"where epp.id_ecomerce_pedido = ?";

	@Id
	@Column(name = "ID_ECOMERCE_PEDIDO_PAGTO")
	@SequenceGenerator(name = "SEQ_ID_ECOMERCE_PEDIDO_PAGTO", sequenceName = "SQ_ID_ECOMERCE_PEDIDO_PAGTO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_ECOMERCE_PEDIDO_PAGTO")
	public Integer id;
	
	/**
	 * With cascade PERSIST, persisting a new payment also persists an order that is not yet saved.
	 */
	@JoinColumn(name = "id_ecomerce_pedido")
    @OneToOne(cascade = CascadeType.PERSIST)
	public EcomercePedido pedido;
	
	@Column(name = "id_ecomerce_tipo_pagto")
	public Integer idTipoPagamento;
	
	@Column(name = "DS_PAGTO")
	private String descPagamento;
	
	@Column(name = "DS_PIX_URL")
	private String pixUrl;
	
	@Column(name = "DS_PIX_QRCODE")
	private String pixQrcode;
	
	@Column(name = "UUID_PAGAMENTORPC")
	public String uuidPagamento;

	@Column(name = "UUID_SEGURANCA")
	public String uuidSeguranca;
	
	@Column(name = "vl_pagto")
	public Double valorPago;
	
	@Column(name = "id_token")
	public  Long idToken;
	
	@Column(name = "FL_SEGURO")
	private String seguro;
	
	@Column(name = "cd_controle")
	public String codigoControle;

	@Column(name = "id_hash_cartao")
	public Long idHashCartao;
	
	/**
	 * Parses the stored text into a new DTO on each call, so changes to the returned object are
	 * not written back unless passed to the setter.
	 */
	public DadosPortadorLVDTO getDescPagamento() {
		return DadosPortadorLVDTO.parseData(descPagamento);
	}
	
	public String getPixUrl() {
		return pixUrl;
	}
	
	public void setPixUrl(String pixUrl) {
		this.pixUrl = pixUrl;
	}
	
	public String getPixQrcode() {
		return pixQrcode;
	}
	
	public void setPixQrcode(String pixQrcode) {
		this.pixQrcode = pixQrcode;
	}
	
	/**
	 * A null DTO returns early and leaves the stored description unchanged, so this setter cannot
	 * clear the column.
	 */
	public void setDescPagamento(DadosPortadorLVDTO lvdto) {
		if (lvdto == null)
			return;
		this.descPagamento = lvdto.getData();
	}

	/**
	 * Compares case-insensitively, so "s" and "S" give true. Null, "N" or any other value gives
	 * false.
	 */
	public boolean isSeguro() {
		return "S".equalsIgnoreCase(this.seguro);
	}
	
	public void setSeguro(boolean s) {
		this.seguro = s ? "S" : "N";
	}

}
