/*
 * Maps a LOG_KEROPRAZO row that stores idEmprestimo, valorEmprestimo, numeroParcelas and taxaJuros
 * for a terminal and sequencial pair. The key idKeroprazo comes from the SQ_ID_LOG_KEROPRAZO
 * sequence. The named query finds rows by idEmprestimo. Equality and hashing rely on the key
 * alone, so the other fields can change freely.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the LOG_KEROPRAZO database table.
 * 
 */
@Entity
@NamedQueries({ @NamedQuery(name = LogKeroprazo.SQL_FIND_BY_ID_EMPRESTIMO, query = "SELECT l FROM LogKeroprazo l WHERE l.idEmprestimo = :idEmprestimo") })
@Table(name = "LOG_KEROPRAZO")
public class LogKeroprazo implements Serializable {
	// Name under which the lookup by idEmprestimo is registered; pass it to createNamedQuery and
	// bind :idEmprestimo. Nothing here makes that column unique, so read the result as a list.
	public static final String SQL_FIND_BY_ID_EMPRESTIMO = "LogKeroprazo.findByIdEmprestimo";
	private static final long serialVersionUID = -2579280210735852704L;

	@Column(name = "ID_EMPRESTIMO")
	private Long idEmprestimo;

	@Column(name = "NUMERO_PARCELAS")
	private Long numeroParcelas;

	@Column(name = "TAXA_JUROS")
	private Double taxaJuros;

	@Column(name = "VALOR_EMPRESTIMO")
	private Double valorEmprestimo;

	// No strategy is given, so the default AUTO applies and the provider decides how to use the
	// InvSeq generator; allocationSize 1 takes one sequence value per insert.
	@Column(name = "ID_KEROPRAZO", nullable = false)
	@GeneratedValue(generator = "InvSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_LOG_KEROPRAZO")
	private Long idKeroprazo;

	@Column(name = "TERMINAL", nullable = false)
	private long terminal;

	@Column(name = "SEQUENCIAL", nullable = false)
	private long sequencial;

	public LogKeroprazo() {
	}

	public LogKeroprazo(Long idKeroprazo) {
		this.idKeroprazo = idKeroprazo;
	}

	// Sets terminal and sequencial as well, which are required columns and would otherwise be
	// saved as 0.
	public LogKeroprazo(Long idKeroprazo, long terminal, long sequencial) {
		this.idKeroprazo = idKeroprazo;
		this.terminal = terminal;
		this.sequencial = sequencial;
	}

	public Long getIdKeroprazo() {
		return this.idKeroprazo;
	}

	public void setIdKeroprazo(Long idKeroprazo) {
		this.idKeroprazo = idKeroprazo;
	}

	public long getTerminal() {
		return this.terminal;
	}

	public void setTerminal(long terminal) {
		this.terminal = terminal;
	}

	public long getSequencial() {
		return this.sequencial;
	}

	public void setSequencial(long sequencial) {
		this.sequencial = sequencial;
	}

	public Double getValorEmprestimo() {
		return valorEmprestimo;
	}

	public void setValorEmprestimo(Double valorEmprestimo) {
		this.valorEmprestimo = valorEmprestimo;
	}

	public Long getNumeroParcelas() {
		return numeroParcelas;
	}

	public void setNumeroParcelas(Long numeroParcelas) {
		this.numeroParcelas = numeroParcelas;
	}

	public Double getTaxaJuros() {
		return taxaJuros;
	}

	public void setTaxaJuros(Double taxaJuros) {
		this.taxaJuros = taxaJuros;
	}

	public Long getIdEmprestimo() {
		return idEmprestimo;
	}

	public void setIdEmprestimo(Long idEmprestimo) {
		this.idEmprestimo = idEmprestimo;
	}

	// Returns the id's hash, or 0 while the id is unset, in step with equals.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (this.idKeroprazo != null ? this.idKeroprazo.hashCode() : 0);
		return hash;
	}

	// Equal when both ids are null or the ids are equal, so two unsaved records without an id
	// compare equal whatever their content.
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof LogKeroprazo)) {
			return false;
		}
		LogKeroprazo other = (LogKeroprazo) object;
		if ((this.idKeroprazo == null && other.idKeroprazo != null)
				|| (this.idKeroprazo != null && !this.idKeroprazo
						.equals(other.idKeroprazo))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.LogKeroprazo[idKeroprazo="
				+ this.idKeroprazo + "]";
	}
}
