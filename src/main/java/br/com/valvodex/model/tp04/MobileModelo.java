/*
 * Maps the MOBILE_MODELO table of mobile device models, storing a model name, a commercial name,
 * an insert date and several string flags about NFC support and compatibility. The id comes from a
 * database sequence, and equality and hashing rest on that id alone. The model setter normalises
 * the name to upper case, and each other setter stores its value as given.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MOBILE_MODELO")
public class MobileModelo implements Serializable {

	@Transient
	private static final long serialVersionUID = -1896246163531783372L;

	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day in the value is dropped
	 * when stored.
	 */
	@Column(name = "dt_insert")
	@Temporal(TemporalType.DATE)
	private Date dataInsert;

	/**
	 * The flags are kept as strings exactly as passed, with no check on their values.
	 */
	@Column(name = "fl_compativel_prodata")
	private String flagCompativelProdata;

	@Column(name = "fl_compativel_sptrans")
	private String flagCompativelSptrans;

	@Column(name = "fl_nfc")
	private String flagNFC;

	@Column(name = "fl_nfc_compativel")
	private String flagNFCCompativel;

	@Column(name = "fl_possui_nfc")
	private String flagPossuiNFC;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_MOBILE_MODELO")
	@SequenceGenerator(name = "SEQ_ID_MOBILE_MODELO", sequenceName = "SQ_ID_MOBILE_MODELO", allocationSize = 1)
	@Column(name = "ID_MOBILE_MODELO")
	private Integer id;

	@Column(name = "ds_modelo")
	private String modelo;

	@Column(name = "ds_modelo_comercial")
	private String modeloComercial;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getModelo() {
		return modelo;
	}

	public void setModelo(String modelo) {
		// Uppercases using the JVM's default locale, so "galaxy s5" is stored as "GALAXY S5"; null
		// stays null instead of throwing.
		this.modelo = modelo == null ? null : modelo.toUpperCase();
	}

	public String getFlagPossuiNFC() {
		return flagPossuiNFC;
	}

	public void setFlagPossuiNFC(String flagPossuiNFC) {
		this.flagPossuiNFC = flagPossuiNFC;
	}

	public String getFlagNFCCompativel() {
		return flagNFCCompativel;
	}

	public void setFlagNFCCompativel(String flagNFCCompativel) {
		this.flagNFCCompativel = flagNFCCompativel;
	}

	public Date getDataInsert() {
		return dataInsert;
	}

	public void setDataInsert(Date dataInsert) {
		this.dataInsert = dataInsert;
	}

	public String getModeloComercial() {
		return modeloComercial;
	}

	public void setModeloComercial(String modeloComercial) {
		this.modeloComercial = modeloComercial;
	}

	public String getFlagNFC() {
		return flagNFC;
	}

	public void setFlagNFC(String flagNFC) {
		this.flagNFC = flagNFC;
	}

	public String getFlagCompativelSptrans() {
		return flagCompativelSptrans;
	}

	public void setFlagCompativelSptrans(String flagCompativelSptrans) {
		this.flagCompativelSptrans = flagCompativelSptrans;
	}

	public String getFlagCompativelProdata() {
		return flagCompativelProdata;
	}

	public void setFlagCompativelProdata(String flagCompativelProdata) {
		this.flagCompativelProdata = flagCompativelProdata;
	}

	@Override
	public String toString() {
		// Shows only the model, the NFC flag and the insert date, leaving out the id and the other
		// flags.
		return "MobileModelo [modelo=" + modelo + ", flagPossuiNFC="
				+ flagPossuiNFC + ", dataInsert=" + dataInsert + "]";
	}

	@Override
	public int hashCode() {
		// Depends on id alone, as equals does. A null id gives 31, and id 7 gives 31 + 7 = 38.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		MobileModelo other = (MobileModelo) obj;
		// Two instances that both have a null id compare equal, so unsaved models are
		// indistinguishable under this equals.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

}
