/*
 * Response whose message is a SComMessageBase built with short code 164, created once per instance
 * and returned by every getRespostaMensagem call.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class NfcResponse164VO extends NfcResponseVO {

    private RespostaMensagem respostaMensagem = new RespostaMensagem();

    @Override
    public SComMessageBase getRespostaMensagem() {
        return respostaMensagem;
    }

    public static class RespostaMensagem extends SComMessageBase {
        public RespostaMensagem() {
            super((short) 164);
        }
    }
}
