/*
 * Carries only error text and a status; the status starts at 0 and descricaoErro starts null.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ReenviaEmailCadastroResponse implements Serializable {

    public String descricaoErro;

    public int statusTransacao = 0;

    @Override
    public String toString() {
        return "ReenviaEmailCadastroResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
    }

}
