/*
 * Lists four inspection outcomes, fiscalized or not and with one or several reservations, each
 * carrying its display text through getDescricao.
 */
package br.com.valvodex.model.tp04.dto;

public enum TipoFiscalizacaoEnum {

    FISCALIZADO("Fiscalizado"), FISCALIZADO_VARIAS_RESERVAS("Fiscalizado/Várias Reservas"),
    NAO_FISCALIZADO("Não Fiscalizado"), NAO_FISCALIZADO_VARIAS_RESERVAS("Não Fiscalizado/Várias Reservas");

    private String descricao;

    private TipoFiscalizacaoEnum(String descricao) {
	this.descricao = descricao;
    }

    public String getDescricao() {
	return descricao;
    }
}
