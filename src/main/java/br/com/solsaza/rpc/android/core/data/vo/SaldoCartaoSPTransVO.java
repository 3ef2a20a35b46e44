/*
 * Bare holder with public mutable fields and no accessors: cartaoVencido starts false, all others
 * start null.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import java.util.Date;

public class SaldoCartaoSPTransVO {
	
	public Date dtValidade;
	
	public boolean cartaoVencido;
	
	public String descricao;
	
	public String textoCotas;
	
	public String textoValidade;
	
}
