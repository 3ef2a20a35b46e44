/*
 * Response to message 96 whose getRespostaMensagem, the accessor declared by SComMessageResponse,
 * returns the nested reply body built with code 96.
 */
package br.com.solsaza.recarganfc.dto.config;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class BankinhoCadastro_96Response extends SComMessageResponse implements Serializable{

	/**
	 * Created with the object, so getRespostaMensagem returns a non-null body unless this field is
	 * reassigned.
	 */
	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase{

		public RespostaMensagem() {
			super(96);
		}

	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		return "BankinhoCadastro_96Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias="+ pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro + "]";
	}
}
