/*
 * JPA entity for one row of TRV_VERSAO_LOG. Each row links a version id to a store-address id and
 * a terminal id, with two timestamps for when it was updated and when it was used. There are no
 * queries or relationships, only field accessors, and the caller assigns the key.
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
@Table(name = "TRV_VERSAO_LOG")
public class TTrvVersaoLog implements Serializable {	
	
	@Id
	@Column(name = "ID_LOGVER_TVL")
	private Integer idLogVersao;	
	
	@Column(name = "ID_VERSAO_TVL")
	private Integer idVersao;
	
	@Column(name = "ID_LOJAEN_TVL")
	private Integer idLojaEndereco;
	
	@Column(name = "ID_TERMIN_TVL")
	private Integer idTerminal;
	
	/**
	 * TIMESTAMP keeps the time of day as well as the date; DATE would drop the time.
	 */
	@Column(name = "DT_ATUALI_TVL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAtualizacao;
	
	/**
	 * Holds date and time, like dataAtualizacao; the two are set separately and the entity does
	 * not relate them.
	 */
	@Column(name = "DT_UTILIZ_TVL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUtilizacao;

	public Integer getIdLogVersao() {
		return idLogVersao;
	}

	public void setIdLogVersao(Integer idLogVersao) {
		this.idLogVersao = idLogVersao;
	}

	public Integer getIdVersao() {
		return idVersao;
	}

	public void setIdVersao(Integer idVersao) {
		this.idVersao = idVersao;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Date getDataAtualizacao() {
		return dataAtualizacao;
	}

	public void setDataAtualizacao(Date dataAtualizacao) {
		this.dataAtualizacao = dataAtualizacao;
	}

	public Date getDataUtilizacao() {
		return dataUtilizacao;
	}

	public void setDataUtilizacao(Date dataUtilizacao) {
		this.dataUtilizacao = dataUtilizacao;
	}
	
	
	
}
