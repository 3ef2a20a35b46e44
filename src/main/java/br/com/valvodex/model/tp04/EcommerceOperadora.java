/*
 * Maps operator rows keyed by concession id, filled by native queries through
 * EcommerceOperadoraResult, and turns them into OperadoraDTO objects, singly or as a list.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp05.dto.OperadoraDTO;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "EcommerceOperadoraResult", entities = {
		@EntityResult(entityClass = br.com.valvodex.model.tp04.EcommerceOperadora.class)
})
public class EcommerceOperadora {

	@Id
	@Column(name = "ID_CONCESSIONARIA")
	public Integer codigoOperadora;

	@Column(name = "ID_INSUMO_SERVICO")
	public Integer codigoProduto;

	@Column(name = "CODIGO")
	public int codigo;

	@Column(name = "NOME")
	public String nome;

	@Column(name = "ICONE")
	public String icone;

	// Métodos
	public OperadoraDTO asDTO() {
		// Only codigo, nome and icone reach the DTO; the concession id and the service input id
		// stay on the entity.
		final var dto = new OperadoraDTO();
		dto.setCodigo(codigo);
		dto.setNome(nome);
		dto.setIcone(icone);
		return dto;
	}

	// Keeps the list order; a null list throws NullPointerException.
	public static List<OperadoraDTO> asListDTO(List<EcommerceOperadora> list) {
		return list.stream().map(item -> item.asDTO()).collect(Collectors.toList());
	}

}
