package br.com.valvodex.model.tp05;

/**
 * Order phases; getIdFase gives the ecomerce_fase_pedido row id.
 */
public enum EcomerceFasePedidoEnum {
	;

	private final Integer idFase;

	private EcomerceFasePedidoEnum(Integer idFase) {
		this.idFase = idFase;
	}

	public Integer getIdFase() {
		return idFase;
	}
}
