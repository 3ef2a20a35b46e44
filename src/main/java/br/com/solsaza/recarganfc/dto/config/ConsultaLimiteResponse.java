/*
 * Limit query reply giving the available limit as an int, which stays 0 when unset, along with
 * status, error text and id.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class ConsultaLimiteResponse implements Serializable{

	public String descricaoErro;
	public int statusTransacao = 0;
	public int limiteDisponivel;
	public String id;
	
	@Override
	public String toString() {
		return "ConsultaLimiteResponse [descricaoErro=" + descricaoErro 
				+ ", statusTransacao=" + statusTransacao
				+ ", limiteDisponivel=" + limiteDisponivel
				+ ", id=" + id + "]";
	}


}
