/*
 * A Serializable order line with public fields and one derived amount, getValorLiquido, while main
 * runs the same rounding on fixed numbers.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;

public class DetalheEcomercePedidoDTO implements Serializable {

	private static final long serialVersionUID = 1579701033317770599L;
	public int idEcomercePedido;
	public int idEcomercePedidoItem;
	public int idServico;
	public int idInsumo;
	public int insumoServico;
	public int insumoServicoRecarga;
	public String dsInsumoServico;
	public int idTransacao;
	public String ds_numero;
	public String ds_ddd_fone;
	public String cd_numcpf;
	public int quantidade;
	public double valor;
	public double valorDesconto;
	public double valorTaxa;
	public Double valorTaxaCadastro;
	public Double valorTaxaConveniencia;
	public String placa;
	public Integer tipoVeiculo;
	public boolean flagTemporal;
	public Integer codigoProdutoSptrans;
	public Integer tipoCredito;
	public Integer tempoCartao;

	/**
	 * Computes quantidade*valor plus the three fees minus valorDesconto in double, then rounds to
	 * 7 significant digits (DECIMAL32) and to 2 decimals half-even. For example, 2*30.6+0+4.4+0-0
	 * gives 65.6. Both Double fees are unboxed, so either one being null throws
	 * NullPointerException. Sums of 100000 or more keep one decimal before scaling, so 123456.78
	 * yields 123456.8.
	 */
	public Double getValorLiquido() {
		final BigDecimal big = new BigDecimal(quantidade * valor + valorTaxa + valorTaxaCadastro + valorTaxaConveniencia
				- valorDesconto, MathContext.DECIMAL32).setScale(2, BigDecimal.ROUND_HALF_EVEN);

		return big.doubleValue();
	}
	
	public static void main(String[] args) {
		Double valorTaxa = 0d;
		Double valorTaxaCadastro = 4.4d;
		
		// Applies the same rounding as getValorLiquido to 0 + 61.2 + 4.4 and prints it beside the
		// raw double sum.
		BigDecimal big = new BigDecimal(valorTaxa + 61.2d + valorTaxaCadastro - 0d, MathContext.DECIMAL32)
				.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		
		Double veri = valorTaxa + 61.2d + valorTaxaCadastro - 0d;
		
		System.out.println("Valor "+ veri);
		System.out.println("ValorBig "+ big);
	}

}
