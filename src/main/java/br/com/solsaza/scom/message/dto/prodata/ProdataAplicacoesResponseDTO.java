/*
 * Holds one application's code, balance and buffer as received, and is Serializable with a
 * computed stream id.
 */
package br.com.solsaza.scom.message.dto.prodata;

import java.io.Serializable;

public class ProdataAplicacoesResponseDTO implements Serializable {

    public int codigoAplicacao;
    /**
     * Plain int, so a missing balance reads as 0 rather than null.
     */
    public int saldo;
    public String bufferAplicacao;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ProdataAplicacoesResponseDTO [codigoAplicacao=");
        builder.append(codigoAplicacao);
        builder.append(", saldo=");
        builder.append(saldo);
        builder.append(", bufferAplicacao=");
        builder.append(bufferAplicacao);
        builder.append("]");
        return builder.toString();
    }

}
