/*
 * Card-number helpers. limparNumeroCartaoBU removes fixed digit groups depending on the number's
 * length. validaCartaoBU checks a position-weighted mod-11 check digit. validaCartaoProData checks
 * a mod-11 digit computed over the number prefixed with 947. The two validators are static and
 * independent of each other and of the cleaner.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

public final class ValidadorCartao {

    /**
     * Obter número do cartão Bilhete Único limpo
     *
     * @param numeroCartao - Numero Cartão
     */
    public String limparNumeroCartaoBU(String numeroCartao) {
        // Lengths 7 and 8 are returned unchanged. Length 9 removes 59, 75 and 52, and 11 or more
        // also removes 100 and 110. Length 10 and lengths below 7 give "". Each replace removes
        // every occurrence, not only a leading one. A null input throws.
        int len = numeroCartao.length();
        if (len == 7 || len == 8) {
            return numeroCartao;
        }
        if (len == 9) {
            return numeroCartao.replace("59", "")
                    .replace("75", "")
                    .replace("52", "");
        }
        if (len > 10) {
            return numeroCartao.replace("59", "")
                    .replace("100", "")
                    .replace("110", "")
                    .replace("75", "")
                    .replace("52", "");
        }
        return "";
    }

    /* ################################
     * Validador cartão Bilhete único
     ##################################
     */
    public static boolean validaCartaoBU(String numeroCartao) {
        boolean ret;
        double soma1 = 0;
        int i = 0;
        int iAux1 = 0, iAux2 = 0;
        int resto;
        int digito2;
        int len = numeroCartao.length();
        // Only lengths 5 to 10 are checked; any non-digit character makes Integer.valueOf throw.
        if (len >= 5 && len <= 10) {
            for (i = 0; i < len - 1; i++) {
                // Digits before the last are weighted 1, 2, 3… by position; the last digit is the
                // check digit.
                iAux1 = Integer.valueOf(numeroCartao.substring(i, i + 1)) * (i + 1);
                soma1 += iAux1;
            }
            iAux2 = Integer.valueOf(numeroCartao.substring(len - 1, len));
            digito2 = Math.abs((int) soma1) / 11;
            digito2 = digito2 * 11;
            // resto is the weighted sum modulo 11. Worked example: "12343" gives 1+4+9+16 = 30,
            // remainder 8, and 11-8 = 3 matches the last digit, so the card is valid.
            resto = Math.abs((int) soma1) - digito2;
            iAux1 = 11 - resto;
            // Remainders 1 and 0 give 10 and 11, and both map to check digit 0.
            if (iAux1 >= 10) {
                iAux1 = 0;
            }
            if (iAux1 == iAux2) {
                ret = true;
            } else {
                ret = false;
            }
        } else {
            ret = false;
        }
        return (ret);
    }

    /*
     * Valida o dígito verificador (módulo 11) do cartão, prefixado com 947
     */
    public static boolean validaCartaoProData(String numeroCartao) {
        // Drops the last character, the check digit, strips spaces, dots and hyphens, then
        // prefixes 947. An empty input throws here.
        String cartao = "947" + numeroCartao.substring(0, numeroCartao.length() - 1).replaceAll("[\\s.-]", "");
        if (cartao.length() == 0) {
            return false;
        }
        int controle = Integer.parseInt(numeroCartao.substring(numeroCartao.length() - 1
                , numeroCartao.length()).trim());
        String numero = cartao.trim();
        int soma = 0;
        int m = 2;

        // Walks from the rightmost digit, using weights 2 through 9 and restarting at 2.
        for (int i = numero.length(); i > 0; i--) {
            soma += (numero.substring(i
                    - 1, i).charAt(0) - "0".charAt(0)) * m;
            m++;
            if (m > 9) {
                m = 2;
            }
        }

        // Because cartao always begins with 947, both results 10 and 11 become 1.
        int resultadoSoma = 11 - soma % 11;
        if (resultadoSoma == 10) {
            if (!cartao.substring(0, 3).equals("947")) {
                resultadoSoma = 0;
            } else {
                resultadoSoma = 1;
            }
        } else if (resultadoSoma == 11) {
            if (!cartao.substring(0, 3).equals("947")) {
                resultadoSoma = 0;
            } else {
                resultadoSoma = 1;
            }
        }

        if (resultadoSoma == controle) {
            return true;
        } else {
            return false;
        }
    }
}
