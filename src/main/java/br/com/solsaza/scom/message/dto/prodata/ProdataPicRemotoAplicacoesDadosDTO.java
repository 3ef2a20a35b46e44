/*
 * Has the same code, sector and layout fields as ProdataPicRemotoAplicacoesChaveDTO but holds a
 * buffer string instead of chave; toString prints all four fields. ProdataPicRemoto_DadosRequest
 * keys these by Long.
 */
package br.com.solsaza.scom.message.dto.prodata;

public class ProdataPicRemotoAplicacoesDadosDTO {

	public int codigoAplicacao;
	
	public int setorAplicacao;
	
	public int leioutAplicacao;
	
	public String buffer;

	@Override
	public String toString() {
		return "ProdataPicRemotoAplicacoesChaveDTO [codigoAplicacao=" + codigoAplicacao + ", setorAplicacao="
				+ setorAplicacao + ", leioutAplicacao=" + leioutAplicacao + ", buffer=" + buffer + "]";
	}
	
}
