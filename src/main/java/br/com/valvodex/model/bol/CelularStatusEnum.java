/*
 * Constants ATIVO_1, BLOQUEADO_2 and INATIVO_3 carry ids 1, 2 and 3; 1 is what Celular.isAtivo
 * treats as active.
 */
package br.com.valvodex.model.bol;

public enum CelularStatusEnum {

    ATIVO_1(1),
    BLOQUEADO_2(2),
    INATIVO_3(3);
    private int idCelularStatus;

    private CelularStatusEnum(int idCelularStatus) {
        this.idCelularStatus = idCelularStatus;
    }

    public int getIdCelularStatus() {
        return idCelularStatus;
    }
}
