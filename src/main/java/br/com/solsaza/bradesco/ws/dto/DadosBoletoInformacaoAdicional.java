/*
 * Optional part of a boleto request, nested under informacoes_opcionais. Gson leaves out fields
 * that are null by default, so only the values that are set reach the JSON body. LocalDate fields
 * go through the serializer registered in BoletoWebService. ValorPercentual fields are written as
 * strings by PercentualJurosAdapter.
 */
package br.com.solsaza.bradesco.ws.dto;

import br.com.solsaza.bradesco.ws.vo.ValorJuros;
import br.com.solsaza.bradesco.ws.vo.ValorPercentual;

import java.time.LocalDate;

public class DadosBoletoInformacaoAdicional {

	public Character aceite;
	public String agencia_pagador;
	public String conta_pagador;
	public String controle_participante;
	public LocalDate data_limite_desconto_1;
	public LocalDate data_limite_desconto_2;
	public LocalDate data_limite_desconto_3;
	public LocalDate data_limite_desconto_bonificacao;
	public Character especie;
	/**
	 * Written as the toString text of the value, not as a JSON number.
	 */
	public ValorPercentual perc_desconto_1;
	public ValorPercentual perc_desconto_2;
	public ValorPercentual perc_desconto_3;
	public ValorPercentual perc_desconto_bonificacao;
	public ValorJuros perc_juros;
	public ValorPercentual perc_multa_atraso;
	public Character qtde_dias_decurso;
	public Byte qtde_dias_juros;
	public Byte qtde_dias_multa_atraso;
	public Character qtde_dias_protesto;
	public Byte qtde_parcelas;
	public String razao_conta_pagador;
	/**
	 * Reuses the payer structure, including its nested address.
	 */
	public DadosBoletoInfPagadorSacador sacador_avalista;
	public Integer sequencia_registro;
	public Character tipo_bonificacao;
	public Character tipo_decurso_prazo;
	public Character tipo_emissao_papeleta;
	public Character tipo_protesto_negociacao;
	public ValorJuros valor_desc_bonificacao;
	public ValorJuros valor_desconto_1;
	public ValorJuros valor_desconto_2;
	public ValorJuros valor_desconto_3;
	public Long valor_iof;
	public ValorPercentual valor_juros;
	public ValorJuros valor_multa_atraso;
	
	
	
}
