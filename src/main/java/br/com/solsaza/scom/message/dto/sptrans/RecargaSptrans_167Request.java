/*
 * Request for message 167, with public fields set directly or through the five-argument
 * constructor; toString serializes the whole object to JSON with Gson instead of building a string
 * by hand.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

import com.google.gson.Gson;

/**
 * Request para recarga SPTRans (Mensagem 167)
 *
 */
public class RecargaSptrans_167Request extends SComMessageBase {
    public long numeroCartao;
    public int codigoBeneficio;
    public int flagBackup;
    public int valorCarga;
    public String buffer;
    public Long numeroCartaoExterno;
	public int valorTaxaEstudante;
    
    public RecargaSptrans_167Request() {
    	super(167);
    }
    
    /**
     * Leaves numeroCartaoExterno null and valorTaxaEstudante 0; set them afterwards when they are
     * needed.
     */
    public RecargaSptrans_167Request(long numeroCartao, int codigoBeneficio, int flagBackup, int valorCarga, String buffer) {
        super(167);
        this.numeroCartao = numeroCartao;
        this.codigoBeneficio = codigoBeneficio;
        this.flagBackup = flagBackup;
        this.valorCarga = valorCarga;
        this.buffer = buffer;
    }

	@Override
	public String toString() {
		// Builds a new Gson on each call. With default settings, null fields such as an unset
		// numeroCartaoExterno are left out of the output, and non-transient fields inherited from
		// the base are included.
		return new Gson().toJson(this);
	}
    
}
