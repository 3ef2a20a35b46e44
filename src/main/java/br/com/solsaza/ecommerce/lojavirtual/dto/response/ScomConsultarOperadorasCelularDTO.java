/*
 * Message listing mobile carriers with a list version number, and get finds one carrier by its
 * code. Its constructor passes a fixed value to SComMessageBase rather than extending the response
 * base.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.SComMessageBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScomConsultarOperadorasCelularDTO extends SComMessageBase implements Serializable {

	/**
	 * Non-static inner class, so each instance needs an enclosing message.
	 */
	public class OperadoraConsultaDTO  {
		public String url;
		public int codigoOperadora;
		public int codigoProduto;
		public int codigoRede;
		public int flagInternacional;

		public String nomeOperadora;
		public String urlLogo;

		@Override
		public String toString() {
			return "OperadoraDTO [codigoOperadora=" + codigoOperadora + ", codigoProduto=" + codigoProduto + ", codigoRede=" + codigoRede
					+ ", flagInternacional=" + flagInternacional + ", nomeOperadora=" + nomeOperadora + ", urlLogo=" + urlLogo + "]";
		}
	}

	/**
	 * Package-private: only same-package code can construct it.
	 */
	ScomConsultarOperadorasCelularDTO() {
		super(156);
	}

	public List<OperadoraConsultaDTO> operadoras = new ArrayList<OperadoraConsultaDTO>();

	public int versaoOperadora;

	@Override
	public String toString() {
		return "ResponseConsultarOperadorasCelularDTO [operadoras=" + operadoras + ", versaoOperadora=" + versaoOperadora + "]";
	}

	/**
	 * Linear scan returning the first match, so duplicate codes resolve to the earlier entry; null
	 * when none matches.
	 */
	public OperadoraConsultaDTO get(int codigoOperadora) {
		for (OperadoraConsultaDTO ope : operadoras) {
			if (ope.codigoOperadora == codigoOperadora) {
				return ope;
			}
		}

		return null;
	}

}
