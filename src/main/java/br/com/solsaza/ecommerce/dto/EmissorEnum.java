/*
 * Each issuer pairs a boxed numeric id with a display name that can differ from the constant name,
 * as SETRANS-PE does, and there is no lookup by id here.
 */
package br.com.solsaza.ecommerce.dto;

public enum EmissorEnum {

	SPTRANS(1203, "SPTRANS"), CMT(1204, "CMT"), SETRANS_PE(1205, "SETRANS-PE"), BEM_LEGAL_MACEIO(1206, "BEM LEGAL MACEIÓ");

	private Integer idEmissor;
	private String nomeEmissor;

	EmissorEnum(final Integer idEmissor, final String nomeEmissor) {
		this.idEmissor = idEmissor;
		this.nomeEmissor = nomeEmissor;
	}

	public Integer getIdEmissor() {
		return idEmissor;
	}

	public String getNomeEmissor() {
		return nomeEmissor;
	}

}
