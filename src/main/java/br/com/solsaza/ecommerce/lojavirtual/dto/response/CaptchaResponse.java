/*
 * Defines a response type that adds no fields to the shared base response and only overrides
 * toString.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.io.Serializable;

public class CaptchaResponse extends ResponseLojaVirtualDTO implements Serializable {

    /**
     * Prints only four fields inherited from the base class, so any other state the base holds is
     * left out of the text.
     */
    @Override
    public String toString() {
        return "CaptchaResponse [idSistema=" + idSistema + ", idErro=" + idErro + ", descricaoErro=" + descricaoErro
                + ", statusTransacao=" + statusTransacao + "]";
    }
}
