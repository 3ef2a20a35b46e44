/*
 * Request with message code 112 that carries a raw buffer, card identifiers, a balance, and
 * payment and order fields. The no-argument constructor leaves every field at its default, while
 * the four-argument one fills only the buffer, the two card numbers and the balance.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataRecargaLista_112Request extends SComMessageBase {

	public String bufferProdata;
	public String srnCard;
	public Integer valorTransacao;
	public Integer valorRecarga;
	public String nsuAutorizacao;
	public byte flagSamRemoto;
	public Integer codigoProduto;
	public Short formaPagamento;
	public byte flagUsaSaldo;
	public Short grupoFormaPagamento;
	public Short idInsumoServico;
	public Integer saldoCartao;
	public int numeroCartao;
	public String numeroExternoCartao;
	public Long idPedido;
	public Long idEcomerceUsuario;

	public ProdataRecargaLista_112Request() {
		super(112);
	}

	public ProdataRecargaLista_112Request(String bufferProdata, String numeroExternoCartao, int numeroCartao, int saldoCartao) {
		super(112);
		this.bufferProdata = bufferProdata;
		// The int argument is boxed into the Integer field; with the no-argument constructor
		// saldoCartao stays null until it is set.
		this.saldoCartao = saldoCartao;
		this.numeroCartao = numeroCartao;
		this.numeroExternoCartao = numeroExternoCartao;
	}

}
