/*
 * Request for a card-data lookup that carries a network id and a card number on top of the fields
 * inherited from RequestLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultaDadosCartaoRequestDTO extends RequestLojaVirtualDTO{

	private static final long serialVersionUID = 1L;

	private Integer idRede;

	private String numeroCartao;
	
	/**
	 * Only this two-argument constructor is declared, so Java supplies no no-argument one and
	 * every instance must be built with both values, either of which may be null.
	 */
	public ConsultaDadosCartaoRequestDTO(Integer idRede, String numeroCartao) {
		this.idRede = idRede;
		this.numeroCartao = numeroCartao;
	}

	public Integer getIdRede() {
		return idRede;
	}

	public void setIdRede(Integer idRede) {
		this.idRede = idRede;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}
}
