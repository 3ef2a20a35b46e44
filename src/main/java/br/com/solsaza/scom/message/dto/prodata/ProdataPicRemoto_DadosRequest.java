/*
 * Request message with base code 209 holding a buffer, srnCard, idInsumoServico, a tagType and a
 * map of ProdataPicRemotoAplicacoesDadosDTO keyed by Long.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

import java.util.HashMap;

public class ProdataPicRemoto_DadosRequest extends SComMessageBase {

	public String buffer;
	public String srnCard;
	public Short idInsumoServico;

	/**
	 * HashMap, so a second put with the same key replaces the earlier entry, and iteration order
	 * is unspecified.
	 */
	public HashMap<Long, ProdataPicRemotoAplicacoesDadosDTO> aplicacoes = new HashMap<>();
	
	public String tagType;

	public ProdataPicRemoto_DadosRequest() {
		super(209);
	}

	/**
	 * The aplicacoes map is not included in the output.
	 */
	@Override
	public String toString() {
		return "ProdataPicRemoto_DadosRequest [bufferParcial=" + buffer + ", srnCard=" + srnCard + ", idInsumoServico="
				+ idInsumoServico + ", tagType=" + tagType + "]";
	}

}
