/*
 * Maps each technology constant to a fixed integer id, read with getIdTecnologia; the ids are 3,
 * 4, 5 and 7.
 */
package br.com.solsaza.ecommerce.dto;

public enum TecnologiaEnum {
	
	PRODATA_VTCC_APB(3),
	PRODATA_SITE(4),
	PRODATA_WEB_SERVICE(5),
	DIGICOM(7);

	private Integer idTecnologia;

	private TecnologiaEnum(Integer idTecnologia) {
		this.idTecnologia = idTecnologia;

	}

	public Integer getIdTecnologia() {
		return idTecnologia;
	}
	
}
