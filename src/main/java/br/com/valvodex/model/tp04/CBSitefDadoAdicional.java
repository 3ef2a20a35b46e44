/*
 * Holds the extra SiTef data stored for one transaction item: the host and SiTef NSU values, a
 * month-day string and a required cupom. The item id is both the primary key and the only input to
 * identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the CB_SITEF_DADO_ADICIONAL database table.
 * 
 */
@Entity
@Table(name = "CB_SITEF_DADO_ADICIONAL")
public class CBSitefDadoAdicional implements Serializable {
	private static final long serialVersionUID = -6289803363444234559L;

	@Column(name = "MES_DIA")
	private String mesDia;

	@Column(name = "NSU_HOST")
	private Long nsuHost;

	@Column(name = "NSU_SITEF")
	private Long nsuSitef;

	/**
	 * The transaction item id is the primary key and may not be null when persisted.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "ID_TRANSACAO_ITEM")
	private Long idTransacaoItem;

	/**
	 * Must be set before persisting, for example through the two-argument constructor.
	 */
	@Basic(optional = false)
	@Column(name = "cupom")
	private String cupom;

	public CBSitefDadoAdicional() {
	}

	/**
	 * Leaves cupom null, so setCupom must be called before the entity can be saved.
	 */
	public CBSitefDadoAdicional(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public CBSitefDadoAdicional(Long idTransacaoItem, String cupom) {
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

	public Long getNsuHost() {
		return nsuHost;
	}

	public void setNsuHost(Long nsuHost) {
		this.nsuHost = nsuHost;
	}

	public String getMesDia() {
		return mesDia;
	}

	public void setMesDia(String mesDia) {
		this.mesDia = mesDia;
	}

	/**
	 * Uses the id alone and keeps hashCode consistent with equals; an object with a null id hashes
	 * to 0.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idTransacaoItem != null ? idTransacaoItem.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof CBSitefDadoAdicional)) {
			return false;
		}
		CBSitefDadoAdicional other = (CBSitefDadoAdicional) object;
		// A mismatch is found only when exactly one id is null or the ids differ. A null object
		// fails the instanceof test above.
		if ((this.idTransacaoItem == null && other.idTransacaoItem != null)
				|| (this.idTransacaoItem != null && !this.idTransacaoItem.equals(other.idTransacaoItem))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the id after a fixed literal prefix.
		return "br.com.solsaza.scom.domain.cb.CBSitefDadoAdicional[idTransacaoItem=" + idTransacaoItem + "]";
	}

}
