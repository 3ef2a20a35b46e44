/*
 * Fixed card statuses, each carrying the integer id returned by getIdStatus: 0, 1, 17 and 25.
 */
package br.com.valvodex.model.bol;

public enum CartaoStatusEnum {
    AGUARDANDO_NUMERACAO_0(0),
    ATIVO_1(1),
    CANCELADO_DADOS_INCORRETOS(17),
    APAGAR(25);

    private CartaoStatusEnum(int idStatus) {
        this.idStatus=idStatus;
    }

    private int idStatus;

    public int getIdStatus() {
        return idStatus;
    }
}
