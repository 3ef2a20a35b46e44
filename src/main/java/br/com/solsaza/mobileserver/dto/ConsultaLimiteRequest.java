/*
 * Request carrying a terminal code and a checksum. toString shows the terminal code and the
 * inherited idAplicacao but leaves the checksum out.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ConsultaLimiteRequest extends Request implements Serializable {
    public int codigoTerminal;

    public String checksum;

    @Override
    public String toString() {
        return "ConsultaVersaoRequest [codigoTerminal=" + codigoTerminal + ", idAplicacao=" + idAplicacao + "]";
    }
}
