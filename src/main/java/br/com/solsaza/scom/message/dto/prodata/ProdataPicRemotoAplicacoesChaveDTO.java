/*
 * Holds one application's code, sector, layout and chave string; toString prints only
 * codigoAplicacao, so the other three fields never appear in its text.
 */
package br.com.solsaza.scom.message.dto.prodata;

public class ProdataPicRemotoAplicacoesChaveDTO {

	public int codigoAplicacao;
	
	public int setorAplicacao;
	
	public int leioutAplicacao;
	
	public String chave;

	@Override
	public String toString() {
		return "ProdataPicRemotoAplicacoesChaveDTO [codigoAplicacao=" + codigoAplicacao + "]";
	}
	
}
