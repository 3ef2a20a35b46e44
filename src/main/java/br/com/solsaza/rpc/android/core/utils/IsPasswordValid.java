package br.com.solsaza.rpc.android.core.utils;

/**
 * Callers show the "minimum length" error when this returns true: it answers whether the password
 * is shorter than the minimum.
 */
public class IsPasswordValid {

    private static final int TAMANHO_MINIMO = 6;

    public static boolean execute(String senha) {
        return senha.length() < TAMANHO_MINIMO;
    }
}
