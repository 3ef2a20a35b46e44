/*
 * Holds a cell number with its area code, nickname and carrier; toString labels dddCelular as ddd.
 */
package br.com.valvodex.model.tp05.dto;

public class CelularDTO {

		public String dddCelular;
		public String numero;
		public String apelido;
		public OperadoraDTO operadora;

		@Override
		public String toString() {
			return "CelularDTO [ddd=" + dddCelular + ", numero=" + numero + ", apelido=" + apelido + ", operadora=" + operadora +"]";
		}
		
}
