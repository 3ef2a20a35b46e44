/*
 * A user's phone entry whose toString is its Gson JSON, omitting null fields.
 */
package br.com.valvodex.model.tp05.dto;

import com.google.gson.Gson;

public class UsuarioCelularDTO {

	public int idOperadora;
	public String numeroCelular;
	public Boolean principal;
	public String apelido;


	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
