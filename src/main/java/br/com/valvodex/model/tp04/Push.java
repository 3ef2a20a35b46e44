/*
 * Maps one row of the PUSH table, holding the text of a push message (title, subtitle, ticker,
 * body) and its creation timestamp, keyed by ID_PUSH. The vibrate and sound columns are stored as
 * strings but exposed only as booleans, so their getters and setters translate between "S"/"N" and
 * true/false. Because the annotations sit on the fields, the persistence provider reads and writes
 * the raw strings directly, not through these accessors.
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

/**
 * The persistent class for the PUSH database table.
 * 
 */
@Entity
@Table(name = "PUSH")
public class Push implements Serializable {
	private static final long serialVersionUID = -2671192040630302436L;

	@Column(name = "DS_MENSAGEM")
	private String corpo;

	@Column(name = "DT_CADASTRO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;

	@Column(name = "ID_PUSH")
	@Id
	private long idPush;

	@Column(name = "FL_SOM_CELULAR")
	private String som;

	@Column(name = "NM_SUB_TITULO")
	private String subTitulo;

	@Column(name = "NM_TICKER_TEXT")
	private String tiker;

	@Column(name = "NM_TITULO")
	private String titulo;

	@Column(name = "FL_VIBRA_CELULAR")
	private String vibraCelular;

	public Push() {
	}

	public long getIdPush() {
		return idPush;
	}

	public void setIdPush(long idPush) {
		this.idPush = idPush;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getSubTitulo() {
		return subTitulo;
	}

	public void setSubTitulo(String subTitulo) {
		this.subTitulo = subTitulo;
	}

	public String getTiker() {
		return tiker;
	}

	public void setTiker(String tiker) {
		this.tiker = tiker;
	}

	public String getCorpo() {
		return corpo;
	}

	public void setCorpo(String corpo) {
		this.corpo = corpo;
	}

	/**
	 * Only "S" in either case counts as true; null, "N" or any other value reads as false.
	 */
	public boolean getVibraCelular() {
		return "S".equalsIgnoreCase(vibraCelular);
	}

	public void setVibraCelular(boolean ativo) {
		this.vibraCelular = ativo ? "S" : "N";
	}

	/**
	 * Unlike the vibrate flag, a null sound column defaults to true, so rows with the column unset
	 * play sound; any non-null value other than "S"/"s" is false.
	 */
	public boolean getSom() {
		return som == null ? true : "S".equalsIgnoreCase(som);
	}

	/**
	 * Writes "S" or "N", never null, so after this setter runs the null-means-true default above
	 * no longer applies.
	 */
	public void setSom(boolean ativo) {
		this.som = ativo ? "S" : "N";
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
}
