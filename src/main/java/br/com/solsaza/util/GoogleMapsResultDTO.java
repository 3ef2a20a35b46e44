/*
 * Holds the result of one Google Maps geo lookup: the numeric status, plus whichever address
 * fields the reply's accuracy level provides. The Integer constants name the status codes and
 * accuracy levels that callers compare against with equals. GPSUtil's parser fills statusResult
 * and, depending on the level, some of endereco, numeroEndereco, municipioEndereco, cep,
 * nomeEstado and nomePais. codigoPais and codigoEstado are not set by that parser. Any field a
 * reply does not provide stays null.
 */
package br.com.solsaza.util;

import java.io.Serializable;

/**
 * Classe que será responsável para abstrair o resultado de uma consulta
 * ao Google Maps. 
 * 
 */
public class GoogleMapsResultDTO implements Serializable{

	private static final long serialVersionUID = -337703323198901443L;
	
	/**
	 * Status codes the service can return in the first field of a reply; only G_GEO_SUCCESS means
	 * an address was found.
	 */
	public static final Integer G_GEO_SUCCESS           = Integer.valueOf(200);
    public static final Integer G_GEO_SERVER_ERROR      = Integer.valueOf(500);
    public static final Integer G_GEO_MISSING_QUERY     = Integer.valueOf(601);
    public static final Integer G_GEO_UNKNOWN_ADDRESS   = Integer.valueOf(602);
    public static final Integer G_GEO_UNAVAILABLE_ADDRESS   = Integer.valueOf(603);
    public static final Integer G_GEO_BAD_KEY           = Integer.valueOf(610);
    public static final Integer G_GEO_TOO_MANY_QUERIES  = Integer.valueOf(620);
	
	/**
	 * Accuracy levels, from 0 for unknown to 9 for premise, read from the second field of a reply;
	 * GPSUtil parses address fields only for levels 2, 4, 6, 8 and 9.
	 */
	public static final Integer G_GEO_LEVEL_UNKNOWN      = Integer.valueOf(0);
	public static final Integer G_GEO_LEVEL_COUNTRY      = Integer.valueOf(1);
	public static final Integer G_GEO_LEVEL_REGION       = Integer.valueOf(2);
	public static final Integer G_GEO_LEVEL_SUBREGION    = Integer.valueOf(3);
	public static final Integer G_GEO_LEVEL_CITY         = Integer.valueOf(4);
	public static final Integer G_GEO_LEVEL_POSTCODE     = Integer.valueOf(5);
	public static final Integer G_GEO_LEVEL_STREET       = Integer.valueOf(6);
	public static final Integer G_GEO_LEVEL_INTERSECTION = Integer.valueOf(7);
	public static final Integer G_GEO_LEVEL_ADDRESS      = Integer.valueOf(8);
	public static final Integer G_GEO_LEVEL_PREMISE      = Integer.valueOf(9);
    
	/**
	 * Holds the parsed status and is set even when the level has no parsing branch.
	 */
	private Integer statusResult; 
	private String municipioEndereco;
	private String numeroEndereco;
	private String codigoPais;     //BR
	private String nomePais;  //BRASIL
	private String codigoEstado;
	private String nomeEstado;
	private String endereco;    //Street address
	private String cep;
	

	public String getMunicipioEndereco() {
		return municipioEndereco;
	}

	public void setMunicipioEndereco(String municipioEndereco) {
		this.municipioEndereco = municipioEndereco;
	}

	public String getNumeroEndereco() {
		return numeroEndereco;
	}

	public void setNumeroEndereco(String numeroEndereco) {
		this.numeroEndereco = numeroEndereco;
	}

	public Integer getStatusResult() {
		return statusResult;
	}

	public void setStatusResult(Integer statusResult) {
		this.statusResult = statusResult;
	}

	public String getCodigoPais() {
		return codigoPais;
	}

	public void setCodigoPais(String codigoPais) {
		this.codigoPais = codigoPais;
	}

	public String getNomePais() {
		return nomePais;
	}

	public void setNomePais(String nomePais) {
		this.nomePais = nomePais;
	}

	public String getCodigoEstado() {
		return codigoEstado;
	}

	public void setCodigoEstado(String codigoEstado) {
		this.codigoEstado = codigoEstado;
	}

	public String getNomeEstado() {
		return nomeEstado;
	}

	public void setNomeEstado(String nomeEstado) {
		this.nomeEstado = nomeEstado;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	
}
