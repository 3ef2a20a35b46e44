/*
 * Represents a convenience-fee band over a value range and picks the fee for a value from a list
 * of bands.
 */
package br.com.valvodex.model.tp05.dto;

import java.io.Serializable;
import java.util.List;

public class TaxaConvenienciaFaixaDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private final Integer de;

	private final Integer ate;

	private Integer valorTaxaConveniencia;

	public TaxaConvenienciaFaixaDTO(Integer de, Integer ate, Integer valorTaxaConveniencia) {
		super();
		this.de = de;
		this.ate = ate;
		this.valorTaxaConveniencia = valorTaxaConveniencia;
	}

	public Integer getDe() {
		return de;
	}

	public Integer getAte() {
		return ate;
	}

	public Integer getValorTaxaConveniencia() {
		return valorTaxaConveniencia;
	}

	// Faixa sem "de" ou sem "ate" fica aberta daquele lado; sem faixa correspondente, taxa zero
	public static int encontrarTaxaPorFaixa(List<TaxaConvenienciaFaixaDTO> faixas, int valor) {
		// Bands are checked in list order and the first match wins; bounds are inclusive, so with
		// bands (null,1000,150), (1001,5000,250) and (5001,null,400) a value of 3000 returns 250
		// and 1000 returns 150.
		for (TaxaConvenienciaFaixaDTO taxaFaixa : faixas) {
			if (taxaFaixa.getDe() != null && taxaFaixa.getAte() != null
					&& (valor >= taxaFaixa.getDe() && valor <= taxaFaixa.getAte())) {
				return taxaFaixa.getValorTaxaConveniencia();
			} else if (taxaFaixa.getDe() == null && valor <= taxaFaixa.getAte()) {
				return taxaFaixa.getValorTaxaConveniencia();
			} else if (taxaFaixa.getAte() == null && valor >= taxaFaixa.getDe()) {
				return taxaFaixa.getValorTaxaConveniencia();
			}
		}
		return 0;
	}
	
	/**
	 * Mutates this band, so any list sharing it returns zero for its range afterwards.
	 */
	public void zerarValorTaxaPrimeiraCompra(){
		this.valorTaxaConveniencia = 0;
	}

}
