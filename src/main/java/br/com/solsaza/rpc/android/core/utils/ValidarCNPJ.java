package br.com.solsaza.rpc.android.core.utils;

import br.com.solsaza.util.RegrasValidacao;

/**
 * Checks a CNPJ (both check digits, modulo 11) with the project's RegrasValidacao.
 */
public class ValidarCNPJ {

    public static boolean isCNPJ(String cnpj) {
        return RegrasValidacao.getInstance().cnpjIsValid(cnpj);
    }
}
