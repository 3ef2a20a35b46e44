/*
 * Order states, each carrying a fixed integer code that differs from ordinal(); for example,
 * FINALIZADO has ordinal 2 and code 3.
 */
package br.com.valvodex.model.tp04;

public enum StatusPedido {

	AGUARDA_PROCESSAMENTO(0),
	ABERTO(1),
	FINALIZADO(3),
	CANCELADO(5),
	ESTORNADO(7),
	PROCESSADO_PARCIALMENTE(9);

	private final Integer codigo;

	public Integer getCodigo() {
		return codigo;
	}

	private StatusPedido(Integer codigo) {
		this.codigo = codigo;
	}

}
