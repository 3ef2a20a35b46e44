/*
 * Response whose nested RespostaMensagem, built with code 110, carries a byte flag, an application
 * code, an int value, a status, a buffer, an external card number and a list of
 * ProdataPicRemotoAplicacoesChaveDTO. getRespostaMensagem returns it typed as SComMessageBase, so
 * callers cast to reach these fields.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProdataPicRemoto_110Response extends SComMessageResponse implements Serializable {

	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {
		public byte possuiListaRecarga;
		public int codigoAplicacaoLista;
		public int valorRecarga;
		/**
		 * Integer, unlike the other numeric fields, so an absent status stays null rather than
		 * reading as 0.
		 */
		public Integer status;
		public String buffer;
		public String numeroExternoCartao;
		/**
		 * Final and created empty, so the list can be filled in place but is never replaced or
		 * null.
		 */
		public final List<ProdataPicRemotoAplicacoesChaveDTO> aplicacoes = new ArrayList<>();

		public RespostaMensagem() {
			super(110);
		}
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		return "ProdataPicRemoto_110Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro
				+ "]";
	}

}
