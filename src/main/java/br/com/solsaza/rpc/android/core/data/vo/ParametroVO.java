/*
 * Mutable holder for one configuration entry, where the key and the value are both text. Nothing
 * is validated, so either one may be null.
 */
package br.com.solsaza.rpc.android.core.data.vo;

/**
 * One key/value row of the local PARAMETRO table.
 */
public class ParametroVO {

    private String chave;
    private String valor;

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
