/*
 * Response DTO for the Bankinho registration. Equality and hashing depend only on terminal code
 * and sequence number, so two responses that differ only in status, error text or id count as
 * equal.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class BankinhoCadastroResponse implements Serializable{
	public String descricaoErro;
	public int statusTransacao = 0;
	public int codigoTerminal;
	public int sequencial;
	public String id;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + codigoTerminal;
		result = prime * result + sequencial;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BankinhoCadastroResponse other = (BankinhoCadastroResponse) obj;
		if (codigoTerminal != other.codigoTerminal)
			return false;
		//Comparação de códigos sequenciais
		if (sequencial != other.sequencial)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "BankinhoCadastroResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao
				+ ", codigoTerminal=" + codigoTerminal + ", sequencial=" + sequencial + ", id=" + id + "]";
	}

}
