/*
 * Request message with base code 111. Its constructors take bufferParcial and aplicacoes,
 * optionally with srnCard and idInsumoServico, and any field left out stays null.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataPicRemoto_111Request extends SComMessageBase {

    public String bufferParcial;
    
    /**
     * A single String here, whereas the 111 response returns applications as a list of DTOs; any
     * structure inside the string is up to the caller.
     */
    public String aplicacoes;
    
    public String srnCard;
    
    public Short idInsumoServico;

    public ProdataPicRemoto_111Request() {
        super(111);
        aplicacoes = null;
    }

    public ProdataPicRemoto_111Request(final String bufferParcial, final String aplicacoes) {
        super(111);

        this.bufferParcial = bufferParcial;
        this.aplicacoes = aplicacoes;
    }

    public ProdataPicRemoto_111Request(final String bufferParcial, final String aplicacoes, final String srnCard, final Short idInsumoServico) {
        super(111);

        this.bufferParcial = bufferParcial;
        this.aplicacoes = aplicacoes;
        this.srnCard = srnCard;
        this.idInsumoServico = idInsumoServico;
    }

	/**
	 * Prints only the four fields declared here, none from SComMessageBase.
	 */
	@Override
	public String toString() {
		return "ProdataPicRemoto_111Request [bufferParcial=" + bufferParcial + ", aplicacoes=" + aplicacoes
				+ ", srnCard=" + srnCard + ", idInsumoServico=" + idInsumoServico + "]";
	}
}
