/*
 * Value-limit failure: error code VALIDACAO_LIMITES from EcommerceErro, transaction status 15, no
 * cause and system code 50.
 */
package br.com.valvodex.model.exception;

import br.com.valvodex.model.util.EcommerceErro;

public class ValidacaoLimiteValorException extends EcommerceMensagemException {

    private static final long serialVersionUID = 3964921800816769112L;

    public ValidacaoLimiteValorException(String message) {
        super(message, EcommerceErro.VALIDACAO_LIMITES.codigoErro, 15);
    }

}
