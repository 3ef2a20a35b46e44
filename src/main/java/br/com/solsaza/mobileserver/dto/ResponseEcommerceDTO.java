/*
 * Generic answer with system and error ids, a message, error text, a status, a tid and two flags.
 * The strings start empty and both flags start true, while the boxed ids and statusTransacao stay
 * null until set. toString leaves the two flags out.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ResponseEcommerceDTO implements Serializable {

    private static final long serialVersionUID = -2984437281011121126L;

    public Integer idSistema;

    public Integer idErro;

    public String mensagem = "";

    public String descricaoErro = "";

    public Integer statusTransacao;

    public String tid = "";

    public boolean flagCompraCelular = true;

    public boolean flagCreditoEPrepag = true;

    @Override
    public String toString() {
        return "ResponseLojaVirtualDTO [idSistema=" + idSistema + ", idErro=" + idErro + ", mensagem=" + mensagem + ", descricaoErro=" + descricaoErro
                + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
    }

}
