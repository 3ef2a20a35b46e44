/*
 * Reply holding system id, status, tid, error id and a list of CartaoTransporteDTO that starts
 * empty.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.util.ArrayList;
import java.util.List;

public class ResponseBilheteCrudDTO
{
	public int idSistema = 0;
	public int statusTransacao;
	public String tid = "";
	public int idErro = 0;
	public List<CartaoTransporteDTO> cartoes = new ArrayList<CartaoTransporteDTO>();
	
}
