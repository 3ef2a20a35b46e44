/*
 * Reply to message 155 whose body, the nested RespostaMensagem, adds no fields. Everything
 * returned therefore comes through the body's inherited SComMessageBase fields and the outer
 * object's SComMessageResponse fields.
 */
package br.com.solsaza.scom.message.dto.telefonia;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class SitefCelularV5_155Response extends SComMessageResponse implements Serializable {
    
	public RespostaMensagem respostaMensagem = new RespostaMensagem();
    
    @Override
	public SComMessageBase getRespostaMensagem() {
		return this.respostaMensagem;
	}

	public static class RespostaMensagem extends SComMessageBase {
    	
		public RespostaMensagem() {
			super(155);
		}
    }

	@Override
	public String toString() {
		// respostaMensagem prints in Object's default form, because the nested body defines no
		// toString.
		return "SitefCelularV5_155Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro="
				+ idSistemaErro + "]";
	}
}
