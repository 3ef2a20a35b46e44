/*
 * Lists recharge product kinds by input id, label and icon drawable. toString returns the label,
 * and getById maps ids back to constants.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import br.com.solsaza.rpc.android.R;

public enum TipoRecargaEnum {

    /**
     * MONETARIO passes 0 as its icon, so getIco returns 0 rather than a drawable id. TEMPORAL and
     * INTEGRACAO share one icon.
     */
    MONETARIO(0,"Monetário", 0),
    TEMPORAL(1,"Temporal", R.drawable.ico_compra_integracao),
    PASSE_COMUM(2,"Passe Comum", R.drawable.ico_compra_comum),
    ESTUDANTE(3,"Estudante", R.drawable.ico_compra_estudante),
    PROFESSOR(4,"Professor", R.drawable.ico_compra_professor),
    COMPRA_1(5, "1", R.drawable.ico_compra_1),
    COMPRA_7(6, "7", R.drawable.ico_compra_7),
    COMPRA_30(7, "30", R.drawable.ico_compra_30),
    METRO(8, "Metrô", R.drawable.ico_compra_metro),
    ONIBUS(9, "Ônibus", R.drawable.ico_compra_onibus),
    INTEGRACAO(10, "Integração", R.drawable.ico_compra_integracao);

    private int idInsumo;
    private String descricao;
    private int ico;

    TipoRecargaEnum(int idInsumo, String descricao, int ico) {

        this.idInsumo = idInsumo;
        this.descricao = descricao;
        this.ico = ico;
    }

    public int getIdInsumo() {
        return idInsumo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * String conversion and concatenation show descricao rather than the constant name.
     */
    @Override
    public String toString() {
        return descricao;
    }

    public int getIco() {
        return ico;
    }

    /**
     * The ids 0 to 10 each match exactly one constant; any other id falls back to PASSE_COMUM
     * rather than null.
     */
    public static TipoRecargaEnum getById(int idInsumo) {

        for (TipoRecargaEnum tre : values()) {

            if (tre.idInsumo == idInsumo) {

                return tre;
            }
        }

        return PASSE_COMUM;
    }
}
