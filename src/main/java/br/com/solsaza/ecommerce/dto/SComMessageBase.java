/*
 * Base message with public fields for checksum, status, description, receipt and routing codes.
 * Every constructor starts from the empty one, so status starts at 0 and the texts start empty.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class SComMessageBase implements Serializable {
	SComMessageBase() {
		statusTransacao = 0;
		descricaoStatus = "";
		recibo = "";
	}

	public SComMessageBase(int codigoMensagem) {
		this();
		this.codigoMensagem = codigoMensagem;
	}

	public SComMessageBase(int codigoTerminal, int codigoMensagem, int sequencial) {
		this();
		this.codigoTerminal = codigoTerminal;
		this.codigoMensagem = codigoMensagem;
		this.sequencial = sequencial;
	}

	public String checksum;
	public int statusTransacao;
	public String descricaoStatus;
	public String recibo;
	public String id;

	// campos resposta
	public int codigoTerminal;
	public int codigoMensagem;
	public int sequencial;

	/**
	 * Returns descricaoStatus unless it is exactly empty, in which case it returns recibo; a null
	 * descricaoStatus is returned as null.
	 */
	public String getDescricaoReal() {
		if (!"".equalsIgnoreCase(descricaoStatus)) {
			return descricaoStatus;
		}
		return  recibo;
	}
}
