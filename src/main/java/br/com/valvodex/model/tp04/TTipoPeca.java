/*
 * Maps the TIPO_PECA table to a bean with an Integer key, two names and a string flag, read and
 * written only through accessors.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see TIPO_PECA
 * 
 */
@Entity
@Table(name = "TIPO_PECA")
public class TTipoPeca implements Serializable {

	/**
	 * Kept as text; nothing here restricts the flag to particular values.
	 */
	@Column(name = "FL_TIPREL_TPE")
	private String flagRelevante;

	/**
	 * Integer key with no generated-value annotation, so it must be set before the entity is
	 * persisted.
	 */
	@Id
	@Column(name = "ID_TIPPEC_TPE")
	private Integer idTipoPeca;

	@Column(name = "DS_NOMETE_TPE")
	private String nomeTecnico;

	@Column(name = "NM_TIPPEC_TPE")
	private String nomeTipoPeca;

	public Integer getIdTipoPeca() {
		return idTipoPeca;
	}

	public void setIdTipoPeca(Integer idTipoPeca) {
		this.idTipoPeca = idTipoPeca;
	}

	public String getNomeTipoPeca() {
		return nomeTipoPeca;
	}

	public void setNomeTipoPeca(String nomeTipoPeca) {
		this.nomeTipoPeca = nomeTipoPeca;
	}

	public String getNomeTecnico() {
		return nomeTecnico;
	}

	public void setNomeTecnico(String nomeTecnico) {
		this.nomeTecnico = nomeTecnico;
	}

	public String getFlagRelevante() {
		return flagRelevante;
	}

	public void setFlagRelevante(String flagRelevante) {
		this.flagRelevante = flagRelevante;
	}

}
