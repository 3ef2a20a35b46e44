/*
 * Maps the numeric status returned by the Sptrans order confirmation service to a constant
 * carrying a message and two flags: whether the outcome counts as success and whether the
 * confirmation may be retried. Callers turn a raw code into a constant with valueOf(int), then
 * read sucesso() and podeReprocessar() to decide the next step. Any code not listed becomes
 * STATUS_DESCONHECIDO, which is neither a success nor retryable.
 */
package br.com.solsaza.ecommerce.exception.sptrans;

/**
 * Status de Retorno do serviço de Confirmar Compra (confirmarPedido) da Sptrans
 * 
 */
public enum SptransStatusRetornoConfirmarPedidoEnum {
	
	STATUS_0(0, "Sucesso.", true, false),
	
	STATUS_1(1, "Não existe pedido com o número fornecido.", false, false),
	
	STATUS_2(2, "Não é possível confirmar o pedido com o número informado.", false, false),
	
	/**
	 * An order that is already confirmed is flagged as success, so confirming the same order again
	 * is not treated as a failure.
	 */
	STATUS_3(3, "O pedido informado já foi confirmado.", true, false),
	
	STATUS_4(4, "Ocorreu um problema no momento da baixa da cota do estudante e devido a isso não foi possível confirmar o pedido.", false, false),
	
	STATUS_6(6, "O estudante não possui cota disponível para o mês atual.", false, false),
	
	STATUS_7(7, "O valor pretendido para compra pelo estudante é superior ao valor que o mesmo possui disponível.", false, false),
	
	STATUS_8(8, "O usuário ainda não adwuiriu o benefício de estudante para compra de créditos no período letivo corrente.", false, false),
	
	/**
	 * This negative code is one of three retryable entries here, together with 998 and 999.
	 */
	STATUS_CITTAPAG_13(-13, "Não foi possível efetuar a confirmação do pedido devido a inconsistências nas informações do mesmo.", false, true),
	
	STATUS_998(998, "Não foi possível efetuar a confirmação do pedido devido a inconsistências nas informações do mesmo.", false, true),
	
	STATUS_999(999, "Ocorreu um problema durante a Confirmação do Pedido. Por favor tente novamente em alguns instantes ou entre em contato com a SPTrans.", false, true),
	
	STATUS_DESCONHECIDO(-1, "Status Desconhecido", false, false);

	
	private final int idStatus;

	private final String descricao;

	private final boolean sucesso;

	private final boolean podeReprocessar;

	private SptransStatusRetornoConfirmarPedidoEnum(int idStatus,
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
	 * Retorna o objeto SptransStatusRetornoConfirmarPedidoEnum que representa o{@code id} informado.
	 * @param id - Id que a Sptrans retorna na tag Status na confirmação do pedido
	 * @return - O objeto STATUS que representa o {@code id} informado
	 */
	public static SptransStatusRetornoConfirmarPedidoEnum valueOf(int id) {
		// Scans in declaration order and returns the first constant whose idStatus matches, so ids
		// must stay unique; for example, valueOf(5) matches nothing and falls through to
		// STATUS_DESCONHECIDO.
		for(SptransStatusRetornoConfirmarPedidoEnum status : values()) {
			if(status.idStatus == id) {
				return status;
			}
		}
		return STATUS_DESCONHECIDO;
	}

}
