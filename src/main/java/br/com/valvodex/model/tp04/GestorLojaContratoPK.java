/*
 * Embeddable composite key for the contract link. It combines a contract, a store-manager link and
 * a start date. The first two are many-to-one references stored through their join columns. One
 * constructor takes full objects, one takes plain ids and builds placeholder entities, and the
 * no-argument one serves JPA. equals and hashCode delegate to the equality of Contrato, GestorLoja
 * and Date, so key matching depends on how those classes compare.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class GestorLojaContratoPK implements Serializable {
	
	private static final long serialVersionUID = 3116396857684326621L;

	@JoinColumn(name="ID_CONTRATO")
	@ManyToOne
	private Contrato contrato;
	
	@JoinColumn(name="ID_GESLOJ_GLO")
	@ManyToOne
	private GestorLoja gestorLoja;
	
	/**
	 * Required column. Because the start date is part of the key, the same contract and manager
	 * link can appear in several rows that differ only by start date.
	 */
	@Column(name="DATA_INICIO", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	/**
	 * @return the contrato
	 */
	public Contrato getContrato() {
		return contrato;
	}

	/**
	 * @param contrato the contrato to set
	 */
	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}

	/**
	 * @return the gestorLoja
	 */
	public GestorLoja getGestorLoja() {
		return gestorLoja;
	}

	/**
	 * @param gestorLoja the gestorLoja to set
	 */
	public void setGestorLoja(GestorLoja gestorLoja) {
		this.gestorLoja = gestorLoja;
	}

	/**
	 * @return the dataInicio
	 */
	public Date getDataInicio() {
		return dataInicio;
	}

	/**
	 * @param dataInicio the dataInicio to set
	 */
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	
	public GestorLojaContratoPK(Contrato contrato, GestorLoja gestorLoja,
			Date dataInicio) {
		super();
		this.contrato = contrato;
		this.gestorLoja = gestorLoja;
		this.dataInicio = dataInicio;
	}

	/**
	 * Builds new Contrato and GestorLoja objects holding only the given ids and leaves their other
	 * fields at whatever a fresh instance holds. This suits referencing existing rows by id
	 * without loading them first.
	 */
	public GestorLojaContratoPK(long idContrato, long idGestorLoja, Date dataInicio){
		this.contrato = new Contrato();
		this.contrato.setIdContrato(idContrato);
		
		this.gestorLoja = new GestorLoja();
		// Goes through the getter, but it returns the GestorLoja just assigned above, so this sets
		// that object's id.
		this.getGestorLoja().setIdGestorLoja(idGestorLoja);

		this.dataInicio = dataInicio;
	}

	public GestorLojaContratoPK() {
		super();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines contrato, dataInicio and gestorLoja in that order, with 0 for a null part. Date
		// hashing follows its millisecond value, so two start dates differing by one millisecond
		// give different keys.
		result = prime * result + ((contrato == null) ? 0 : contrato.hashCode());
		result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result + ((gestorLoja == null) ? 0 : gestorLoja.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GestorLojaContratoPK other = (GestorLojaContratoPK) obj;
		// Each part is compared null-safely. Two nulls match, and a null never matches a non-null
		// value.
		if (contrato == null) {
			if (other.contrato != null)
				return false;
		} else if (!contrato.equals(other.contrato))
			return false;
		if (dataInicio == null) {
			if (other.dataInicio != null)
				return false;
		} else if (!dataInicio.equals(other.dataInicio))
			return false;
		if (gestorLoja == null) {
			if (other.gestorLoja != null)
				return false;
		} else if (!gestorLoja.equals(other.gestorLoja))
			return false;
		return true;
	}

	
	
	 
}
