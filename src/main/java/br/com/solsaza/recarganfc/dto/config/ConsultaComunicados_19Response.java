/*
 * Response to message 19. The nested reply body holds a list of announcements, each with a byte
 * type, a title and a text, and getRespostaMensagem hands that body out through the
 * SComMessageResponse accessor.
 */
package br.com.solsaza.recarganfc.dto.config;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultaComunicados_19Response extends SComMessageResponse implements Serializable{

	public ConsultaComunicados_19Response.RespostaMensagem respostaMensagem = new RespostaMensagem();
	
	public static class RespostaMensagem extends SComMessageBase {
		
		/**
		 * Final and created empty, so entries are added to this list rather than replacing it, and
		 * it is never null.
		 */
		public final List<ConsultaComunicadosComunicados_19Response> comunicados = new ArrayList<ConsultaComunicadosComunicados_19Response>();
		
		public RespostaMensagem() {
			super(19);
		}
	}
	
	public static class ConsultaComunicadosComunicados_19Response implements Serializable{
		
		/**
		 * Stored as a byte, so the type code must fit in -128 to 127.
		 */
		public byte tipoComunicado;
		public String tituloComunicado;
		public String textoComunicado;
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		return "ConsultaComunicados_19Response [respostaMensagem="
				+ respostaMensagem + ", inbox=" + inbox + ", pendencias="
				+ pendencias + ", descricaoErro=" + descricaoErro
				+ ", idSistemaErro=" + idSistemaErro + "]";
	}
}
