/*
 * Describes a phone recharge purchase: carrier, product, network and version codes plus the chosen
 * fixed-value product.
 */
package br.com.valvodex.model.tp05.dto;

import com.google.gson.Gson;

import java.io.Serializable;

public class RequestCompraCelularDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public Long codigoOperadora;
	
	public Integer codigoProduto;
	
	public Long codigoRede;
	
	public Long versaoOperadora;
	
	public Long versaoFilial;
	
	/**
	 * Starts non-null so callers can fill it directly and Gson emits the nested object.
	 */
	public DadosCelularValorFixoDTO produtoCelular = new DadosCelularValorFixoDTO();

	@Override
	public String toString() {
		return "RequestCompraCelularDTO [codigoOperadora=" + codigoOperadora + ", codigoProduto=" + codigoProduto
				+ ", codigoRede=" + codigoRede + ", versaoOperadora=" + versaoOperadora + ", versaoFilial=" + versaoFilial + ", produtoCelular=" + produtoCelular + "]";
	}
	
	
	/**
	 * Prints the JSON of an empty request, showing the nested product with numeric fields at zero.
	 */
	public static void main(String[] args) {
		RequestCompraCelularDTO dto = new RequestCompraCelularDTO();
		Gson gson = new Gson();
		System.out.println(gson.toJson(dto));
	}
	
	
}
