/*
 * Records one message exchange with an Android terminal in ANDROID_STATUS_MSG: which application
 * and terminal were involved, a terminal sequence number, the message id, and timestamps and error
 * details for both the main step and its acknowledgement. Most fields come in pairs, a main value
 * and an ACK counterpart. Times are kept at full timestamp precision. The id comes from a database
 * sequence, and its column name is also the key column of ANDROID_BLOB_MSG.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity   
@Table(name="ANDROID_STATUS_MSG")
public class AndroidStatusMessage implements Serializable{
	
	private static final long serialVersionUID = 1355433794375135125L;
	
	/**
	 * With allocationSize 1 the provider asks the sequence for every new row instead of reserving
	 * a block, so ids follow the sequence one by one.
	 */
	@Id
	@Column(name="ID_ANDROID_STATUS_MSG")
	@SequenceGenerator(name="SQ_ID_ANDROID_STATUS_MSG", sequenceName="SQ_ID_ANDROID_STATUS_MSG", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_ID_ANDROID_STATUS_MSG")
	private Long id;
	/**
	 * Uses the same column name as the application id in AndroidParametroPK.
	 */
	@Column(name="ID_ANDROID_APPLICATION")
	private Integer idApplication;
	@Column(name="ID_TERMINAL")
	private Long idTerminal;
	/**
	 * Distinct from the generated id; nothing in this class assigns it, so the caller must set it.
	 */
	@Column(name="CD_SEQUENCIAL")
	private Long sequencialTerminal;
	@Column(name="ID_ANDROID_MENSAGEM")
	private Integer idMensagem;
	
	/**
	 * Four timestamps cover start, acknowledgement, end and acknowledgement end. TIMESTAMP keeps
	 * the time of day, unlike the DATE column in AndroidQuantidadeConsulta.
	 */
	@Column(name="DT_INICIO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;
	@Column(name="DT_ACK")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataACK;
	@Column(name="DT_FIM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFim;
	@Column(name="DT_ACK_FIM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataACKFim;
	
	/**
	 * Error system and error code for the main step; the ACK pair further down holds the same data
	 * for the acknowledgement.
	 */
	@Column(name="ID_SISTEMA_ERRO")
	private Integer idSistema;
	@Column(name="ID_ERRO")
	private Integer idErro;
	
	@Column(name="DS_MENSAGEM")
	private String mensagemInformativa;
	@Column(name="DS_MENSAGEM_ACK")
	private String mensagemInformativaACK;
	
	@Column(name="ID_SISTEMA_ERRO_ACK")
	private Integer idSistemaAck;
	@Column(name="ID_ERRO_ACK")
	private Integer idErroAck;
	
	/**
	 * Origin IP is kept as text, for both the main step and its acknowledgement.
	 */
	@Column(name="IP_ORIGEM")
	private String ipOrigem;
	@Column(name="IP_ORIGEM_ACK")
	private String ipOrigemACK;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getIdApplication() {
		return idApplication;
	}
	public void setIdApplication(Integer idApplication) {
		this.idApplication = idApplication;
	}
	public Long getIdTerminal() {
		return idTerminal;
	}
	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}
	public Long getSequencialTerminal() {
		return sequencialTerminal;
	}
	public void setSequencialTerminal(Long sequencialTerminal) {
		this.sequencialTerminal = sequencialTerminal;
	}
	public Integer getIdMensagem() {
		return idMensagem;
	}
	public void setIdMensagem(Integer idMensagem) {
		this.idMensagem = idMensagem;
	}
	public Date getDataInicio() {
		return dataInicio;
	}
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	public Date getDataFim() {
		return dataFim;
	}
	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}
	public Date getDataACK() {
		return dataACK;
	}
	public void setDataACK(Date dataACK) {
		this.dataACK = dataACK;
	}
	public Date getDataACKFim() {
		return dataACKFim;
	}
	public void setDataACKFim(Date dataACKFim) {
		this.dataACKFim = dataACKFim;
	}
	public Integer getIdSistema() {
		return idSistema;
	}
	public void setIdSistema(Integer idSistema) {
		this.idSistema = idSistema;
	}
	public Integer getIdErro() {
		return idErro;
	}
	public void setIdErro(Integer idErro) {
		this.idErro = idErro;
	}
	public String getMensagemInformativa() {
		return mensagemInformativa;
	}
	public void setMensagemInformativa(String mensagemInformativa) {
		this.mensagemInformativa = mensagemInformativa;
	}
	public String getMensagemInformativaACK() {
		return mensagemInformativaACK;
	}
	public void setMensagemInformativaACK(String mensagemInformativaACK) {
		this.mensagemInformativaACK = mensagemInformativaACK;
	}
	public String getIpOrigem() {
		return ipOrigem;
	}
	public void setIpOrigem(String ipOrigem) {
		this.ipOrigem = ipOrigem;
	}
	public String getIpOrigemACK() {
		return ipOrigemACK;
	}
	public void setIpOrigemACK(String ipOrigemACK) {
		this.ipOrigemACK = ipOrigemACK;
	}
	public Integer getIdSistemaAck() {
		return idSistemaAck;
	}
	public void setIdSistemaAck(Integer idSistemaAck) {
		this.idSistemaAck = idSistemaAck;
	}
	public Integer getIdErroAck() {
		return idErroAck;
	}
	public void setIdErroAck(Integer idErroAck) {
		this.idErroAck = idErroAck;
	}
	/**
	 * Sets the start time to the moment of the call, replacing any value set earlier; nothing else
	 * in this class fills it in.
	 */
	@PostConstruct
	public void init(){
		this.dataInicio = new Date();
	}

}
