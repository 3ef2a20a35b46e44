/*
 * Request for message 156 with no fields of its own; everything it carries lives in the
 * SComMessageBase fields.
 */
package br.com.solsaza.scom.message.dto.telefonia;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ConsultaOperadorasV5_156Request extends SComMessageBase {

    public ConsultaOperadorasV5_156Request() {
        super(156);
    }
    
    /**
     * Passes codigoTerminal, the code 156 and sequencial to the base, in that order; the no-arg
     * form passes only the code.
     */
    public ConsultaOperadorasV5_156Request(Integer codigoTerminal, Integer sequencial) {
    	super(codigoTerminal, 156, sequencial);
    }

	@Override
	public String toString() {
		return "ConsultaOperadorasV5_156Request [codigoTerminal=" + codigoTerminal + ", codigoMensagem="
				+ codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao=" + statusTransacao + ", checksum="
				+ checksum + ", id=" + id + ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo + "]";
	}
    
}
