/*
 * Carries the data for a purchase: buyer, product, quantity, value, card number, payment form,
 * store, and bank-transfer beneficiary fields. It extends RequestLojaVirtualDTO and adds accessors
 * for codigoTerminal and idAplicacao, which are inherited fields not declared here, so callers can
 * read and set them through this type. Every field starts null, and no setter checks or converts
 * what it receives.
 */
package br.com.solsaza.ecommerce.libtech.request.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

/**
 * Classe DTO que será utilizada para enviar dados para processar a compra
 */
public class CompraPedidoEcommerceLibtechRequestDTO extends RequestLojaVirtualDTO
{
	/**
	 * Fixed serialization id; if instances are serialized, changing it stops forms written under
	 * the old value from being read back.
	 */
	private static final long serialVersionUID = -2403730660637130711L;

	/**
	 * id do usuario
	 */
	private Long idUsuario;

	private Integer idProduto;

	private Integer qtde;

	private Integer valor;

	private String numeroCartao;

	private Integer idFormaPagamento;

	private Long idLoja;
	
	/**
	 * The beneficiary fields (agencia through nomeFavorecido) sit beside the card fields, and
	 * nothing in this class requires either group to be filled together or checks them against
	 * idFormaPagamento.
	 */
	private String agencia;
	
	private String conta;
	
	private String cpfFavorecido;
	
	private Integer idBanco;
	
	private Integer idEmissor;
	
	private String nomeFavorecido;
	
	public String getAgencia() {
		return agencia;
	}

	/**
	 * Reads codigoTerminal, a field declared in RequestLojaVirtualDTO rather than in this class.
	 */
	public Long getCodigoTerminal() {
		return codigoTerminal;
	}

	public String getConta() {
		return conta;
	}

	public String getCpfFavorecido() {
		return cpfFavorecido;
	}

	/**
	 * idAplicacao is also inherited, so this getter and its setter act on the parent's field.
	 */
	public Integer getIdAplicacao() {
		return idAplicacao;
	}

	public Integer getIdBanco() {
		return idBanco;
	}

	public Integer getIdEmissor() {
		return idEmissor;
	}

	public Integer getIdFormaPagamento() {
		return idFormaPagamento;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public String getNomeFavorecido() {
		return nomeFavorecido;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public Integer getQtde() {
		return qtde;
	}

	public Integer getValor() {
		return valor;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	/**
	 * Writes the inherited codigoTerminal directly, so any parent-class code reading that field
	 * sees this value.
	 */
	public void setCodigoTerminal(Long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public void setCpfFavorecido(String cpfFavorecido) {
		this.cpfFavorecido = cpfFavorecido;
	}

	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}

	public void setIdBanco(Integer idBanco) {
		this.idBanco = idBanco;
	}

	public void setIdEmissor(Integer idEmissor) {
		this.idEmissor = idEmissor;
	}

	public void setIdFormaPagamento(Integer idFormaPagamento) {
		this.idFormaPagamento = idFormaPagamento;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setNomeFavorecido(String nomeFavorecido) {
		this.nomeFavorecido = nomeFavorecido;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public void setQtde(Integer qtde) {
		this.qtde = qtde;
	}

	public void setValor(Integer valor) {
		this.valor = valor;
	}

	/**
	 * Lists the purchase fields plus the inherited idAplicacao and codigoTerminal. agencia, conta,
	 * cpfFavorecido, idBanco, idEmissor and nomeFavorecido are not part of the string.
	 */
	public String toString()
	{
		return "CompraPedidoEcommerceLibtechRequestDTO [idUsuario=" + idUsuario + ", idAplicacao=" + idAplicacao
				+ ", codigoTerminal=" + codigoTerminal + ", idProduto=" + idProduto + ", qtde=" + qtde
				+ ", valor=" + valor + ", numeroCartao=" + numeroCartao + ", idFormaPagamento=" + idFormaPagamento
				+ ", idLoja=" + idLoja + "]";
	}
}
