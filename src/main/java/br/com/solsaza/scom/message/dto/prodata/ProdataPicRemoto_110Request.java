/*
 * Request message with base code 110 whose three constructors fill none, one or all of buffer,
 * srnCard and idInsumoServico; any field not given stays null.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataPicRemoto_110Request extends SComMessageBase {

    public String buffer;
    
    public String srnCard;
    
    /**
     * Short wrapper rather than short, so it can stay null.
     */
    public Short idInsumoServico;

    public ProdataPicRemoto_110Request() {
        super(110);
    }

    public ProdataPicRemoto_110Request(final String buffer) {
        super(110);
        this.buffer = buffer;
    }

    public ProdataPicRemoto_110Request(final String buffer, final String srnCard, final Short idInsumoServico) {
        super(110);
        this.buffer = buffer;
        this.srnCard = srnCard;
        this.idInsumoServico = idInsumoServico;
    }

	/**
	 * Prints only the three fields declared here, none from SComMessageBase.
	 */
	@Override
	public String toString() {
		return "ProdataPicRemoto_110Request [buffer=" + buffer + ", srnCard=" + srnCard + ", idInsumoServico="
				+ idInsumoServico + "]";
	}
}
