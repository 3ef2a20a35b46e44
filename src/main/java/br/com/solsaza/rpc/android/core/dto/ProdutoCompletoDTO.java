/*
 * Base product record holding an Integer id and a description, shared by ProdutoCompletoProdataDTO
 * and ProdutoCompletoSptransDTO.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ProdutoCompletoDTO {

	public Integer id;
	public String descricao;
	
}
