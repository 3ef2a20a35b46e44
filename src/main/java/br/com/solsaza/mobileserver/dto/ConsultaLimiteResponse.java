/*
 * Answer with an available limit, error text and a status. statusTransacao and limiteDisponivel
 * start at 0, and descricaoErro starts null.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ConsultaLimiteResponse implements Serializable {
    public int limiteDisponivel;

    public String descricaoErro;

    public int statusTransacao = 0;

    @Override
    public String toString() {
        return "ConsultaVersaoResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", limiteDisponivel=" + limiteDisponivel + "]";
    }

}
