/*
 * Maps a RANGE_NUMERO_CARTAO row that ties a payment form id, its key, to a brand and an
 * intervalos text; the text is stored and returned as is, with no parsing here.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "RANGE_NUMERO_CARTAO")
public class RangeNumeroCartao implements Serializable {
	private static final long serialVersionUID = 1L;

	private @Column(name = "ID_ECOMMERCE_FORMA_PAGAMENTO") @Id Long idFormaPgto;

	private @Column(name = "BANDEIRA") String bandeira;

	private @Column(name = "INTERVALOS") String intervalos;

	/**
	 * Package-private no-argument constructor for JPA to create instances; code in other packages
	 * has to use the three-argument constructor.
	 */
	RangeNumeroCartao() {
	}

	public RangeNumeroCartao(Long idFormaPgto, String bandeira, String intervalos) {
		this.idFormaPgto = idFormaPgto;
		this.bandeira = bandeira;
		this.intervalos = intervalos;
	}

	public Long getIdFormaPgto() {
		return this.idFormaPgto;
	}

	public void setIdFormaPgto(Long idFormaPgto) {
		this.idFormaPgto = idFormaPgto;
	}

	public String getBandeira() {
		return this.bandeira;
	}

	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}

	public String getIntervalos() {
		return this.intervalos;
	}

	public void setIntervalos(String intervalos) {
		this.intervalos = intervalos;
	}
}
