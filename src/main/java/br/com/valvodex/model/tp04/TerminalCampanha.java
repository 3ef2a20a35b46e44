/*
 * Maps TERMINAL_CAMPANHA, a row that links a terminal id, a campaign id and an Android application
 * id. All three are raw ids, not entity relations. The public constructor fixes the three ids and
 * stamps the registration time, and the database sequence supplies the key on insert.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Calendar;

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
@Table(name="TERMINAL_CAMPANHA")
public class TerminalCampanha implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name="ID_CAMPANHA_TER", nullable = false)
	@SequenceGenerator(name="SQ_TERMINAL_CAMPANHA",sequenceName="SQ_TERMINAL_CAMPANHA",allocationSize = 1)
	@GeneratedValue(generator="SQ_TERMINAL_CAMPANHA", strategy = GenerationType.SEQUENCE)
	private Long id;
	
	@Column(name="ID_TERMIN_TER")
	private Long codigoTerminal;
	
	@Column(name="ID_CAMPANHA")
	private Long idCampanha;

	
	@Column(name="ID_ANDROID_APPLICATION")
	private Integer idAndroidApplication;
	
	@Column(name="DT_CADASTRO")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataCadastro;
	

	/**
	 * Package-private constructor for the JPA provider only.
	 */
	TerminalCampanha() {
		super();
	}
	/**
	 * dataCadastro takes the current time from Calendar.getInstance(), in the default zone and
	 * locale. id stays null until the entity is persisted.
	 */
	public TerminalCampanha(Long codigoTerminal, Integer idAndroidApplication, Long idCampanha) {
		super();
		this.codigoTerminal = codigoTerminal;
		this.idAndroidApplication = idAndroidApplication;
		this.idCampanha = idCampanha;
		this.dataCadastro = Calendar.getInstance();
	}
	/**
	 * There is no setter, so the id comes only from SQ_TERMINAL_CAMPANHA through the provider.
	 */
	public Long getId() {
		return id;
	}
	public Integer getIdAndroidApplication() {
		return idAndroidApplication;
	}
	public void setIdAndroidApplication(Integer idAndroidApplication) {
		this.idAndroidApplication = idAndroidApplication;
	}
	public Long getCodigoTerminal() {
		return codigoTerminal;
	}
	public void setCodigoTerminal(Long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}
	public Calendar getDataCadastro() {
		return dataCadastro;
	}
	public void setDataCadastro(Calendar dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
	
	/**
	 * idCampanha has no setter, so application code can set it only through the constructor.
	 */
	public Long getIdCampanha() {
		return idCampanha;
	}
}
