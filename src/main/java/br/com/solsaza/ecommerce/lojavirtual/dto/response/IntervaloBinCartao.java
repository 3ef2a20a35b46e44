package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import java.io.Serializable;

/**
 * One BIN range of a card brand (start and end inclusive), listed in RangeNumeroCartaoDTO.intervalos.
 */
public class IntervaloBinCartao implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer start;

	private Integer end;

	public Integer getStart() {
		return start;
	}

	public Integer getEnd() {
		return end;
	}
}
