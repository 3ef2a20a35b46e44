/*
 * Serializable holder of a uid, an application count and two raw byte arrays, all kept in public
 * mutable fields.
 */
package br.com.solsaza.rpc.android.core.domain;


import java.io.Serializable;

public class InfoRecargaProdata implements Serializable {

	/**
	 * Changing it breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = -4295730957298126234L;
	public byte[] content;
	public byte[] contentAux;
	public int quantidadeAplicacoes;
	public int uid;

	/**
	 * Leaves both ints at 0 and both arrays null.
	 */
	public InfoRecargaProdata() {
	}

	/**
	 * Shows only uid and quantidadeAplicacoes and leaves out both byte arrays.
	 */
	@Override
	public String toString() {
		StringBuilder strb = new StringBuilder("InfoRecargaProdata [uid=");
		strb.append(this.uid);
		strb.append(", quantidadeAplicacoes=");
		strb.append(this.quantidadeAplicacoes);
		return strb.toString();
	}

	public InfoRecargaProdata(int uid, int quantidadeAplicacoes, byte[] contentAux, byte[] content) {
		this.content = content;
	}

}
