package br.com.valvodex.model.tp05.dto;

import java.util.List;

public class ClubeRPCDTO {

	/**
	 * Exibe opção do Clube RPC para dar uma de sócio ou não
	 */
	public Integer exibeOpcaoClube;

	/**
	 * Exibe a propaganda do Clube RPC
	 */
	public Integer exibePropaganda;

	/**
	 * Se é isento de taxa
	 */
	public Integer isentaTaxa;

	/**
	 * Se é sócio do Clube RPC
	 */
	public Integer socioClube;

	/**
	 * Lista de tipo de sócio a pagar para ser sócio do Clube RPC
	 */
	public List<ClubeSocioRPCDTO> clubeSocio;

	/**
	 * Se oferece a opção de ser sócio do Clube RPC
	 */
	public Integer ofereceClube;


	/**
	 * Quantidade de dias para vencimento do Clube RPC
	 */
	public Integer diasVencimentoClube;
	
	/**
	 * Vencimento do Clube RPC
	 */
	public String dataExpiracaoClube;
	

	public ClubeRPCDTO() {
		exibeOpcaoClube = 0;
		exibePropaganda = 1;
		isentaTaxa = 0;
		socioClube = 0;
		ofereceClube = 0;
		diasVencimentoClube = 0;
	}

	public Integer getExibeOpcaoClube() {
		return exibeOpcaoClube;
	}

	public void setExibeOpcaoClube(Integer exibeOpcaoClube) {
		this.exibeOpcaoClube = exibeOpcaoClube;
	}

	public Integer getExibePropaganda() {
		return exibePropaganda;
	}

	public void setExibePropaganda(Integer exibePropaganda) {
		this.exibePropaganda = exibePropaganda;
	}

	public Integer getIsentaTaxa() {
		return isentaTaxa;
	}

	public void setIsentaTaxa(Integer isentaTaxa) {
		this.isentaTaxa = isentaTaxa;
	}

	public Integer getSocioClube() {
		return socioClube;
	}

	public void setSocioClube(Integer socioClube) {
		this.socioClube = socioClube;
	}

	public List<ClubeSocioRPCDTO> getClubeSocio() {
		return clubeSocio;
	}

	public void setClubeSocio(List<ClubeSocioRPCDTO> clubeSocio) {
		this.clubeSocio = clubeSocio;
	}

	public Integer getOfereceClube() {
		return ofereceClube;
	}

	public void setOfereceClube(Integer ofereceClube) {
		this.ofereceClube = ofereceClube;
	}

	public Integer getDiasVencimentoClube() {
		return diasVencimentoClube;
	}

	public void setDiasVencimentoClube(Integer diasVencimentoClube) {
		this.diasVencimentoClube = diasVencimentoClube;
	}

	public String getDataExpiracaoClube() {
		return dataExpiracaoClube;
	}

	public void setDataExpiracaoClube(String dataExpiracaoClube) {
		this.dataExpiracaoClube = dataExpiracaoClube;
	}

}
