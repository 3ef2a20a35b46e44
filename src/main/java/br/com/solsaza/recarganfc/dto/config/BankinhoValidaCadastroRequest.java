/*
 * Request DTO for checking a Bankinho registration, carrying the old and new CPF as strings next
 * to terminal code, checksum and id.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class BankinhoValidaCadastroRequest extends NFCRequest implements Serializable {

	public int codigoTerminal;
	public String cpfAntigo;
	public String cpfNovo;
	public String checksum;
	public String id;

	public BankinhoValidaCadastroRequest() {
		super();
	}

	public BankinhoValidaCadastroRequest(int codigoTerminal) {
		// Runs the no-arg constructor before setting the terminal, so any setup added there also
		// runs here.
		this();
		this.codigoTerminal = codigoTerminal;
	}

	@Override
	public String toString() {
		return "BankinhoValidaCadastroRequest [codigoTerminal=" + codigoTerminal + ", cpfAntigo=" + cpfAntigo
				+ ", cpfNovo=" + cpfNovo + ", checksum=" + checksum + ", id=" + id + "]";
	}

}
