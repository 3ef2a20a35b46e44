package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the STATUS_PROSPECT database table.
 * 
 */
@Entity
@Table(name="STATUS_PROSPECT")
public class StatusProspect implements Serializable {
	private static final long serialVersionUID = 337825408802420737L;

	@Id
	@Column(name="ID_STAPRO_STP")
	private Integer idStatus;

	@Column(name="DS_STAPRO_STP")
	private String descricao;

	@Column(name="FL_FINALIZADO_STP")
	private String finalizado;
	
	@Column(name="FL_PERMITE_FINALIZAR_STP")
	private String permiteFinalizar;

	/**
	 * @return the idStatus
	 */
	public Integer getIdStatus() {
		return idStatus;
	}

	/**
	 * @param idStatus the idStatus to set
	 */
	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return the finalizado
	 */
	public Boolean getFinalizado() {
		// A null column reads as false, so the getter never returns null.
		if(finalizado == null) return false;
		// Only an exact uppercase "S" counts as true; "s", "Y" or padded values read as false.
		return finalizado.equals("S");
	}

	/**
	 * @param valor the finalizado to set
	 */
	public void setFinalizado(Boolean valor) {
		// A null argument is stored as "N", so after any setter call the column holds only "S" or
		// "N".
		if(valor == null){
			this.finalizado = "N";
		} else {
			this.finalizado = valor ? "S" : "N";
		}
	}

	/**
	 * @return the permiteFinalizar
	 */
	public Boolean getPermiteFinalizar() {
		// Same rule as getFinalizado: null or anything other than "S" reads as false.
		if(permiteFinalizar == null) return false;
		return permiteFinalizar.equals("S");
	}

	/**
	 * @param valor the permiteFinalizar to set
	 */
	public void setPermiteFinalizar(Boolean valor) {
		// Null is stored as "N", the same as false.
		if(valor == null){
			this.permiteFinalizar = "N";
		} else {
			this.permiteFinalizar = valor ? "S" : "N";
		}
	}
}
