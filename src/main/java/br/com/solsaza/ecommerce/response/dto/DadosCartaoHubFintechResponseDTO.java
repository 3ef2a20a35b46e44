/*
 * Response carrying a cardholder's name, commercial bank data, cards, an operation key, account
 * info, card tracking and beneficiaries, on top of the fields of ResponseLojaVirtualDTO. Every
 * field stays null until its setter runs, so readers must check for null, including on the lists.
 */
package br.com.solsaza.ecommerce.response.dto;

import br.com.solsaza.ecommerce.hubfintech.dto.AccountInfoResponse;
import br.com.solsaza.ecommerce.hubfintech.dto.CardBasicInfoResponse;
import br.com.solsaza.ecommerce.hubfintech.dto.Favorecido;
import br.com.solsaza.ecommerce.hubfintech.dto.TrackCardResponse;
import br.com.valvodex.model.tp04.Banco;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.List;

public class DadosCartaoHubFintechResponseDTO extends ResponseLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	
	private String nome;
	
	private List<Banco> dadosComerciais;
	
	private List<CardBasicInfoResponse> cards;
	
	private String financialOperationKey;
	
	private AccountInfoResponse contas;
	
	private List<TrackCardResponse> tracking;
	
	private List<Favorecido> favorecido;
	
	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public List<CardBasicInfoResponse> getCards() {
		return cards;
	}

	/**
	 * The setters here store the reference they are given and the getters return that same
	 * reference, so a list changed through either side is changed for both.
	 */
	public void setCards(List<CardBasicInfoResponse> cards) {
		this.cards = cards;
	}

	public List<Banco> getDadosComerciais() {
		return dadosComerciais;
	}

	public void setDadosComerciais(List<Banco> dadosComerciais) {
		this.dadosComerciais = dadosComerciais;
	}

	public String getFinancialOperationKey() {
		return financialOperationKey;
	}

	public void setFinancialOperationKey(String financialOperationKey) {
		this.financialOperationKey = financialOperationKey;
	}

	public AccountInfoResponse getContas() {
		return contas;
	}

	public void setContas(AccountInfoResponse contas) {
		this.contas = contas;
	}

	public List<TrackCardResponse> getTracking() {
		return tracking;
	}

	public void setTracking(List<TrackCardResponse> tracking) {
		this.tracking = tracking;
	}

	public List<Favorecido> getFavorecido() {
		return favorecido;
	}

	public void setFavorecido(List<Favorecido> favorecido) {
		this.favorecido = favorecido;
	}
}
