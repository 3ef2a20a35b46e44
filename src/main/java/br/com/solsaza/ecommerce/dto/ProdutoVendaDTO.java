/*
 * Public-field description of a product for sale, with its related product ids, period, user type
 * and load value.
 */
package br.com.solsaza.ecommerce.dto;

public class ProdutoVendaDTO {
	public Integer idProdutoVenda;
	public Integer idProdutoPagueDepois;
	public Integer idProdutoParceiro;
	public Integer idProdutoRecarga;
	public Integer idTipoPeriodo;
	public Integer idTipoUsuario;
	public Double valorCarga;
	
	/**
	 * True only when idTipoUsuario equals 2; a null type gives false rather than an exception.
	 */
	public boolean isEstudante() {
		return Integer.valueOf(2).equals(idTipoUsuario);
	}
}
