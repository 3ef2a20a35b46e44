/*
 * Describes one membership option by type name, description and value, built either empty and
 * filled through setters or in one step through the three-argument constructor.
 */
package br.com.valvodex.model.tp05.dto;

public class ClubeSocioRPCDTO {

	/**
	 * Nome do tipo
	 */
	public String tipoSocio;
	
	/**
	 * Descrição do tipo do sócio
	 */
	public String descricaoSocio;
	
	/**
	 * Valor
	 */
	public Integer valorSocio;

	public ClubeSocioRPCDTO() {
		super();
	}

	/**
	 * Arguments are stored as given, with no null check, so callers must pass each value they
	 * need.
	 */
	public ClubeSocioRPCDTO(String tipoSocio, String descricaoSocio, Integer valorSocio) {
		super();
		this.tipoSocio = tipoSocio;
		this.descricaoSocio = descricaoSocio;
		this.valorSocio = valorSocio;
	}

	public String getTipoSocio() {
		return tipoSocio;
	}

	public void setTipoSocio(String tipoSocio) {
		this.tipoSocio = tipoSocio;
	}

	public String getDescricaoSocio() {
		return descricaoSocio;
	}

	public void setDescricaoSocio(String descricaoSocio) {
		this.descricaoSocio = descricaoSocio;
	}

	public Integer getValorSocio() {
		return valorSocio;
	}

	public void setValorSocio(Integer valorSocio) {
		this.valorSocio = valorSocio;
	}


}
