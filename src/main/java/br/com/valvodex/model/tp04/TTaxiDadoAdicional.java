/*
 * Maps TAX_DADO_ADICIONAL to a JPA entity carrying trip details for a transaction item: a QRU
 * number, kilometres, origin and destination text, and a timestamp.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TAX_DADO_ADICIONAL")
public class TTaxiDadoAdicional implements Serializable {

	/**
	 * The item id itself is the primary key, so there is at most one row per item value. No
	 * generator is declared, so the caller must copy the item id in before persist.
	 */
	@Id
	@Column(name = "ID_TRAITE_TRI")
	private Long codigoItem;
	
	@Column(name = "CD_QRUTAX_TAD")
	private Long qru;
	
	@Column(name = "CD_KMTAXD_TAD")
	private Integer km;
	
	@Column(name = "DS_ORIGEM_TAD")
	private String origem;

	@Column(name = "DS_DESTIN_TAD")
	private String destino;

	@Column(name = "DT_TAXDAD_TAD")
	@Temporal(TemporalType.TIMESTAMP)
	private Date data;

	public Long getCodigoItem() {
		return codigoItem;
	}

	public void setCodigoItem(Long codigoItem) {
		this.codigoItem = codigoItem;
	}

	public Long getQru() {
		return qru;
	}

	public void setQru(Long qru) {
		this.qru = qru;
	}

	public Integer getKm() {
		return km;
	}

	public void setKm(Integer km) {
		this.km = km;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}
}
