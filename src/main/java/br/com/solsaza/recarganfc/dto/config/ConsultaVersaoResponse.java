/*
 * Version query reply carrying the version id as a string, together with a status defaulting to 0,
 * error text and id.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class ConsultaVersaoResponse  implements Serializable{
	
	public String descricaoErro;
	public int statusTransacao = 0;
	public String idVersao;
	public String id;
	
	@Override
	public String toString() {
		return "ConsultaVersaoResponse [descricaoErro=" + descricaoErro
				+ ", statusTransacao=" + statusTransacao + ", idVersao="
				+ idVersao + ", id=" + id + "]";
	}

	
}
