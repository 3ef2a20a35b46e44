/*
 * Defines four card statuses, each paired with a fixed long code from 1 to 4 that getCode returns.
 */
package br.com.valvodex.model.tp04;

public enum StatusCartao {
    STATUS_AGUARDANDO_PAGAMENTO(1L), STATUS_PROCESSAR(2L), STATUS_CANCELADO(3L), STATUS_PROCESSADO(4L);

    final long code;

    StatusCartao(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }
}
