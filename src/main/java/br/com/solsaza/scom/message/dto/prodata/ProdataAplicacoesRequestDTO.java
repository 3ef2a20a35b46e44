/*
 * Pairs a short application code with its buffer text as a Serializable value. No serialVersionUID
 * is declared, so the stream id is computed from the class shape, and changing fields can make
 * older serialized data fail to load.
 */
package br.com.solsaza.scom.message.dto.prodata;

import java.io.Serializable;

public class ProdataAplicacoesRequestDTO implements Serializable {

    public short codigoAplicacao;
    public String bufferAplicacao;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ProdataAplicacoesRequestDTO [codigoAplicacao=");
        builder.append(codigoAplicacao);
        builder.append(", bufferAplicacao=");
        builder.append(bufferAplicacao);
        builder.append("]");
        return builder.toString();
    }

}
