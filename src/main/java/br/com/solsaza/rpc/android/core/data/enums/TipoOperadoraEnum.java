/*
 * Pairs each mobile carrier with a numeric id and a display name; getById finds a constant by its
 * id.
 */
package br.com.solsaza.rpc.android.core.data.enums;

/**
 * Lista de Operadoras.
 */
public enum TipoOperadoraEnum {

    CLARO(1, "Claro"),
    OI(2, "Oi"),
    TIM(3, "Tim"),
    VIVO(4, "Vivo"),
    NEXTEL(5, "Nextel");

    private int idOperadora;

    public int getIdOperadora() {
        return idOperadora;
    }

    public String getNomeOperadora() {
        return nomeOperadora;
    }

    private String nomeOperadora;

    TipoOperadoraEnum(int idOperadora, String nomeOperadora) {
        this.idOperadora = idOperadora;
        this.nomeOperadora = nomeOperadora;
    }

    /**
     * A linear scan over the five constants. The ids 1 through 5 each match one constant and any
     * other id returns null, so callers must check the result.
     */
    public static TipoOperadoraEnum getById(int idOperadora) {
        for (TipoOperadoraEnum toe : TipoOperadoraEnum.values()) {
            if (toe.getIdOperadora() == idOperadora) {
                return toe;
            }
        }

        return null;
    }
}
