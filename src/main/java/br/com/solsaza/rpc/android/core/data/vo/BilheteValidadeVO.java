/*
 * Pairs a description with a validity length in days. The constructor sets both values, the
 * setters may replace them later, and validadeDias has no range check.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class BilheteValidadeVO {

    private String descricao;
    private int validadeDias;

    public BilheteValidadeVO(String descricao, int validadeDias) {
        this.descricao = descricao;
        this.validadeDias = validadeDias;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getValidadeDias() {
        return validadeDias;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setValidadeDias(int validadeDias) {
        this.validadeDias = validadeDias;
    }
}
