/*
 * Groups payment methods by server group id, each with a label and an icon, and offers predicates
 * that callers use to branch on the chosen method. Unknown group ids resolve to a generic entry.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import br.com.solsaza.rpc.android.R;

public enum FormaPagamentoEnum {

    FORMA_PAGTO_CARTAO_CREDITO(6, "Cartão de Crédito", R.drawable.ico_credito),
    FORMA_PAGTO_CARTAO_DEBITO(4, "Cartão de Débito", R.drawable.ico_debito),
    FORMA_PAGTO_BOLETO_BANCARIO(3, "Boleto Bancário", R.drawable.ico_boleto),
    FORMA_PAGTO_TRANSFERENCIA(5, "Transferência Bancária", R.drawable.ico_transferencia),
    FORMA_PAGTO_PIX(8, "PIX", R.drawable.ico_pix),
    /**
     * Fallback for unmatched ids; it reuses the transfer icon, and every is... predicate returns
     * false for it.
     */
    FORMA_PAGTO_GENERICO(-1, "Forma de Pagamento", R.drawable.ico_transferencia);

    private int idGrupoPagamento = 0;
    private String descricao = "";
    private int idIcone = 0;

    FormaPagamentoEnum(int idGrupoPagamento, String descricao, int idIcone) {
        this.idGrupoPagamento = idGrupoPagamento;
        this.descricao = descricao;
        this.idIcone = idIcone;
    }

    public int getIdGrupoPagamento() {
        return idGrupoPagamento;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getIdIcone() {
        return idIcone;
    }

    /**
     * Matches on group id, not on the card brand ids of FormaPagamentoCreditoEnum; for example 6
     * gives credit card and 7 gives FORMA_PAGTO_GENERICO.
     */
    public static FormaPagamentoEnum getByIdGrupoPagamento(int idGrupo) {
        for(FormaPagamentoEnum val : FormaPagamentoEnum.values()) {
            if (val.getIdGrupoPagamento() == idGrupo) return val;
        }
        return FORMA_PAGTO_GENERICO;
    }

    /**
     * True for credit and debit only; boleto, transfer, PIX and the generic entry give false.
     */
    public boolean isCartaoPagamento() {
        return this.equals(FORMA_PAGTO_CARTAO_CREDITO) || this.equals(FORMA_PAGTO_CARTAO_DEBITO);
    }

    public boolean isCartaoCredito() {
        return this.equals(FORMA_PAGTO_CARTAO_CREDITO);
    }

    public boolean isCartaoDebito() {
        return this.equals(FORMA_PAGTO_CARTAO_DEBITO);
    }

    public boolean isBoleto() {
        return this.equals(FORMA_PAGTO_BOLETO_BANCARIO);
    }

    public boolean isTransferencia() {
        return this.equals(FORMA_PAGTO_TRANSFERENCIA);
    }

    public boolean isPix() {
        return this.equals(FORMA_PAGTO_PIX);
    }

}
