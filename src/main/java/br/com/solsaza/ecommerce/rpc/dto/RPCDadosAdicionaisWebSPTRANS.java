/*
 * Public-field holder of extra transaction data, shaped like RPCDadosAdicionaisWeb but without
 * idRede and numeroCartaoExterno.
 */
package br.com.solsaza.ecommerce.rpc.dto;

public class RPCDadosAdicionaisWebSPTRANS {

	public long idTransacao;
	public long quantidade;
	public Integer insumoServicoLista;
	public Double taxaEstudante;
	public String numeroCartao;
	public String cpfCliente;

}
