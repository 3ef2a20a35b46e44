/*
 * Groups integer constants for order handling: sales channels, product categories and the order
 * status codes that other code compares against. They are plain ints, so constants from different
 * groups can share a value.
 */
package br.com.solsaza.ecommerce.dto;

/**
 * Abstracao dos status do pedido.
 */
public class RPCEcomercePedidoConst {
	
	public final static int CANAL_LOJA_VIRTUAL = 1;
	public final static int CANAL_PAGAMENTO_CELULAR = 2;

	public final static int CLUBE = 7;
	public final static int FACULDADE = 6;
	public final static int GIFTCARD = 5;
	public final static int PAGO_DEPOIS = 22;
	/**
	 * TELEFONIA has the same value 2 as CANAL_PAGAMENTO_CELULAR; the two belong to different
	 * groups and are told apart only by context.
	 */
	public final static int TELEFONIA = 2;
	public final static int TRANSPORTE = 1;
	public final static int ZONA_AZUL = 21;
	public final static int PERFIL_PEDIDO_SEM_PAGAMENTO = 40;
	

	public final static int ECOMERCE_PEDIDO_CRIADO = 1;//"Criado"
	public final static int ECOMERCE_PEDIDO_PAGAMENTO_EFETUADO = 2; 
	public final static int ECOMERCE_PEDIDO_CANCELADO = 3;//"Cancelado"
	public final static int ECOMERCE_PEDIDO_PROCESSANDO  = 4; 
	public final static int ECOMERCE_PEDIDO_RECARGA_DISPONIVEL = 5; 
	public final static int ECOMERCE_PEDIDO_CONCLUIDO = 6;//"concluido"
	public final static int ECOMERCE_PEDIDO_RECARGA_NAO_REALIZADA = 7;//"recarga nao realizada"
	public final static int ECOMERCE_PEDIDO_PAGAMENTO_CANCELADO = 8;//"Pagamento cancelado"
	public final static int PRODATA_EMBARCADA = 9;
	public final static int SPTRANS_PEDIDO_CREDITO = 10; 
	public final static int ECOMERCE_PEDIDO_RECARGA_REALIZADA = 11; 
	/**
	 * Shares the value 1 with ECOMERCE_PEDIDO_CRIADO, so a comparison with either constant matches
	 * the same orders.
	 */
	public final static int ECOMERCE_PEDIDO_AGUARDANDO_PAGAMENTO = 1;
	public final static int ECOMERCE_PEDIDO_RECARGA_PROCESSANDO = 13;
	
	
	public final static int ECOMERCE_PEDIDO_PAGAMENTO_EMISSOR = 20;
}
