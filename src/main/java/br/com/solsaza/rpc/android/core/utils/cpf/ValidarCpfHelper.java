package br.com.solsaza.rpc.android.core.utils.cpf;

import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

/**
 * Checks a CPF, masked or not: 11 digits with valid check digits.
 */
public class ValidarCpfHelper {

    public static boolean execute(String cpf) {
        String numeros = ClearTextCpf.execute(cpf);
        return numeros.length() == 11 && RecargaUtils.getInstance().isCPFValido(numeros);
    }
}
