package br.com.solsaza.rpc.android.core.utils.cpf;

/**
 * Removes the mask of a CPF, keeping its digits only.
 */
public class ClearTextCpf {

    public static String execute(String cpf) {
        return cpf.replaceAll("[^0-9]", "");
    }
}
