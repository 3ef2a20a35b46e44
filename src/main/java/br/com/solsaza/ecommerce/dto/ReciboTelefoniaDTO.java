/*
 * Telephone top-up receipt with public fields and getters that convert the money and date fields
 * into strings for display.
 */
package br.com.solsaza.ecommerce.dto;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReciboTelefoniaDTO {
	public String dadosRecibo;
	public Date dataTransacao;
	public Date dataOperadora;
	public String digito;
	public String nsuConcessionaria;
	public String nsuGWCEL;
	public String numeroTelefone;
	public String nomeInsumo;
	public long numeroDocumento;
	public double valorRecarga;
	public double custoRecarga;
	public double bonusValor;
	public long bonusPercentual;
	public String mensagemValor;
	public String descricaoRecarga;
	public String descricaoBonus;
	public String servico;
	public int validadeBonus;
	public int validadeDias;

	/**
	 * The date getters pass the field straight to the formatter, so dataTransacao and
	 * dataOperadora must be non-null when they are read.
	 */
	private final SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	/**
	 * Money getters print exactly two decimals and then swap a comma for a dot, so 7 prints as
	 * 7.00 even under a locale that uses a comma.
	 */
	private final DecimalFormat nf = new DecimalFormat("#.00");

	public String getBonusValor() {
		return nf.format(bonusValor).replace(',', '.');
	}

	public String getValorRecarga() {
		return nf.format(valorRecarga).replace(',', '.');
	}

	public String getCustoRecarga() {
		return nf.format(custoRecarga).replace(',', '.');
	}

	public String getDataTransacao() {
		return formater.format(dataTransacao);
	}

	public String getDataOperadora() {
		return formater.format(dataOperadora);
	}
}
