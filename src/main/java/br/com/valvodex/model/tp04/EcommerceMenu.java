/*
 * Maps rows carrying a menu code, label, logo, colours, path and three text flags onto an entity
 * that native queries can target through the EcommerceMenuResult mapping. It then converts them
 * into MenuServicosDigitaisDTO objects for callers.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.dto.MenuServicosDigitaisDTO;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "EcommerceMenuResult", entities = {
		@EntityResult(entityClass = br.com.valvodex.model.tp04.EcommerceMenu.class)
})
public class EcommerceMenu {

	@Id
	@Column(name = "id_CodigoMenu")
	public Integer codigoMenu;

	@Column(name = "ds_descricao")
	public String descricao;

	@Column(name = "ds_logo")
	public String icone;

	@Column(name = "ds_cor_fundo")
	public String corFundo;

	@Column(name = "ds_cor_fonte")
	public String corFonte;

	@Column(name = "ds_caminho")
	public String caminho;

	@Column(name = "fl_ativo")
	public String ativo;

	@Column(name = "fl_dados_endereco")
	public String coletaEndereco;

	@Column(name = "fl_exibe_valores")
	public String exibeValores;

	// Métodos
	public MenuServicosDigitaisDTO asDTO() {
		// Copies all nine fields unchanged, flag strings included, without turning them into
		// booleans.
		final var dto = new MenuServicosDigitaisDTO();
		dto.setCodigoMenu(codigoMenu);
		dto.setDescricao(descricao);
		dto.setIcone(icone);
		dto.setCorFundo(corFundo);
		dto.setCorFonte(corFonte);
		dto.setCaminho(caminho);
		dto.setAtivo(ativo);
		dto.setColetaEndereco(coletaEndereco);
		dto.setExibeValores(exibeValores);
		return dto;
	}

	// Converts item by item and keeps the list order; an empty list yields an empty list, and a
	// null list throws NullPointerException.
	public static List<MenuServicosDigitaisDTO> asListDTO(List<EcommerceMenu> list) {
		return list.stream().map(item -> item.asDTO()).collect(Collectors.toList());
	}

}
