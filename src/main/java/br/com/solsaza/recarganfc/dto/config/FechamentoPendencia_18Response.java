/*
 * Response to message 18 whose reply body lists acknowledged pending items, each identified only
 * by its int sequence number. getRespostaMensagem returns that body through the
 * SComMessageResponse accessor.
 */
package br.com.solsaza.recarganfc.dto.config;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FechamentoPendencia_18Response  extends SComMessageResponse implements Serializable{

	/**
	 * Built at construction, so the body exists before any acks are added.
	 */
	public FechamentoPendencia_18Response.RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {

		/**
		 * Final and created empty, so the list can be filled but not swapped, and it is never
		 * null.
		 */
		public final List<FechamentoPendenciaAcks_18Response> acksPendentes = new ArrayList<FechamentoPendenciaAcks_18Response>();

		public RespostaMensagem() {
			super(18);
		}

	}

	public static class FechamentoPendenciaAcks_18Response implements Serializable{

		/**
		 * Sequence number of one pending item; as an int it is 0 unless set.
		 */
		public int sequencialPendente;
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}
	
	@Override
	public String toString() {
		return "FechamentoPendencia_18Response [respostaMensagem="
				+ respostaMensagem + ", inbox=" + inbox + ", pendencias="
				+ pendencias + ", descricaoErro=" + descricaoErro
				+ ", idSistemaErro=" + idSistemaErro + "]";
	}
}
