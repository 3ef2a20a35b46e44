package br.com.solsaza.rpc.android.core.data.dto;

/**
 * Classe que completa os dados comuns do cartao nas transacoes de recarga
 */
public class DadosDTO {
	public String nrCartao;
	/**
	 * Monetary values are int, so amounts are held in whole units of the smallest denomination
	 * used.
	 */
	public int vlSaldo;
	public String recibo;
	public int vlRecarga;
	public int vlServico;
	public int vlVenda;
	public String tpRecarga;

	public DadosDTO() {
		// Every new instance starts with this recharge type until it is overwritten.
		this.tpRecarga = "VEM COMUM";
	}
}
