/*
 * Serializable record for one payment option: group and form ids with descriptions, minimum and
 * maximum values, convenience fee, group and form ordering, a student maximum and a message. Every
 * numeric field is a boxed Integer that may be null, and unboxing a null one into an int throws
 * NullPointerException.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.io.Serializable;

public class ConfiguracaoFormaPagamento implements Serializable{

	private static final long serialVersionUID = 439675927319288462L;

	public Integer idConfiguracao;
	public Integer idGrupoFormaPagamento;
	public String descricaoGrupo;
	public Integer idFormaPagamento;
	public String descricaoForma;
	public Integer valorMinimo;
	public Integer valorMaximo;
	public Integer valorTaxaConveniencia;
	public Integer ordenacaoGrupo;
	public Integer ordenacaoForma;
	public Integer valorMaximoEstudante;
	public String mensagemInformativa;

	@Override
	public String toString() {
		return "ConfiguracaoFormaPagamento [idConfiguracao=" + idConfiguracao + ", idGrupoFormaPagamento="
				+ idGrupoFormaPagamento + ", descricaoGrupo=" + descricaoGrupo + ", idFormaPagamento="
				+ idFormaPagamento + ", descricaoForma=" + descricaoForma + ", valorMinimo=" + valorMinimo
				+ ", valorMaximo=" + valorMaximo + ", valorTaxaConveniencia=" + valorTaxaConveniencia
				+ ", ordenacaoGrupo=" + ordenacaoGrupo + ", ordenacaoForma=" + ordenacaoForma + "]";
	}
}
