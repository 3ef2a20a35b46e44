/*
 * Three-column composite key for LojaEnderecoTerminal: loja endereço id, terminal id and start
 * timestamp, all declared not-null. equals compares the three fields null-safely, and hashCode
 * mixes the same three, so the two stay consistent. The loja endereço id is read and written
 * through getIdLojaenLen and setIdLojaenLen, whose names differ from the field's.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class LojaEnderecoTerminalPK implements Serializable {

	@Transient
	private static final long serialVersionUID = -7223919829701054979L;
	
	
	@Column(name = "ID_LOJAEN_LEN", nullable = false)
	private Integer idLojaEndereco;
	
	@Column(name = "ID_TERMIN_TER", nullable = false)
	private Long idTerminTer;
	
	/**
	 * The timestamp is part of the identity, so two keys are equal only when the full timestamp
	 * matches. Date.equals compares milliseconds.
	 */
	@Column(name = "DT_INICIO_LET", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtInicioLet;

	public LojaEnderecoTerminalPK() {}

	public LojaEnderecoTerminalPK(Integer idLojaEndereco, Long idTerminTer, Date dtInicioLet) {
		super();
		this.idLojaEndereco = idLojaEndereco;
		this.idTerminTer = idTerminTer;
		this.dtInicioLet = dtInicioLet;
	}
	
	public Integer getIdLojaenLen() {
		return idLojaEndereco;
	}

	public void setIdLojaenLen(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdTerminTer() {
		return idTerminTer;
	}

	public void setIdTerminTer(Long idTerminTer) {
		this.idTerminTer = idTerminTer;
	}

	public Date getDtInicioLet() {
		return dtInicioLet;
	}

	public void setDtInicioLet(Date dtInicioLet) {
		this.dtInicioLet = dtInicioLet;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The fields are mixed in the order date, loja endereço, terminal, and each null field
		// adds 0. A key with all three fields null hashes to 31 * (31 * (31 * 1 + 0) + 0) + 0 =
		// 29791.
		result = prime * result + ((dtInicioLet == null) ? 0 : dtInicioLet.hashCode());
		result = prime * result + ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		result = prime * result + ((idTerminTer == null) ? 0 : idTerminTer.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object object) {
		
		if (this == object)
			return true;
		
		if (object == null)
			return false;
		
		// The getClass comparison means an instance of a subclass never equals this key.
		if (getClass() != object.getClass())
			return false;
		
		final LojaEnderecoTerminalPK other = (LojaEnderecoTerminalPK) object;
		
		if (this.dtInicioLet == null) {
			if (other.dtInicioLet != null)
				return false;
		} else if (!this.dtInicioLet.equals(other.dtInicioLet)) {
			return false;
		}
		
		if (this.idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!this.idLojaEndereco.equals(other.idLojaEndereco)) {
			return false;
		}
		if (this.idTerminTer == null) {
			if (other.idTerminTer != null)
				return false;
		} else if (!this.idTerminTer.equals(other.idTerminTer)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.par.LojaEnderecoTerminalPK[idLojaenLen=" + idLojaEndereco + ", idTerminTer=" + idTerminTer + ", dtInicioLet=" + dtInicioLet + "]";
	}

}
