/*
 * Message describing top-up options for a carrier: area codes, an operator message, phone
 * formatting limits, fixed and variable value options, and versaoFilial. Its package-private
 * constructor passes a fixed value to SComMessageBase.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.SComMessageBase;
import br.com.valvodex.model.tp05.dto.DadosCelularValorFixoDTO;
import br.com.valvodex.model.tp05.dto.DadosCelularValorVariavelDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScomConsultarValoresCelularDTO extends SComMessageBase implements Serializable {

	ScomConsultarValoresCelularDTO() {
		super(157);
	}

	/**
	 * All three lists start empty, so absent data yields empty lists rather than null.
	 */
	public List<Integer> areas = new ArrayList<Integer>();

	public String mensagemOperadora;

	public String mascaraPais;

	/**
	 * Primitive ints default to 0 when unset, which cannot be told apart from a real zero.
	 */
	public int tamanhoMaximoTelefone;

	public int tamanhoDV;

	public List<DadosCelularValorFixoDTO> valoresFixos = new ArrayList<DadosCelularValorFixoDTO>();

	public List<DadosCelularValorVariavelDTO> valoresVariaveis = new ArrayList<DadosCelularValorVariavelDTO>();

	public int versaoFilial;

	@Override
	public String toString() {
		return "ResponseConsultarValoresCelularDTO [areas=" + areas + ", mensagemOperadora=" + mensagemOperadora + ", mascaraPais=" + mascaraPais
				+ ", tamanhoMaximoTelefone=" + tamanhoMaximoTelefone + ", tamanhoDV=" + tamanhoDV + ", valoresFixos=" + valoresFixos
				+ ", valoresVariaveis=" + valoresVariaveis + ", versaoFilial=" + versaoFilial + "]";
	}

}
