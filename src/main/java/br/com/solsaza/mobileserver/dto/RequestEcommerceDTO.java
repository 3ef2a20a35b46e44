/*
 * Request with idControleProcessamento, statusAck, hashValidacaoUsuario and codigoTerminal, all
 * boxed or reference types and null by default. toString shows just the first two.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class RequestEcommerceDTO extends Request implements Serializable {

    private static final long serialVersionUID = 1L;

    public Long idControleProcessamento;
    public Integer statusAck;
    public String hashValidacaoUsuario = null;
    public Integer codigoTerminal = null;

    @Override
    public String toString() {
        return "RequestEcommerceDTO [idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck + "]";
    }
}
