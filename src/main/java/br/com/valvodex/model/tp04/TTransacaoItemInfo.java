/*
 * Maps TRANSACAO_ITEM_INFO, which holds one string flag per transaction item.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the TRANSACAO_ITEM_INFO database table.
 * 
 */
@Entity
@Table(name = "TRANSACAO_ITEM_INFO")
public class TTransacaoItemInfo implements Serializable {

	/**
	 * Free text; no values are enforced here.
	 */
	@Column(name = "FL_ESTORNADO_FINANCEIRO")
	private String flagEstornadoFinanceiramente;

	/**
	 * The key reuses the item key column, ID_TRAITE_TRI, so there is at most one info row per item
	 * id. It must be set to that id before persisting.
	 */
	@Id
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public String getFlagEstornadoFinanceiramente() {
		return flagEstornadoFinanceiramente;
	}

	public void setFlagEstornadoFinanceiramente(String flagEstornadoFinanceiramente) {
		this.flagEstornadoFinanceiramente = flagEstornadoFinanceiramente;
	}

}
