/*
 * Composite key for SALDO_CAIXA, pairing a caixa id with a timestamp. Value equality over both
 * fields lets the persistence context and hash-based collections treat two instances holding the
 * same pair as one row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class TSaldoCaixaPK implements Serializable {

	@Column(name = "ID_CAIXAC_CAI")
	private Integer idCaixa;
	
	@Column(name = "DT_SALDOS_SCA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataSaldo;	

	public TSaldoCaixaPK(Integer idCaixa, Date dataSaldo) {
		super();
		this.idCaixa = idCaixa;
		this.dataSaldo = dataSaldo;
	}

	public TSaldoCaixaPK() {
		super();
	}

	public Integer getIdCaixa() {
		return idCaixa;
	}

	public void setIdCaixa(Integer idCaixa) {
		this.idCaixa = idCaixa;
	}

	public Date getDataSaldo() {
		return dataSaldo;
	}

	public void setDataSaldo(Date dataSaldo) {
		this.dataSaldo = dataSaldo;
	}

	/**
	 * Mixes dataSaldo and then idCaixa, so with both null the result is 31 * (31 * 1 + 0) + 0 =
	 * 961. Mutating either field, or the Date in place, after the key is stored in a hash map or
	 * set changes this value and strands the entry.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataSaldo == null) ? 0 : dataSaldo.hashCode());
		result = prime * result + ((idCaixa == null) ? 0 : idCaixa.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The getClass comparison means a subclass instance never equals this class, and a null
		// field matches only another null field.
		if (getClass() != obj.getClass())
			return false;
		TSaldoCaixaPK other = (TSaldoCaixaPK) obj;
		if (dataSaldo == null) {
			if (other.dataSaldo != null)
				return false;
		} else if (!dataSaldo.equals(other.dataSaldo))
			return false;
		if (idCaixa == null) {
			if (other.idCaixa != null)
				return false;
		} else if (!idCaixa.equals(other.idCaixa))
			return false;
		return true;
	}
	
}
