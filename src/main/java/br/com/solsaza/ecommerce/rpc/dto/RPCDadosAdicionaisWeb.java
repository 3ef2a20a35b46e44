/*
 * Mutable holder of extra transaction data with public fields and no behaviour; RPCTransacaoVO
 * creates one for each new instance.
 */
package br.com.solsaza.ecommerce.rpc.dto;

public class RPCDadosAdicionaisWeb {

	public long idTransacao;
	public long quantidade;
	public Integer insumoServicoLista;
	public int idRede;
	public Double taxaEstudante;
	public String numeroCartao;
	public String cpfCliente;
	public String numeroCartaoExterno;


}
