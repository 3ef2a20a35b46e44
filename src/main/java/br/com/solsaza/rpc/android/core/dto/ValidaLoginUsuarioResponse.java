/*
 * Login reply with status, error text, the user's transport cards, the last card, the last value,
 * payment and type choices, user id, partner product code and user name.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.util.ArrayList;
import java.util.List;

public class ValidaLoginUsuarioResponse {

	public String descricaoErro;
	/**
	 * Most numeric fields start at 0, while descricaoErro, ultimoCartaoTransporte and nomeUsuario
	 * start null and listaCartoes starts empty.
	 */
	public int statusTransacao = 0;
	public List<CartaoTransporteDTO> listaCartoes = new ArrayList<CartaoTransporteDTO>();
	public CartaoTransporteDTO ultimoCartaoTransporte;
	public Integer ultimoValor = 0;
	public Integer idTipoUsuario = 0;
	public Integer idTipoPeriodo = 0;
	public Integer idTipoUtilizacao = 0;
	public Integer ultimaFormaPagamento = 0;
	public Integer ultimoGrupoFormaPagamento = 0;
	public int idUsuario = 0;
	public int codigoProdutoParceiro;
	public String  nomeUsuario;

	/**
	 * Prints every field except idUsuario and codigoProdutoParceiro; listaCartoes prints through
	 * ArrayList.toString, which calls each card's toString.
	 */
	@Override
	public String toString() {
		return "ValidaLoginUsuarioResponse [descricaoErro=" + descricaoErro
				+ ", statusTransacao=" + statusTransacao + ", listaCartoes="
				+ listaCartoes + ", ultimoCartaoTransporte="
				+ ultimoCartaoTransporte + ", ultimoValor=" + ultimoValor
				+ ", idTipoUsuario=" + idTipoUsuario + ", idTipoPeriodo="
				+ idTipoPeriodo + ", idTipoUtilizacao=" + idTipoUtilizacao
				+ ", ultimaFormaPagamento=" + ultimaFormaPagamento
				+ ", ultimoGrupoFormaPagamento=" + ultimoGrupoFormaPagamento
				+ ", nomeUsuario=" + nomeUsuario + "]";
	}
	
	
}
