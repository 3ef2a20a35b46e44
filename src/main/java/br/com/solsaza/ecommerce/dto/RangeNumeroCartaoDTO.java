/*
 * Serializable description of the card number ranges for one payment method: the payment method
 * id, the card brand and a list of IntervaloBinCartao ranges. toString renders it as JSON.
 */
package br.com.solsaza.ecommerce.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.IntervaloBinCartao;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class RangeNumeroCartaoDTO implements Serializable {


	
	private static final long serialVersionUID = 1L;
	
	private Long idFormaPgto;
	
	private String bandeira;
	
	/**
	 * The list is stored as given by the constructor or setter, so later changes made through the
	 * caller's reference show up here.
	 */
	private List<IntervaloBinCartao> intervalos;
	
	public RangeNumeroCartaoDTO() {}
	
	

	public RangeNumeroCartaoDTO(Long idFormaPgto, String bandeira, List<IntervaloBinCartao> intervalos) {
		super();
		this.idFormaPgto = idFormaPgto;
		this.bandeira = bandeira;
		this.intervalos = intervalos;
	}


	
	public Long getIdFormaPgto() {
		return idFormaPgto;
	}

	public void setIdFormaPgto(Long idFormaPgto) {
		this.idFormaPgto = idFormaPgto;
	}



	public String getBandeira() {
		return bandeira;
	}



	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}



	public List<IntervaloBinCartao> getIntervalos() {
		return intervalos;
	}



	public void setIntervalos(List<IntervaloBinCartao> intervalos) {
		this.intervalos = intervalos;
	}



	@Override
	public String toString() {
		return new Gson().toJson(this);
	}


}
