/*
 * Request with message code 22 that carries a raw buffer, card number, balance, product and
 * payment fields. The four-argument constructor fills only the buffer, numeroCartao and
 * saldoCartao.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataVenda_22Request extends SComMessageBase {

	public String bufferProdata;
	public Integer codigoProduto;
	public String nsuAutorizacao;
	public Integer valorRecarga;
	public Integer valorTransacao;
	public byte flagSamRemoto;
	public byte flagUsaSaldo;
	public int numeroCartao;
	public Short formaPagamento;
	public Short grupoFormaPagamento;
	public Short idInsumoServico;
	public Integer saldoCartao;
	public String srnCard;

	public ProdataVenda_22Request() {
		super(22);
	}

	public ProdataVenda_22Request(String bufferProdata, String numeroExternoCartao, int numeroCartao, int saldoCartao) {
		super(22);
		this.bufferProdata = bufferProdata;
		this.numeroCartao = numeroCartao;
		// The int is boxed into Integer; every other reference field stays null until it is
		// assigned.
		this.saldoCartao = saldoCartao;
	}

}
