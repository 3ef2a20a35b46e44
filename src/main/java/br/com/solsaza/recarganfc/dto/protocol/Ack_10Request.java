/*
 * Carries a message of the SComMessageBase protocol with one int field of its own,
 * codigoMensagemAnterior; toString lists it together with the fields inherited from the base
 * class.
 */
package br.com.solsaza.recarganfc.dto.protocol;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class Ack_10Request extends SComMessageBase
{
    public int codigoMensagemAnterior;

    public Ack_10Request()
    {
        // Passes 10 to the base constructor, the same value that Ack_10Response.RespostaMensagem
        // uses.
        super(10);
    }

    @Override
    public String toString()
    {
        return "Ack_10Request [codigoMensagemAnterior=" + codigoMensagemAnterior + ", codigoTerminal=" + codigoTerminal
                + ", codigoMensagem=" + codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao="
                + statusTransacao + ", checksum=" + checksum + ", id=" + id + ", descricaoStatus=" + descricaoStatus
                + ", recibo=" + recibo + "]";
    }

}
