/*
 * Names the four recharge limit checks (minimum and maximum value, minimum and maximum quantity),
 * each tied to an error string resource. The is* predicates let callers group a failure as a value
 * check or a quantity check.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import br.com.solsaza.rpc.android.R;

public enum ValidacaoRecargaEnum {

    VALOR_MINIMO_RECARGA    (0, R.string.erro_valor_minimo),
    VALOR_MAXIMO_RECARGA    (1, R.string.erro_valor_maximo),
    QTDE_MINIMA_RECARGA     (2, R.string.erro_cota_minimo),
    QTDE_MAXIMA_RECARGA     (3, R.string.erro_cota_maximo);

    private int idValidacaoRecarga;
    /**
     * Holds an Android string resource id from R.string, not the message text.
     */
    private int mensagemValidacaoRecarga;

    ValidacaoRecargaEnum(int idValidacaoRecarga, int mensagemValidacaoRecarga) {
        this.idValidacaoRecarga         = idValidacaoRecarga;
        this.mensagemValidacaoRecarga   = mensagemValidacaoRecarga;
    }

    /**
     * equals on an enum compares identity, so these predicates are plain constant comparisons.
     * isValor is true for the first two constants and isQtde for the last two.
     */
    public boolean isValor() {
        return isValorMinimo() || isValorMaximo();
    }

    public boolean isQtde() {
        return isQtdeMinima() || isQtdeMaxima();
    }

    public boolean isValorMinimo() {
        return this.equals(VALOR_MINIMO_RECARGA);
    }

    public boolean isValorMaximo() {
        return this.equals(VALOR_MAXIMO_RECARGA);
    }

    public boolean isQtdeMinima() {
        return this.equals(QTDE_MINIMA_RECARGA);
    }

    public boolean isQtdeMaxima() {
        return this.equals(QTDE_MAXIMA_RECARGA);
    }

    public int getIdValidacaoRecarga() {
        return idValidacaoRecarga;
    }

    public int getMensagemValidacaoRecarga() {
        return mensagemValidacaoRecarga;
    }
}
