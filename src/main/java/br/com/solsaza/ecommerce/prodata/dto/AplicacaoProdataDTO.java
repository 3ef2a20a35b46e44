/*
 * Serializable holder for one credit application read from a card, with its code, balance
 * timestamp kept as separate date and time strings, available recharge and card balance.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import java.io.Serializable;

public class AplicacaoProdataDTO implements Serializable {
	private static final long serialVersionUID = 8639262763624644586L;
	public Integer codigoAplicacao;
	public String dataSaldo;
	public String horaSaldo;
	public Integer recargaDisponivel;
	public Integer saldoCartao;
}
