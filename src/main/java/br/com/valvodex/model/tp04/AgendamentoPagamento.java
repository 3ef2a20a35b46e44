/*
 * JPA entity over table AGENDAMENTO_PAGAMENTO, keyed by the store-address id alone, so each store
 * has at most one row holding a processing date and a base date.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "AGENDAMENTO_PAGAMENTO")
public class AgendamentoPagamento {

	/**
	 * Código da loja 
	 */
	@Id
	@Column( name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;
	
	/**
	 * TIMESTAMP keeps the time of day for both dates, unlike the date-only columns of
	 * AgendamentoRecebimento.
	 */
	@Temporal(TemporalType.TIMESTAMP)	
	@Column( name = "DT_PROCES_ACC")
	private Date dataProcessamento;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column( name = "DT_BASEAC_ACC")
	private Date dataBase;
	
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

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	
	
}
