/*
 * Serializable request holder that does not extend SComMessageBase, so it declares its own
 * terminal code, terminal sequence, checksum and id fields.
 */
package br.com.solsaza.scom.message.dto.pagamento;

import java.io.Serializable;

public class PagarCorridaRequest implements Serializable{

	private static final long serialVersionUID = -7842739927172273068L;

    public int codigoTerminal;
	
	public int sequencialTerminal;
	
	public String senha;
	
	public int valor;
	
	/**
	 * long while valor is an int, so idCorrida can hold values beyond the int range.
	 */
	public long idCorrida;
	
	public String cpf;
	
	public String checksum;
	
	public String id;

    /**
     * Lists every field in declaration order.
     */
    @Override
	public String toString() {
		return "PagarCorridaRequest [codigoTerminal=" + codigoTerminal + ", sequencialTerminal=" + sequencialTerminal
				+ ", senha=" + senha + ", valor=" + valor + ", idCorrida=" + idCorrida + ", cpf=" + cpf + ", checksum="
				+ checksum + ", id=" + id + "]";
	}

}
