/*
 * A Serializable bean that holds one e-commerce item's operator, network, product and phone data,
 * with plain getters and setters. Primitive fields start at zero and strings at null, so an unset
 * code cannot be told apart from a real zero. No setter checks its input, and values pass through
 * unchanged.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class ComplementoEComerceItem implements Serializable {

	/**
	 * Kept fixed so that stored or transmitted instances stay readable, because changing it makes
	 * older serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5622223791647281786L;

	private int codigoOperadora;

	private int codigoRede;

	private int codigoProduto;

	private String numeroCelular;

	private String numeroCelularConf;

	/**
	 * Holds a whole-number amount in a long, so fractions cannot be stored here, unlike the double
	 * amounts of the order DTOs.
	 */
	private long valor;

	private int versaoFilial;

	private int versaoOperadora;

	private String mensagemOperadora;

	/**
	 * The item id is a long while idRecarga is an int, so the two widths differ when values are
	 * copied between them.
	 */
	private long idPedidoItem;

	private int idRecarga;

	public int getCodigoOperadora() {
		return codigoOperadora;
	}

	public void setCodigoOperadora(final int codigoOperadora) {
		this.codigoOperadora = codigoOperadora;
	}

	public int getCodigoRede() {
		return codigoRede;
	}

	public void setCodigoRede(final int codigoRede) {
		this.codigoRede = codigoRede;
	}

	public int getCodigoProduto() {
		return codigoProduto;
	}

	public void setCodigoProduto(final int codigoProduto) {
		this.codigoProduto = codigoProduto;
	}

	public String getNumeroCelular() {
		return numeroCelular;
	}

	public void setNumeroCelular(final String numeroCelular) {
		this.numeroCelular = numeroCelular;
	}

	public String getNumeroCelularConf() {
		return numeroCelularConf;
	}

	public void setNumeroCelularConf(final String numeroCelularConf) {
		this.numeroCelularConf = numeroCelularConf;
	}

	public long getValor() {
		return valor;
	}

	public void setValor(final long valor) {
		this.valor = valor;
	}

	public int getVersaoFilial() {
		return versaoFilial;
	}

	public void setVersaoFilial(final int versaoFilial) {
		this.versaoFilial = versaoFilial;
	}

	public int getVersaoOperadora() {
		return versaoOperadora;
	}

	public void setVersaoOperadora(final int versaoOperadora) {
		this.versaoOperadora = versaoOperadora;
	}

	public String getMensagemOperadora() {
		return mensagemOperadora;
	}

	public void setMensagemOperadora(final String mensagemOperadora) {
		this.mensagemOperadora = mensagemOperadora;
	}

	public long getIdPedidoItem() {
		return idPedidoItem;
	}

	public void setIdPedidoItem(final long idPedidoItem) {
		this.idPedidoItem = idPedidoItem;
	}

	public int getIdRecarga() {
	    return idRecarga;
	}

	public void setIdRecarga(final int idRecarga) {
	    this.idRecarga = idRecarga;
	}

}
