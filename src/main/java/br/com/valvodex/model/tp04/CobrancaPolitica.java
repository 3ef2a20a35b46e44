/*
 * Maps one row of COBRANCA_POLITICA: a policy keyed by ID_COBPOL_CPL, tied to an empresa de
 * cobrança id and a start and end date, with the faixas that point back to it. The faixa list is
 * the inverse side of CobrancaPoliticaFaixa.cobrancaPolitica, so the foreign key is written from
 * the faixa, not from this list. Equality and hashing rest on the id alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the COBRANCA_POLITICA database table.
 * 
 */
@Entity
@Table(name="COBRANCA_POLITICA")
public class CobrancaPolitica implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name="ID_COBPOL_CPL", nullable = false)
	private Long idCobrancaPolitica;
	
	/**
	 * Inverse side: adding a faixa here without also setting that faixa's cobrancaPolitica does
	 * not link them in the table.
	 */
	@OneToMany(mappedBy="cobrancaPolitica")
	private List<CobrancaPoliticaFaixa> cobrancaPoliticaFaixas;
	
	/**
	 * Primitive long, so an unset value reads as 0 rather than null.
	 */
	@Column(name="ID_EMPCOB_ECB")
	private long idEmpresaCobranca;
	
	@Column(name="DT_INICIO_CPL")
	private Date dataInicio;
	
	@Column(name="DT_TERMIN_CPL")
	private Date dataTermino;

	public Long getIdCobrancaPolitica() {
		return idCobrancaPolitica;
	}

	public void setIdCobrancaPolitica(Long idCobrancaPolitica) {
		this.idCobrancaPolitica = idCobrancaPolitica;
	}

	public long getIdEmpresaCobranca() {
		return idEmpresaCobranca;
	}

	public void setIdEmpresaCobranca(long idEmpresaCobranca) {
		this.idEmpresaCobranca = idEmpresaCobranca;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public List<CobrancaPoliticaFaixa> getCobrancaPoliticaFaixas() {
		return cobrancaPoliticaFaixas;
	}

	public void setCobrancaPoliticaFaixas(
			List<CobrancaPoliticaFaixa> cobrancaPoliticaFaixas) {
		this.cobrancaPoliticaFaixas = cobrancaPoliticaFaixas;
	}

	/**
	 * Hashes only the id, so an unsaved policy with a null id hashes to 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.idCobrancaPolitica == null) ? 0
						: this.idCobrancaPolitica.hashCode());
		return result;
	}

	/**
	 * Two policies with null ids compare equal, as do two with the same id whatever their other
	 * fields hold.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CobrancaPolitica other = (CobrancaPolitica) obj;
		if (this.idCobrancaPolitica == null) {
			if (other.idCobrancaPolitica != null)
				return false;
		} else if (!this.idCobrancaPolitica.equals(other.idCobrancaPolitica))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CobrancaPolitica [idCobrancaPolitica=" + idCobrancaPolitica
				+ ", idEmpresaCobranca=" + idEmpresaCobranca + ", dataInicio="
				+ dataInicio + ", dataTermino=" + dataTermino
				+ ", cobrancaPoliticaFaixas=" + cobrancaPoliticaFaixas + "]";
	}
	
	
	
}
