/*
 * Reply with a status, an error text, the user's transport cards, the last card, value and payment
 * choices, product and type codes and a user name.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.util.ArrayList;
import java.util.List;

public class ResponsePedidoInicializacaoDTO
{
	private static final long serialVersionUID = 1500778459438351177L;
	public int statusTransacao;
	public String descricaoErro;
	public List<CartaoTransporteDTO> listaCartoes = new ArrayList<CartaoTransporteDTO>();
	public CartaoTransporteDTO ultimoCartaoTransporte;
	/**
	 * Starts null, unlike the same field in ValidaLoginUsuarioResponse, which starts at 0.
	 */
	public Integer ultimoValor = null;
	public Integer ultimaFormaPagamento;
	public Integer ultimoGrupoFormaPagamento;
	public Integer codigoProdutoParceiro;
	public Integer idTipoUsuario;
	public Integer idTipoPeriodo;
	public Integer idTipoUtilizacao;
	public String  nomeUsuario = "";

	
}
