/*
 * Maps product rows keyed by product code, loaded through the EcommerceProdutosResult mapping, and
 * converts them to DadosProdServicosDigitaisDTO objects for callers.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.dto.DadosProdServicosDigitaisDTO;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "EcommerceProdutosResult", entities = {
		@EntityResult(entityClass = br.com.valvodex.model.tp04.EcommerceProdutos.class)
})
public class EcommerceProdutos {

	@Id
	@Column(name = "id_CodigoProduto")
	public Integer codigoProduto;

	@Column(name = "ds_descricao")
	public String nome;

	@Column(name = "ds_logo")
	public String icone;

	// The type id column is held as text and passed to the DTO unchanged.
	@Column(name = "id_TipoProduto")
	public String tipo;

	// Métodos
	public DadosProdServicosDigitaisDTO asDTO() {
		// The field nome carries the ds_descricao column, so it fills the DTO description.
		final var dto = new DadosProdServicosDigitaisDTO();
		dto.setCodigoProduto(codigoProduto);
		dto.setDescricao(nome);
		dto.setIcone(icone);
		dto.setTipoProduto(tipo);
		return dto;
	}

	// Keeps the list order; a null list throws NullPointerException.
	public static List<DadosProdServicosDigitaisDTO> asListDTO(List<EcommerceProdutos> list) {
		return list.stream().map(item -> item.asDTO()).collect(Collectors.toList());
	}

}
