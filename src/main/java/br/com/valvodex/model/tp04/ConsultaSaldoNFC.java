/*
 * Represents one row of the LOG_CONSULTA_SALDO table, which records a balance query. Each row
 * holds the terminal, the application code, the operation status, and the error id and
 * description. The id comes from a database sequence when the row is persisted. The constructor
 * that takes a terminal id fills only that field, and the rest are set through setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LOG_CONSULTA_SALDO")
public class ConsultaSaldoNFC implements Serializable {

	private static final long serialVersionUID = 1L;   

	/**
	 * The field named dataAplicacao holds the LOG_CONSULTA column, kept as text rather than a date
	 * type.
	 */
	@Column(name = "LOG_CONSULTA")
	private String dataAplicacao;

	@Column(name = "DESCRICAO_ERRO")
	public String descricaoErro;

	@Column(name = "DESCRICAO_STATUS")
	public String descricaoStatus;

	/**
	 * Declared non-nullable, so every row is expected to carry an application code.
	 */
	@Column(name = "CD_APLICACAO" , nullable=false)
	private Integer idAplicacao;

	/**
	 * With GenerationType.SEQUENCE the value is drawn from the log_consulta_saldo_nfc sequence at
	 * persist time and stays null before that. The default allocation size of 50 lets the provider
	 * hand out ids in blocks, so gaps between rows are normal.
	 */
	@Id
	@SequenceGenerator(name="log_consulta_saldo_nfc", sequenceName = "log_consulta_saldo_nfc")
	@GeneratedValue(strategy= GenerationType.SEQUENCE, generator="log_consulta_saldo_nfc")
	@Column(name = "ID_CONSULTA")
	private Integer idConsulta;

	/**
	 * Being primitive, an unset error id defaults to 0 and is stored as 0 rather than null.
	 */
	@Column(name = "ID_ERRO_SISTEMA")
	public int idSistemaErro;

	@Column(name = "")
	private Long idUsuario;

	/**
	 * Also primitive, so a status never set is written as 0.
	 */
	@Column(name = "ID_STATUS_OPERACAO")
	private int statusOperacao; 

	@Column(name = "ID_TERMIN_TER")
	private Integer idTerminal;

	public ConsultaSaldoNFC() {}

	public ConsultaSaldoNFC(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public String getDataAplicacao() {
		return dataAplicacao;
	}

	public String getDescricaoErro() {
		return descricaoErro;
	}

	public String getDescricaoStatus() {
		return descricaoStatus;
	}

	public Integer getIdAplicacao() {
		return idAplicacao;
	}

	public Integer getIdConsulta() {
		return idConsulta;
	}

	public int getIdSistemaErro() {
		return idSistemaErro;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public int getStatusOperacao() {
		return statusOperacao;
	}

	public void setDataAplicacao(String dataAplicacao) {
		this.dataAplicacao = dataAplicacao;
	}

	public void setDescricaoErro(String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}

	public void setDescricaoStatus(String descricaoStatus) {
		this.descricaoStatus = descricaoStatus;
	}

	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}
	
	public void setIdConsulta(Integer idConsulta) { 
		this.idConsulta = idConsulta;
	}

	public void setIdSistemaErro(int idSistemaErro) {
		this.idSistemaErro = idSistemaErro;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setStatusOperacao(int statusOperacao) {
		this.statusOperacao = statusOperacao;
	}


}
