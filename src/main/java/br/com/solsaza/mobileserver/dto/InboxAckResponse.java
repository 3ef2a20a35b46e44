/*
 * Result of an acknowledgement: erro starts false, and descricaoErro stays null unless set.
 */
package br.com.solsaza.mobileserver.dto;

public class InboxAckResponse {
    public boolean erro = false;

    public String descricaoErro;

    @Override
    public String toString() {
        return "InboxAckResponse [erro=" + erro + ", descricaoErro=" + descricaoErro + "]";
    }

}
