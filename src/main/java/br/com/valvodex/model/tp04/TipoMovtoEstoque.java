/*
 * Lists three stock movement kinds, each tied to a fixed numeric id, and converts between ids,
 * constants and display text.
 */
package br.com.valvodex.model.tp04;

public enum TipoMovtoEstoque {

    ENTRADA(1), SAIDA(2), TRANSFERENCIA(3);
    private final int idTipoMovto;

    TipoMovtoEstoque(int idTipoMovto) {
        this.idTipoMovto = idTipoMovto;
    }

    public int getIdTipoMovto() {
        return this.idTipoMovto;
    }

    public String getDescricao() {
        // Starts as the empty string; each constant's id matches one of the three cases, so a text
        // is always assigned.
        String desc = "";
        switch (this.idTipoMovto) {
            case 1:
                desc = "Entrada";
                break;
            case 2:
                desc = "Saida";
                break;
            case 3:
                desc = "Transferencia";
                break;
        }
        return desc;
    }

    /**
     * Reverse lookup by id: 2 yields SAIDA, and any id outside 1 to 3, such as 0, yields null,
     * which callers must check for.
     */
    public static TipoMovtoEstoque getTipoMovtoEstoque(int idTipoMovto) {
        
        TipoMovtoEstoque tipoMovtoEstoque = null;
        
        switch (idTipoMovto) {
            case 1:
                tipoMovtoEstoque  = ENTRADA;
                break;
            case 2:
                tipoMovtoEstoque  = SAIDA;
                break;
            case 3:
                tipoMovtoEstoque  = TRANSFERENCIA;
                break;
        }
        
        return  tipoMovtoEstoque;
    }
}
