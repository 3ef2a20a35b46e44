/*
 * Holds a phone number split into ddd and numero, an int codigo, a session hash and a checksum,
 * with a main that prints a sample instance as JSON.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

import com.google.gson.Gson;

public class RequestConsultarConfiguracoesVendaCelularDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public String ddd;

	public String numero;

	public int codigo;

	public String hashSessao;

	public String checksum;
	
	/**
	 * Gson skips null fields by default, so the printed JSON has ddd "11", numero, idAplicacao 4,
	 * codigoTerminal and codigo 0 (a primitive), but no hashSessao or checksum.
	 */
	public static void main(String[] args) {
        RequestConsultarConfiguracoesVendaCelularDTO dto = new RequestConsultarConfiguracoesVendaCelularDTO();
        
        dto.ddd = "11";
        dto.numero = "900000000";
        dto.idAplicacao = 4;
        dto.codigoTerminal = 321321321L;
        
        
        System.out.println( new Gson().toJson(dto) );
    }


}
