/*
 * Names order phases, each tied to a fixed numeric id from 33 to 39 that getIdFaseNegocioPedido
 * returns.
 */
package br.com.valvodex.model.bol;

public enum FaseNegocioPedidoEnum {

    A_CONFIRMAR_33(33),
    CONFIRMADO_34(34),
    PRE_OPERACAO_35(35),
    PAGO_36(36),
    CANCELADO_37(37),
    FINALIZAD_38(38),
    CANCELADO_39(39);

    /**
     * Each constant's number is stored unchanged, and no two constants share one.
     */
    FaseNegocioPedidoEnum(int pIdFaseNegocioPedido) {
        idFaseNegocioPedido = pIdFaseNegocioPedido;
    }

    private int idFaseNegocioPedido;

    public int getIdFaseNegocioPedido() {
        return idFaseNegocioPedido;
    }

}
