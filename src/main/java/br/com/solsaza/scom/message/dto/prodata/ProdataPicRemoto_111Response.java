/*
 * Response whose nested RespostaMensagem, built with code 111, holds only a list of
 * ProdataPicRemotoAplicacoesResponseDTO. getRespostaMensagem returns it as SComMessageBase, so
 * callers must cast to RespostaMensagem to reach the list.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProdataPicRemoto_111Response extends SComMessageResponse implements Serializable {

    public RespostaMensagem respostaMensagem = new RespostaMensagem();

    public static class RespostaMensagem extends SComMessageBase {

        /**
         * Final and initialised empty, so callers add to it in place and it is never null.
         */
        public final List<ProdataPicRemotoAplicacoesResponseDTO> aplicacoes = new ArrayList<>();

        public RespostaMensagem() {
            super(111);
        }
    }

    @Override
    public SComMessageBase getRespostaMensagem() {
        return respostaMensagem;
    }

	@Override
	public String toString() {
		return "ProdataPicRemoto_111Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro
				+ "]";
	}
	
}
