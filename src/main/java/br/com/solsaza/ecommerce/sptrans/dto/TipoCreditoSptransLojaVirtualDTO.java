/*
 * Credit type with a code and description that holds its products keyed by integer, in insertion
 * order, in a LinkedHashMap.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class TipoCreditoSptransLojaVirtualDTO {

	public Integer codigo;

	public String descricao;

	public Map<Integer, ProdutoSptransLojaVirtualDTO> listaProdutos = new LinkedHashMap<Integer, ProdutoSptransLojaVirtualDTO>();

}
