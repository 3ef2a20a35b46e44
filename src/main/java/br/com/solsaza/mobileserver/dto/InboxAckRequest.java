/*
 * Acknowledges one message by terminal and message code, the same pair MessageInbox carries.
 * toString omits the inherited idAplicacao.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class InboxAckRequest extends Request implements Serializable {
    public int codigoTerminal;

    public int codigoMensagem;

    @Override
    public String toString() {
        return "InboxAckRequest [codigoTerminal=" + codigoTerminal + ", codigoMensagem=" + codigoMensagem + "]";
    }

}
