/*
 * Records one outbound text message in ECOMMERCE_SMS. The phone number, text and send time are set
 * when the object is built through the public constructor. The short code, operator, third-party
 * ids, processed flag and status fields are filled later through setters. Both constructors fix
 * the type column to E, and it cannot be changed afterwards. Equality and hashing both rest on the
 * generated id alone.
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

@Entity
@Table(name = "ECOMMERCE_SMS")
public class EcommerceSMS implements Serializable {

	private static final long serialVersionUID = 1l;

	/**
	 * Drawn from SQ_ECOMMERCE_SMS one value at a time; it stays null on a new object until the
	 * provider assigns it on persist, unless setId is called.
	 */
	@Id
	@Column(name = "ID_SMS")
	@SequenceGenerator(name = "SQ_ECOMMERCE_SMS", sequenceName = "SQ_ECOMMERCE_SMS", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ECOMMERCE_SMS")
	private Long id;

	@Column(name = "CD_TELEFONE")
	private String celular;

	/**
	 * Holds the creation moment when the object is built through the two-argument constructor; the
	 * no-argument path leaves it null until it is loaded or set.
	 */
	@Column(name = "DT_SMS")
	private Calendar data;

	@Column(name = "DS_TEXTO")
	private String texto;

	@Column(name = "CD_SMS_CODIGO_CURTO")
	private String codigoCurto;

	@Column(name = "DS_SMS_OPERADORA")
	private String operadora;

	@Column(name = "CD_SMS_MT_TERCEIRA")
	private String codigoMTTerceiro;

	@Column(name = "ID_SMS_TERCEIRA")
	private String idTerceiro;

	@Column(name = "FL_PROCESSADO")
	private String processado;

	@Column(name = "CD_STATUS")
	private String codigoStatus;

	@Column(name = "DS_STATUS")
	private String descricaoStatus;

	@Column(name = "CD_STATUS_DETALHE")
	private String codigoStatusDetalhe;

	@Column(name = "DS_STATUS_DETALHE")
	private String descricaoStatusDetalhe;

	@Column(name = "CD_APLICACAO")
	private Integer idAplicacao;

	/** Tipo fixo "E" (ecommerce). */
	@Column(name = "TP_SMS")
	private final String tipo;

	/**
	 * Package-private constructor for the persistence provider; it still has to assign the final
	 * tipo field, since Java requires every constructor to do so.
	 */
	EcommerceSMS() {
		this.tipo = "E";
	}

	public EcommerceSMS(String celular, String texto) {
		super();
		this.tipo = "E";
		this.celular = celular;
		this.texto = texto;
		// Calendar.getInstance captures the current time in the JVM's default time zone.
		this.data = Calendar.getInstance();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIdTerceiro() {
		return this.idTerceiro;
	}

	public void setIdTerceiro(String idTerceiro) {
		this.idTerceiro = idTerceiro;
	}

	public Calendar getData() {
		return this.data;
	}

	public String getCelular() {
		return this.celular;
	}

	public String getTexto() {
		return this.texto;
	}

	public String getCodigoCurto() {
		return this.codigoCurto;
	}

	public void setCodigoCurto(String codigoCurto) {
		this.codigoCurto = codigoCurto;
	}

	public String getOperadora() {
		return this.operadora;
	}

	public void setOperadora(String operadora) {
		this.operadora = operadora;
	}

	public String getCodigoMTTerceiro() {
		return this.codigoMTTerceiro;
	}

	public void setCodigoMTTerceiro(String codigoMTTerceiro) {
		this.codigoMTTerceiro = codigoMTTerceiro;
	}

	public String getProcessado() {
		return this.processado;
	}

	public void setProcessado(String processado) {
		this.processado = processado;
	}

	public String getCodigoStatus() {
		return this.codigoStatus;
	}

	public void setCodigoStatus(String codigoStatus) {
		this.codigoStatus = codigoStatus;
	}

	public String getDescricaoStatus() {
		return this.descricaoStatus;
	}

	public void setDescricaoStatus(String descricaoStatus) {
		this.descricaoStatus = descricaoStatus;
	}

	public String getCodigoStatusDetalhe() {
		return this.codigoStatusDetalhe;
	}

	public void setCodigoStatusDetalhe(String codigoStatusDetalhe) {
		this.codigoStatusDetalhe = codigoStatusDetalhe;
	}

	public String getDescricaoStatusDetalhe() {
		return this.descricaoStatusDetalhe;
	}

	public void setDescricaoStatusDetalhe(String descricaoStatusDetalhe) {
		this.descricaoStatusDetalhe = descricaoStatusDetalhe;
	}

	public Integer getIdAplicacao() {
		return this.idAplicacao;
	}

	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}

	/**
	 * Returns the literal rather than the field, so the result does not depend on what was loaded
	 * into tipo.
	 */
	public String getTipo() {
		return "E";
	}

	public void setData(Calendar data) {
		this.data = data;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	/**
	 * Uses the id alone, so with a null id the result is 31*1+0 = 31, and the value changes once
	 * the id is assigned.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Compares ids only, so two distinct messages that both still have a null id compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EcommerceSMS other = (EcommerceSMS) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints only the id, phone number and processed flag, leaving the message text out.
		return "EcommerceSms [id=" + this.id + ", celular=" + this.celular + ", processado=" + this.processado + "]";
	}

}
