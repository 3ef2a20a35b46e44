/*
 * Base purchase-order request covering order, product, payment, bank account, phone and location
 * data; the ProData and SpTrans variants each add a card number of their own type.
 */
package br.com.solsaza.rpc.android.core.dto;

public class RequestCompraPedidoEcommerceDTO {
	private static final long serialVersionUID = -5938494382313449254L;
     
	/**
	 * Most fields start at 0, an empty string or a new DadosPortadorLVDTO; quantidade starts at 1
	 * and salvarCartaoTransporte at S.
	 */
	public Long idPedido = 0L;
    public DadosPortadorLVDTO dadosPortadorDTO = new DadosPortadorLVDTO();
    public String hash = "";
    public Integer codigoTerminal = 0;
    public Integer idAplicacao = 0;
    public Integer idProduto = 0;
    public Integer quantidade = 1;
    public Integer valor = 0;
    public Integer valorTaxaConveniencia = 0;
    public Integer idFormaPagamento = 0;
    public String hashSessao = "";
    public String hashValidacaoUsuario = "";
    public String latitude = "";
    public String longitude = "";
    public Integer idTipoCartao = 0;
    public String cartaoDigitado = "";
    /**
     * Unlike most neighbours this starts null, as do cpfFavorecido, statusPedido, apelidoCartao
     * and compraRapida, while ddd and celular are set to null explicitly.
     */
    public String cpfUsuario;
    public String checksum = "";
    public String agencia = "";
	public String conta = "";
	public Integer idBanco = 0;
	public String nomeFavorecido = "";
	public String ddd = null;
	public String celular = null;
	public String salvarCartaoTransporte = "S";
	public String cpfFavorecido;
	public String hashPedido = "";
	public String statusPedido;
	
	/**
	 * Compra rapida de recarga
	 */
	public String apelidoCartao;
	public String compraRapida;

}
