/*
 * Values for BancoComercialDados.tipo, stored by name.
 */
package br.com.valvodex.model.bol;

public enum BancoComercialDadosTipoEnum {
	B, T
}
