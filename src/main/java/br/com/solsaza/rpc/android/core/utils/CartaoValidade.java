/*
 * Pairs a description with a validity period in days, both set once by the constructor.
 */
package br.com.solsaza.rpc.android.core.utils;

class CartaoValidade {

    String      descricao;
    int validadeDias;

    public CartaoValidade(String descricao, int validadeDias) {
        this.descricao = descricao;
        this.validadeDias = validadeDias;
    }
}
