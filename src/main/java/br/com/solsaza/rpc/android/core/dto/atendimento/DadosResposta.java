/*
 * Holds one answer as its action code, response code and text, with a readable toString.
 */
package br.com.solsaza.rpc.android.core.dto.atendimento;

public class DadosResposta {

	public long codigoAcao;
	public long cdResposta;
	public String dados;
	
	@Override
	public String toString() {
		return "DadosResposta [codigoAcao=" + codigoAcao + ", cdResposta="
				+ cdResposta + ", dados=" + dados + "]";
	}
	
    public static void main(String[] args) {
    }
	
}
