/*
 * Receipt data for a digital top-up, held in public fields, with getters that turn the money and
 * date fields into display strings.
 */
package br.com.solsaza.ecommerce.dto;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReciboDigitaisDTO {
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
	 * Formats as day/month/year and 24-hour time; dataTransacao and dataOperadora must be set
	 * before their getters are called.
	 */
	private final SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	/**
	 * The #.00 pattern always gives two decimals: 10.5 becomes 10.50 and 0.5 becomes .50, and the
	 * replace turns a locale comma separator into a dot.
	 */
	private final DecimalFormat nf = new DecimalFormat("#.00");

	public String getBonusValor() {
		return nf.format(this.bonusValor).replace(',', '.');
	}

	public String getValorRecarga() {
		return nf.format(this.valorRecarga).replace(',', '.');
	}

	public String getCustoRecarga() {
		return nf.format(this.custoRecarga).replace(',', '.');
	}

	public String getDataTransacao() {
		return formater.format(this.dataTransacao);
	}

	public String getDataOperadora() {
		return formater.format(this.dataOperadora);
	}
}
