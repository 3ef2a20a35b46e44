/*
 * Serializable holder of seven public int fields that describe one card and charge entry. toString
 * prints each field as a name=value pair, in declaration order, so a logged instance shows all of
 * them.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class SptransDataTable implements Serializable {

	private static final long serialVersionUID = 7710453031472872535L;
	
	public int tipoCartao;
	public int tipoCarga;
	public int insumoServico;
	public int valorCarga;
	public int valorDesconto;
	public int quantidadeCota;
	public int limiteDias;
	
	@Override
	public String toString() {
		return "SptransDataTable [tipoCartao=" + tipoCartao + ", tipoCarga="
				+ tipoCarga + ", insumoServico=" + insumoServico
				+ ", valorCarga=" + valorCarga + ", valorDesconto="
				+ valorDesconto + ", quantidadeCota=" + quantidadeCota
				+ ", limiteDias=" + limiteDias
				+"]";
	}
}
