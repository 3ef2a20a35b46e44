/*
 * Serializable holder of seven int fields for one card and charge entry. It has the same fields
 * and toString as the dto package's SptransDataTable, and it is the one SignOnResponse uses.
 */
package br.com.solsaza.mobileserver.scom.message.signon;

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
