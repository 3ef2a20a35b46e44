/*
 * Response whose nested RespostaMensagem, built with code 208, holds a nullable Integer status and
 * a list of ProdataPicRemotoAplicacoesChaveDTO. getRespostaMensagem returns it as SComMessageBase,
 * so reaching these fields needs a cast.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProdataPicRemoto_ChavesResponse extends SComMessageResponse implements Serializable {

    public RespostaMensagem respostaMensagem = new RespostaMensagem();

    public static class RespostaMensagem extends SComMessageBase {
        public Integer status;
        /**
         * Final and created empty, so it is never null and is filled in place.
         */
        public final List<ProdataPicRemotoAplicacoesChaveDTO> aplicacoes = new ArrayList<>();

        public RespostaMensagem() {
            super(208);
        }
    }

    @Override
    public SComMessageBase getRespostaMensagem() {
        return respostaMensagem;
    }

	/**
	 * The nested message defines no toString, so it prints as whatever toString it inherits
	 * through SComMessageBase.
	 */
	@Override
	public String toString() {
		return "ProdataPicRemoto_ChavesResponse [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro
				+ "]";
	}
}
