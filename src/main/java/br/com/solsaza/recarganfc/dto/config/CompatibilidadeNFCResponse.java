/*
 * Reply to the NFC compatibility request with only status, error text and id; the status defaults
 * to 0 and the error text to null.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class CompatibilidadeNFCResponse implements Serializable {

	private static final long serialVersionUID = 8209032460167867188L;
	public String descricaoErro;
	public int statusTransacao = 0;
	public String id;
	@Override
	public String toString() {
		return "CompatibilidadeNFCResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao
				+ ", id=" + id + "]";
	}
	
	
}
