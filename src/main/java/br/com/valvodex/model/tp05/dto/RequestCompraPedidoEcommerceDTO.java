/*
 * Full purchase request for the virtual store, extending the shared request fields with product,
 * payment, card holder, phone and digital-service details; only the CPF lookup holds logic.
 */
package br.com.valvodex.model.tp05.dto;

import org.apache.commons.lang3.StringUtils;

public class RequestCompraPedidoEcommerceDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -2937639672922542680L;

	public Integer idProduto;
	public Integer idFormaPagamento;
	public Integer idOperadora;
	public Long idPedido;
	public String celular;
	public String ddd;
	public String agencia;
	public String conta;
	public String numeroCartao;
	public String nomeFavorecido;
	public String cpfFavorecido;
	public String cpfUsuario;
	public String checksum;
	public String hashPedido;
	public String hashSessao;
	public Integer valor;
	public String compraRapida;
	public Integer quantidade;
	public String latitude;
	public String longitude;
	/**
	 * Created up front so callers can set card data on a fresh instance without a null check.
	 */
	public DadosPortadorLVDTO dadosPortadorDTO = new DadosPortadorLVDTO();
	public Integer idBanco;
	public Integer idTipoCartao;
	public String hash = "";
	public RequestCompraCelularDTO dadosCelular;
	public boolean validarViaNFC;
	public String salvarObjetoCompra;
	public Integer valorTaxaConveniencia;
	public String apelidoCelular;
	public String apelidoCartao;
	public String cartaoDigitado;
	public RequestCompraServicosDigitaisDTO dadosServicosDigitaisDTO;
	public String contextoExterno;

	/**
	 * Returns cpfUsuario unless it is null, empty or whitespace, in which case cpfFavorecido is
	 * used; Gson reads the field itself, not this getter.
	 */
	public String getCpfUsuario() {
		if(StringUtils.isNotBlank(this.cpfUsuario)){
			return this.cpfUsuario;
		}
		return this.cpfFavorecido;
	}

}
