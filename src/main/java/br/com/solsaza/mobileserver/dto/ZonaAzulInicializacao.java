/*
 * Areas, a version and a flag. toString renders them as JSON through Gson, with the nested areas
 * included.
 */
package br.com.solsaza.mobileserver.dto;

import com.google.gson.Gson;

public class ZonaAzulInicializacao {
	public ZonaAzulAreaVo[] descricaoLocalidades;
	public long versao;
	public boolean flInicializaVersao;

	
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
