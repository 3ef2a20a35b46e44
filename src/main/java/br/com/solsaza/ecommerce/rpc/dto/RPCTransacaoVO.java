/*
 * Public-field transaction request holding terminal, service, amounts, authorization and payment
 * data, with a nested additional-data object.
 */
package br.com.solsaza.ecommerce.rpc.dto;

public class RPCTransacaoVO {

	public int codigoTerminal;
	public int insumoServico;
	public double valorTotal;
	public double valorRecarga;
	public String nsuAutorizacao;
	public Integer formaPagamento;
	public Integer grupoFormaPagamento;
	public Integer quantidade;
	public Boolean geraRecibo;
	/**
	 * Created eagerly, so a new instance never starts with a null dadoAdicional.
	 */
	public RPCDadosAdicionaisWeb dadoAdicional = new RPCDadosAdicionaisWeb();

}
