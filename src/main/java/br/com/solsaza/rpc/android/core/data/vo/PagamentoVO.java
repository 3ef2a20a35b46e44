/*
 * Holds bank, branch, account and payee name as strings, set only through the constructor.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class PagamentoVO {

    private String banco;
    private String agencia;
    private String conta;
    private String nomeFavorecido;

    public PagamentoVO(String banco, String agencia, String conta, String nomeFavorecido) {
        this.banco = banco;
        this.agencia = agencia;
        this.conta = conta;
        this.nomeFavorecido = nomeFavorecido;
    }
}
