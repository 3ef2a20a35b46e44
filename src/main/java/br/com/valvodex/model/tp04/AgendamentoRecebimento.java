/*
 * JPA entity over AGENDAMENTO_RECEBIMENTO, keyed by the store and product pair held in
 * AgendamentoRecebimentoPK, with one row per pair. Each row stores a processing date and a base
 * date. A named query fetches the rows due by a given date. A field not stored in the table
 * carries a day number for the caller's use.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@NamedQueries({
	// Returns every schedule whose processing date is on or before the :dataProcessamento
	// parameter, so a row dated today is included when today is passed.
	@NamedQuery(name = "AgendamentoRecebimento.findByAgendamentosPendentes", 
			query = "SELECT o from AgendamentoRecebimento o WHERE o.dataProcessamento <= :dataProcessamento")
})
@Table(name = "AGENDAMENTO_RECEBIMENTO")
public class AgendamentoRecebimento { 
	
	@EmbeddedId
	protected AgendamentoRecebimentoPK primaryKey;

	// DATE drops the time part, so the comparison in the named query works on calendar days only.
	@Temporal(TemporalType.DATE)
	@Column(name = "DT_PROCES_AGR")
	private Date dataProcessamento;
	
	@Temporal(TemporalType.DATE)
	@Column(name = "DT_BASEAG_AGR")
	private Date dataBase;
	
	// Not stored in the table: it is 0 after loading and holds only what a caller set on this
	// instance.
	@Transient
	private int diaUltimoAgendamento;
	
	// JPA needs this no-argument constructor to build instances when reading rows; it leaves the
	// key null.
	public AgendamentoRecebimento() {
	}
	
	public AgendamentoRecebimento(AgendamentoRecebimentoPK agendamentoRecebimentoPK) {
		this.primaryKey = agendamentoRecebimentoPK;
	}
	
	/**
	 * Construtor.
	 * @param idLoja
	 * @param idProduto
	 */
	public AgendamentoRecebimento(Integer idLoja, Integer idProduto) {
		primaryKey = new AgendamentoRecebimentoPK(idLoja,idProduto);
	}

	/**
	 * @return the dataProcessamento
	 */
	public Date getDataProcessamento() {
		return dataProcessamento;
	}

	/**
	 * @param dataProcessamento the dataProcessamento to set
	 */
	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	/**
	 * @return the dataBase
	 */
	public Date getDataBase() {
		return dataBase;
	}

	/**
	 * @param dataBase the dataBase to set
	 */
	public void setDataBase(Date dataBase) {
		this.dataBase = dataBase;
	}

	// Both id getters read from the embedded key, so they need a key set by one of the other
	// constructors or by JPA.
	public Integer getIdLojaEndereco() {
		return primaryKey.getIdLojaEndereco();
	}

	public Integer getIdProduto() {
		return primaryKey.getIdProduto();
	}

	public AgendamentoRecebimentoPK getAgendamentoPagamentoPK() {
		return primaryKey;
	}

	public void setDiaUltimoAgendamento(int diaUltimoAgendamento) {
		this.diaUltimoAgendamento = diaUltimoAgendamento;
	}		
	
	public int getDiaUltimoAgendamento() {
		return diaUltimoAgendamento;
	}

}
