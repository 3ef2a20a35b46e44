/*
 * Carries a terminal code, checksum and application version, the last starting empty.
 */
package br.com.solsaza.mobileserver.atendimento.dto.config;

public class AtendimentoRequestInicializacao {

	public int codigoTerminal;
	public String checksum;
	public String versaoAplicacao = "";
	
	public static void main(String[] args) {
		
	}
}
