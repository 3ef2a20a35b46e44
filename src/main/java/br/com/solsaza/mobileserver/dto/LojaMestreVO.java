/*
 * Holds only a name; ConsultaTerminalResponse carries it as lojaMestre.
 */
package br.com.solsaza.mobileserver.dto;

public class LojaMestreVO {
	public String nome;
}
