/*
 * Maps SITEF_CELULAR_DADO_ADICIONAL as a JPA entity keyed by idTransacaoItem, which the caller
 * supplies through a constructor or setter since no generator is declared. The coupon is marked
 * required, while mesDia and nsuSitef may be null. equals and hashCode use only the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SITEF_CELULAR_DADO_ADICIONAL")
public class SitefCelularDadoAdicional implements Serializable {
	/**
	 * Atributo serialVersionUID long
	 */
	private static final long serialVersionUID = -6289803363444234559L;
	@Column(name = "CD_MES_DIA_SCDA")
	private String mesDia;
	@Column(name = "NSU_SITEF_SCDA")
	private Long nsuSitef;
	/**
	 * Marked required, yet only the two-argument constructor sets it; the other constructors leave
	 * it null until setCupom is called.
	 */
	@Basic(optional = false)
	@Column(name = "DS_CUPOM_SCDA")
	private String cupom;
	@Basic(optional = false)
	@Column(name = "ID_TRAITE_TRI")
	@Id
	private Long idTransacaoItem;

	public SitefCelularDadoAdicional() {}

	public SitefCelularDadoAdicional(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public SitefCelularDadoAdicional(Long idTransacaoItem, String cupom) {
		this.idTransacaoItem = idTransacaoItem;
		this.cupom = cupom;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public String getCupom() {
		return cupom;
	}

	public void setCupom(String cupom) {
		this.cupom = cupom;
	}

	public Long getNsuSitef() {
		return nsuSitef;
	}

	public void setNsuSitef(Long nsuSitef) {
		this.nsuSitef = nsuSitef;
	}

	public String getMesDia() {
		return mesDia;
	}

	public void setMesDia(String mesDia) {
		this.mesDia = mesDia;
	}

	/**
	 * @return int
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		// A null key hashes to 0; otherwise the result is the Long's hash, so key 5 gives 5.
		hash += (idTransacaoItem != null ? idTransacaoItem.hashCode() : 0);
		return hash;
	}

	/**
	 * @param object
	 * @return boolean
	 */
	@Override
	public boolean equals(Object object) {
		// Two instances without an id are considered equal
		if (!(object instanceof SitefCelularDadoAdicional)) {
			// instanceof is false for null, so a null argument returns here; unlike a getClass
			// check, an instance of a subclass can pass.
			return false;
		}
		SitefCelularDadoAdicional other = (SitefCelularDadoAdicional) object;
		// With this key 5 and the other's null, 5.equals(null) is false and the method returns
		// false; with this key null and the other's 5, the first clause returns false.
		if ((this.idTransacaoItem == null && other.idTransacaoItem != null) || (this.idTransacaoItem != null && !this.idTransacaoItem.equals(other.idTransacaoItem))) {
			return false;
		}
		return true;
	}

	/**
	 * @return java.lang.String
	 */
	@Override
	public String toString() {
		// Prints only the key, after a fixed text prefix.
		return "br.com.solsaza.scom.domain.cb.CBSitefDadoAdicional[idTransacaoItem=" + idTransacaoItem + "]";
	}

}
