/*
 * Maps the numeric status returned by the Sptrans order generation service to a constant holding a
 * message, an optional second message, a success flag and a retry flag. A raw code is turned into
 * a constant with valueOf(int), after which callers read the flags to decide whether the order was
 * created or may be sent again. Only STATUS_0 counts as success here, whereas the cancel and
 * confirm tables also count an already processed order as success.
 */
package br.com.solsaza.ecommerce.exception.sptrans;

/**
 * Status de retorno do serviço de Geração de Compra (GerarPedido) da Sptrans
 * 
 */
public enum SptransStatusRetornoGerarPedidoEnum {
	
	STATUS_0(0, "Sucesso", null, true, false),
	
	STATUS_1(1, "O número de cartão informado não existe ou não está liberado para uso.", null, false, false),
	
	STATUS_2(2, "Tipo de cartão não liberado para compra de créditos via Web. Dirija-se a um posto de venda da SPTrans.", "Tipo de cartão não liberado para compra de créditos via Web. Entre em contato com a central de atendimento.", false, false),
	
	STATUS_3(3, "Não é possível efetuar a cartão do tipo Professor.", null, false, false),
	
	/**
	 * Retryable together with 998; in this table 999 is not retryable.
	 */
	STATUS_4(4, "Pedido de Crédito não permitido. Favor entrar em contato com a SPTrans.", "Pedido de Crédito não permitido. Favor entrar em contato com a central de atendimento.", false, true),
	
	STATUS_5(5, "A Quantidade ou Valor de Compra está fora dos limites estabelecidos.", null, false, false),
	
	STATUS_6(6, "O estudante não possui cota disponível para o mês atual.", null, false, false),
	
	STATUS_7(7, "O valor pretendido para compra pelo estudante é superior ao valor que o mesmo possui disponível.", null, false, false),
	
	STATUS_8(8, "O usuário ainda não adquiriu o benefício de estudante para compra de créditos no período letivo corrente.", null, false, false),

	STATUS_998(998, "O pedido não foi gerado devido a um problema de inconsistência nos dados do mesmo.", "O pedido não foi gerado devido a um problema de inconsistência nos dados do mesmo.", false, true),
	
	STATUS_999(999, "Ocorreu um problema durante a Geração do Pedido. Por favor tente novamente em alguns instantes.", "Ocorreu um problema durante a Geração do Pedido. Por favor tente novamente em alguns instantes.", false, false),
	
	STATUS_DESCONHECIDO(-1, "Status Desconhecido", null, false, false);
	
	private final int idStatus;

	private final String descricao;
	
	/**
	 * Alternative text for the same status; it is null for STATUS_0, 1, 3, 5 to 8 and
	 * STATUS_DESCONHECIDO, so getDescricaoB() can return null.
	 */
	private final String descricaoB;

	private final boolean sucesso;

	private final boolean podeReprocessar;

	private SptransStatusRetornoGerarPedidoEnum(int idStatus,
			String descricao, String descricaoB, boolean sucesso, boolean podeReprocessar) {
		this.idStatus = idStatus;
		this.descricao = descricao;
		this.sucesso = sucesso;
		this.podeReprocessar = podeReprocessar;
		this.descricaoB = descricaoB;
	}

	public int getIdStatus() {
		return this.idStatus;
	}

	public String getDescricao() {
		return this.descricao;
	}
	
	public String getDescricaoB() {
		return this.descricaoB;
	}

	public boolean podeReprocessar() {
		return this.podeReprocessar;
	}

	public boolean sucesso() {
		return this.sucesso;
	}

	/**
	 * Retorna o objeto SptransStatusRetornoGerarPedidoEnum que representa o{@code id} informado.
	 * @param id - Id que a SPTrans retorna na tag Status da Geração do pedido
	 * @return - O objeto STATUS que representa o {@code id} informado
	 */
	public static SptransStatusRetornoGerarPedidoEnum valueOf(int id) {
		// Returns the first constant whose idStatus equals id; an unlisted code such as 9 yields
		// STATUS_DESCONHECIDO, whose sucesso and podeReprocessar are both false.
		for(SptransStatusRetornoGerarPedidoEnum status : values()) {
			if(status.idStatus == id) {
				return status;
			}
		}
		return STATUS_DESCONHECIDO;
	}
}
