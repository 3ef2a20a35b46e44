/*
 * Numbers the steps of the purchase flow from 0 to 8 in declaration order, so each constant's id
 * equals its ordinal.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum CompraEnum {

    VIEW_COMPRA_FORMA_PAGTO(0),
    VIEW_COMPRA_TIPO_RECARGA(1),
    VIEW_COMPRA_PERIODO(2),
    VIEW_COMPRA_ONDE_USAR(3),
    VIEW_COMPRA_VALOR_RECARGA(4),
    VIEW_COMPRA_BANCO(5),
    VIEW_COMPRA_TRANSFERENCIA(6),
    VIEW_COMPRA_CARTAO(7),
    VIEW_COMPRA_CODIGO_SEGURANCA(8);

    private int idViewCompra = 0;

    CompraEnum(int idViewCompra) {
        this.idViewCompra = idViewCompra;
    }

    public int getIdViewCompra() {
        return idViewCompra;
    }

    /**
     * The constant is shared across the process, so a new id is seen by every user of it.
     */
    public void setIdViewCompra(int idViewCompra) {
        this.idViewCompra = idViewCompra;
    }
}
