/*
 * Carries the server's reply to an action: its code, descriptions, flags, response data and
 * attachment as strings, with a readable toString.
 */
package br.com.solsaza.rpc.android.core.dto.atendimento;

public class AcaoResponse implements Cloneable{

	public long codigoAcao = -1;
	public String descricaoAcao;
	public String flDescricaoServidor;
	public String flGuardaResposta = "N";
	public String flagErro;
	public String dadosResposta;
	public String dadosAnexo;

	@Override
	public String toString() {
		return "AcaoResponse [codigoAcao=" + codigoAcao + ", descricaoAcao="
				+ descricaoAcao + ", flDescricaoServidor="
				+ flDescricaoServidor + ", flGuardaResposta="
				+ flGuardaResposta + ", flagErro=" + flagErro
				+ ", dadosResposta=" + dadosResposta + ", dadosAnexo="
				+ dadosAnexo + "]";
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies every field, and the String fields are shared with the copy rather
		// than duplicated.
		return (AcaoResponse) super.clone();
	}

}
