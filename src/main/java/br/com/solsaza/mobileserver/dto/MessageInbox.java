/*
 * One inbox entry for a terminal, with extra text in complemento; SignOnResponse returns a list of
 * these in inbox.
 */
package br.com.solsaza.mobileserver.dto;

public class MessageInbox {
    public int codigoTerminal;

    public int codigoMensagem;

    public String complemento;

    @Override
    public String toString() {
        return "MessageInbox [codigoTerminal=" + codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", complemento=" + complemento + "]";
    }

}
