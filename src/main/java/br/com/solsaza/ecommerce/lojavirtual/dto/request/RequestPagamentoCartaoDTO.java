/*
 * Card-payment request holding order, card, user and amount fields; it extends no base class and
 * is not Serializable. Two nested enums map its card brand to the payment SDK's CartaoBandeira and
 * its card type to a one-letter code.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.rpc.pagamento.sdk.CartaoBandeira;

public class RequestPagamentoCartaoDTO {

	public Long idPedido;

	public String numeroCartao;

	public String cvv;

	public String validade;

	public Long idEcomerceUsuario;

	public String nomeUsuario;

	public String idRequisicaoPagamento;

	public boolean salvarCartao;

	public String nomeCartao;

	public Double valor;

	public String ipOrigem;

	public String idPagamentoAdquirente;

	public String tokenCartao;

	/**
	 * Null until set, so callers reading bandeira.getBandeiraRpcPagamento() must check it first.
	 */
	public Bandeira bandeira;

	public TipoCartao tipoCartao;

	//TODO: Mover para enumerado
	public enum Bandeira {

		/**
		 * Each constant pairs a display name with its CartaoBandeira, so getBandeiraRpcPagamento
		 * maps MASTER to CartaoBandeira.MASTER with no switch.
		 */
		VISA("Visa", CartaoBandeira.VISA),
		MASTER("Master", CartaoBandeira.MASTER),
		ELO("Elo", CartaoBandeira.ELO);

		private final String bandeiraEcommerce;
		private final CartaoBandeira bandeiraRpcPagamento;

		Bandeira(String bandeiraEcommerce, CartaoBandeira bandeiraRpcPagamento) {
			this.bandeiraEcommerce = bandeiraEcommerce;
			this.bandeiraRpcPagamento = bandeiraRpcPagamento;
		}

		public String getBandeiraEcommerce() {
			return bandeiraEcommerce;
		}

		public CartaoBandeira getBandeiraRpcPagamento() {
			return bandeiraRpcPagamento;
		}

	}

	//TODO: Mover para enumerado.
	public enum TipoCartao {

		/**
		 * getTipo returns "C" for CREDITO and "D" for DEBITO.
		 */
		CREDITO("C"), DEBITO("D");

		private final String tipo;

		TipoCartao(String tipo) {
			this.tipo = tipo;
		}

		public String getTipo() {
			return tipo;
		}

	}


}
