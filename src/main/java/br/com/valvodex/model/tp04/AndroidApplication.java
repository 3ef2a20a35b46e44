/*
 * JPA entity over ANDROID_APPLICATION that stores the name, GCM sender id, two terminal-type ids
 * (one plain, one for accreditation), signature code, OS id and a WhatsApp flow id. It is tied
 * many-to-one to Aplicacao, which answers whether the application is accredited. Identity rests on
 * the id alone: equals and hashCode look at nothing else.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ANDROID_APPLICATION")
public class AndroidApplication implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_ANDROID_APPLICATION")
	private Integer id;

	@Column(name = "NOME")
	private String nome;

	@Column(name = "DS_GCM_SENDER_ID")
	private String gcmSender;

	@Column(name = "ID_TIPO_TERMINAL_CREDEN")
	private Integer idTipoTerminalCredenciado;

	@Column(name = "ID_TIPO_TERMINAL")
	private Integer idTipoTerminal;

	@Column(name = "CD_ASSINATURA")
	private Integer codigoAssinatura;

	@Column(name = "ID_SISTEMA_OPERACIONAL")
	private Integer idSistemaOperacional;

	@Column(name = "ID_ATENDIMENTO_WHATSAPP_FLUXO")
	private Integer idFluxoWhatsApp;

	/**
	 * EAGER fetch loads the Aplicacao together with this row, so isCredenciado can follow the link
	 * after the entity is loaded without a further lazy fetch.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "CD_APLICACAO")
	private Aplicacao aplicacao;

	/**
	 * Package-private no-argument constructor for JPA to use when building instances from rows.
	 */
	AndroidApplication() {
	}

	/**
	 * Sets only id, name and Aplicacao; every other column stays null until a setter fills it.
	 */
	public AndroidApplication(int id, String nome, Aplicacao aplicacao) {
		this.id = id;
		this.nome = nome;
		this.aplicacao = aplicacao;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getGcmSender() {
		return gcmSender;
	}

	public void setGcmSender(String gcmSender) {
		this.gcmSender = gcmSender;
	}

	public Integer getIdTipoTerminal() {
		return idTipoTerminal;
	}

	public void setIdTipoTerminal(Integer idTipoTerminal) {
		this.idTipoTerminal = idTipoTerminal;
	}

	public Integer getIdTipoTerminalCredenciado() {
		return idTipoTerminalCredenciado;
	}

	public void setIdTipoTerminalCredenciado(Integer idTipoTerminalCredenciado) {
		this.idTipoTerminalCredenciado = idTipoTerminalCredenciado;
	}

	public Integer getCodigoAssinatura() {
		return codigoAssinatura;
	}

	public void setCodigoAssinatura(Integer codigoAssinatura) {
		this.codigoAssinatura = codigoAssinatura;
	}

	public Integer getIdSistemaOperacional() {
		return idSistemaOperacional;
	}

	public void setIdSistemaOperacional(Integer idSistemaOperacional) {
		this.idSistemaOperacional = idSistemaOperacional;
	}

	public Integer getIdFluxoWhatsApp() {
		return idFluxoWhatsApp;
	}

	public void setIdFluxoWhatsApp(Integer idFluxoWhatsApp) {
		this.idFluxoWhatsApp = idFluxoWhatsApp;
	}

	/**
	 * Accreditation comes from the linked Aplicacao, not from a column of this table.
	 */
	public boolean isCredenciado() {

		return this.aplicacao.isCredenciado();
	}

	/**
	 * Only the id is hashed: id 7 gives 31·1 + 7 = 38, and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Two instances are equal when their ids match, so two instances that both have a null id are
	 * also equal to each other.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AndroidApplication other = (AndroidApplication) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	public Aplicacao getAplicacao() {
		return aplicacao;
	}

	public void setAplicacao(Aplicacao aplicacao) {
		this.aplicacao = aplicacao;
	}

}
