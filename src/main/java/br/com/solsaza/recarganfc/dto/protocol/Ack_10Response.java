/*
 * Response counterpart to Ack_10Request: it extends SComMessageResponse and returns, through
 * getRespostaMensagem, a nested SComMessageBase subclass built with the same value 10.
 */
package br.com.solsaza.recarganfc.dto.protocol;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

public class Ack_10Response extends SComMessageResponse
{
    /**
     * Created when the response is constructed, so getRespostaMensagem returns null only if a
     * caller assigns null to this public field.
     */
    public RespostaMensagem respostaMensagem = new RespostaMensagem();

    @Override
    public SComMessageBase getRespostaMensagem()
    {
        return respostaMensagem;
    }

    @Override
    public String toString()
    {
        return "Ack_10Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox + ", pendencias="
                + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro + "]";
    }

    /**
     * Declares no fields of its own; it only fixes at 10 the value passed to the base constructor.
     */
    public static class RespostaMensagem extends SComMessageBase
    {
        public RespostaMensagem()
        {
            super(10);
        }
    }
}
