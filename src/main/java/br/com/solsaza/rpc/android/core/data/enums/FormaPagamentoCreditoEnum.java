/*
 * Lists the accepted credit card brands with their server id, brand name and drawable icon, plus a
 * generic entry that both lookups return whenever an id or brand name is unknown.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import br.com.solsaza.rpc.android.R;

public enum FormaPagamentoCreditoEnum {

    FORMA_PAGTO_CARTAO_VISA(10, "Visa", R.drawable.ico_visa),
    FORMA_PAGTO_CARTAO_MASTER(9, "Master", R.drawable.ico_master),
    FORMA_PAGTO_CARTAO_ELO(12, "Elo", R.drawable.ico_elo),
    /**
     * Fallback entry returned by both lookups when nothing matches, shown with the generic credit
     * icon.
     */
    FORMA_PAGTO_CARTAO_GENERICO(-2, "", R.drawable.ico_credito);

    private int idFormaPagamento = 0;
    private String descricao = "";
    private int idIcone = 0;

    FormaPagamentoCreditoEnum(int idFormaPagamento, String descricao, int idIcone) {
        this.idFormaPagamento = idFormaPagamento;
        this.descricao = descricao;
        this.idIcone = idIcone;
    }

    /**
     * Linear match on id; 11, for instance, is not listed and gives FORMA_PAGTO_CARTAO_GENERICO.
     */
    public static FormaPagamentoCreditoEnum getById(int idFormaPagamento) {
        for(FormaPagamentoCreditoEnum val : values()) {
            if (val.getIdFormaPagamento() == idFormaPagamento)return val;
        }
        return FORMA_PAGTO_CARTAO_GENERICO;
    }

    /**
     * Compares the brand name ignoring case, so "VISA" and "visa" both give
     * FORMA_PAGTO_CARTAO_VISA; a null bandeira matches nothing and yields the fallback.
     */
    public static FormaPagamentoCreditoEnum getByBandeira(String bandeira) {
        for(FormaPagamentoCreditoEnum val : values()) {
            if (val.getDescricao().equalsIgnoreCase(bandeira))return val;
        }
        return FORMA_PAGTO_CARTAO_GENERICO;
    }

    public int getIdFormaPagamento() {
        return idFormaPagamento;
    }

    public void setIdFormaPagamento(int idFormaPagamento) {
        this.idFormaPagamento = idFormaPagamento;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getIdIcone() {
        return idIcone;
    }

    public void setIdIcone(int idIcone) {
        this.idIcone = idIcone;
    }
}
