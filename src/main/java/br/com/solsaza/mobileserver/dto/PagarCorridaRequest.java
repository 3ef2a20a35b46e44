/*
 * Payment request naming a terminal, its sequence number, an integer valor and an idCorrida, plus
 * a password, a checksum and a cpf.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class PagarCorridaRequest extends Request implements Serializable {
	
	private static final long serialVersionUID = -7842739927172273068L;
	
	public int codigoTerminal;

	public int sequencialTerminal;
	
	public String senha;
	
	public int valor;
	
	public long idCorrida;

	public String checksum;
	public String cpf;

	/**
	 * Besides masking senha, it also leaves cpf and the inherited idAplicacao out of the text.
	 */
	@Override
	public String toString() {
		// a senha não é exposta no texto
		return "PagarCorridaRequest [codigoTerminal=" + codigoTerminal + ", SequencialTerminal=" + sequencialTerminal
				+ ", senha=****" + ", valor=" + valor + ", idCorrida=" + idCorrida + ", checksum=" + checksum + "]";
	}
}
