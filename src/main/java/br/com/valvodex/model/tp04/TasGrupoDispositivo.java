/*
 * JPA entity for tas_grupo_dispositivo rows: five device flags stored as "S"/"N" text columns and
 * shown to callers as Boolean values. The getters and setters do the conversion between the two
 * forms, so the stored strings are never seen outside the class.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tas_grupo_dispositivo")
public class TasGrupoDispositivo {

	@Id
	@Column(name = "id_tas_grupo_dispositivo")
	private Long id;

	/**
	 * The raw column value; only the accessors below read or write it.
	 */
	@Column(name = "fl_impressora")
	private String flagImpressora;

	@Column(name = "fl_aceitador")
	private String flagAceitador;

	@Column(name = "fl_pic")
	private String flagPic;

	@Column(name = "fl_sam")
	private String flagSam;

	@Column(name = "fl_rc700")
	private String flagRC700;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * true only for "S" or "s"; null or any other stored value reads as false. The other four flag
	 * getters behave the same way.
	 */
	public Boolean getFlagImpressora() {
		return "S".equalsIgnoreCase(flagImpressora);
	}

	/**
	 * Unboxing means a null argument throws NullPointerException. The other four setters do the
	 * same, and they only ever write "S" or "N".
	 */
	public void setFlagImpressora(Boolean flagImpressora) {
		this.flagImpressora = (flagImpressora) ? "S" : "N";
	}

	public Boolean getFlagAceitador() {
		return "S".equalsIgnoreCase(flagAceitador);
	}

	public void setFlagAceitador(Boolean flagAceitador) {
		this.flagAceitador = (flagAceitador) ? "S" : "N";
	}

	public Boolean getFlagPic() {
		return "S".equalsIgnoreCase(flagPic);
	}

	public void setFlagPic(Boolean flagPic) {
		this.flagPic = (flagPic) ? "S" : "N";
	}

	public Boolean getFlagSam() {
		return "S".equalsIgnoreCase(flagSam);
	}

	public void setFlagSam(Boolean flagSam) {
		this.flagSam = (flagSam) ? "S" : "N";
	}

	public Boolean getFlagRC700() {
		return "S".equalsIgnoreCase(flagRC700);
	}

	public void setFlagRC700(Boolean flagRC700) {
		this.flagRC700 = (flagRC700) ? "S" : "N";
	}
}
