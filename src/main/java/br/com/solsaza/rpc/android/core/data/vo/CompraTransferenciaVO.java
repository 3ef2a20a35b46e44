/*
 * Holds the destination of a bank transfer: beneficiary name and CPF, branch, account and bank id.
 * It has plain getters and setters and no validation.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class CompraTransferenciaVO {

    private String nomeFavorecido;
    /**
     * agencia, cpfFavorecido and conta are strings, so leading zeros pass through unchanged; no
     * format is checked here.
     */
    private String agencia;
    private String cpfFavorecido;
    private String conta;
    private Integer idBanco;

    public String getAgencia() {
        return agencia;
    }

    public String getConta() {
        return conta;
    }

    public String getCpfFavorecido() {
        return cpfFavorecido;
    }

    public Integer getIdBanco() {
        return idBanco;
    }

    public String getNomeFavorecido() {
        return nomeFavorecido;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public void setCpfFavorecido(String cpfFavorecido) {
        this.cpfFavorecido = cpfFavorecido;
    }

    public void setIdBanco(Integer idBanco) {
        this.idBanco = idBanco;
    }

    public void setNomeFavorecido(String nomeFavorecido) {
        this.nomeFavorecido = nomeFavorecido;
    }
}
