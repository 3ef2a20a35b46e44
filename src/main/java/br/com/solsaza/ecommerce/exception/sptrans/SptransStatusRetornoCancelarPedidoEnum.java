package br.com.solsaza.ecommerce.exception.sptrans;

/**
 * Status de Retorno do serviço de Cancelamento de Compra (CancelarPedido) da Sptrans
 * 
 */
public enum SptransStatusRetornoCancelarPedidoEnum {
	/**
	 * The third argument marks success and the fourth marks whether the request may be retried.
	 */
	STATUS_0(0, "Sucesso.", true, false),
	
	STATUS_1(1, "Não existe pedido com o número fornecido.", false, false),
	
	STATUS_2(2, "Não é possível cancelar o pedido com o número informado.", false, false),
	
	/**
	 * An order that was already cancelled also counts as success, so repeating a cancellation is
	 * not treated as an error.
	 */
	STATUS_3(3, "O pedido informado já foi cancelado.", true, false),

	/**
	 * Only 998 and 999 allow reprocessing.
	 */
	STATUS_998(998, "Não foi possível efetuar o cancelamento do pedido devido a inconsistências nas informações do mesmo.", false, true),
	
	STATUS_999(999, "Ocorreu um problema durante o Cancelamento do Pedido. Por favor tente novamente em alguns instantes ou entre em contato com a SPTrans.", false, true),

	
	/**
	 * The id -1 is reserved for the fallback, so valueOf(-1) also returns this constant.
	 */
	STATUS_DESCONHECIDO(-1, "Status Desconhecido", false, false);

	private final int idStatus;

	private final String descricao;

	private final boolean sucesso;

	private final boolean podeReprocessar;

	private SptransStatusRetornoCancelarPedidoEnum(int idStatus,
			String descricao, boolean sucesso, boolean podeReprocessar) {
		this.idStatus = idStatus;
		this.descricao = descricao;
		this.sucesso = sucesso;
		this.podeReprocessar = podeReprocessar;
	}

	public int getIdStatus() {
		return this.idStatus;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public boolean podeReprocessar() {
		return this.podeReprocessar;
	}

	public boolean sucesso() {
		return this.sucesso;
	}

	/**
	 * Retorna o objeto SptransStatusRetornoCancelarPedidoEnum que representa o{@code id} informado.
	 * @param id - Id que a Sptrans retorna na tag Status no cancelamento do pedido
	 * @return - O objeto STATUS que representa o {@code id} informado
	 */
	public static SptransStatusRetornoCancelarPedidoEnum valueOf(int id) {
		for(SptransStatusRetornoCancelarPedidoEnum status : values()) {
			if(status.idStatus == id) {
				return status;
			}
		}
		return STATUS_DESCONHECIDO;
	}

	
}
