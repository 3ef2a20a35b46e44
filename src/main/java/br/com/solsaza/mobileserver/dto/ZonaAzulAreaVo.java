/*
 * An area code, a description and a list of locality names. toString renders the object as JSON
 * through Gson.
 */
package br.com.solsaza.mobileserver.dto;

import com.google.gson.Gson;

import java.util.List;

public class ZonaAzulAreaVo {
	public String codigoArea;
	public String descricaoArea;
	public List<String> descricaoLocalidades;

	
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
	
}
