/*
 * Carries the TOKEN_CARTAO_JA_CADASTRADO error code from EcommerceErro with transaction status 16,
 * no cause and system code 50.
 */
package br.com.valvodex.model.exception;

import br.com.valvodex.model.util.EcommerceErro;

public class ValidacaoSegurancaoException extends EcommerceMensagemException {

    private static final long serialVersionUID = 3964921800816769112L;

    public ValidacaoSegurancaoException(String message) {
        super(message, EcommerceErro.TOKEN_CARTAO_JA_CADASTRADO.codigoErro, 16);
    }

}
