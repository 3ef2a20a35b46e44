/*
 * Request giving a terminal code, an email address and a checksum; toString includes all of them
 * plus the inherited idAplicacao.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ReenviaEmailCadastroRequest extends Request implements Serializable {

    public int codigoTerminal;

    public String email;

    public String checksum;

    @Override
    public String toString() {
        return "ReenviaEmailCadastroRequest [codigoTerminal=" + codigoTerminal + ", idAplicacao=" + idAplicacao + ", email=" + email + ", checksum=" + checksum + "]";
    }
}
