/*
 * Maps the TIPO_MOVTO_CAIXA lookup table to a key, a description and a flag, all set and read
 * through plain accessors.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_MOVTO_CAIXA database table.
 * 
 */
@Entity
@Table(name = "TIPO_MOVTO_CAIXA")
public class TTipoMovimentoCaixa implements Serializable {

	@Column(name = "DS_TIPOMO_TMC")
	private String descricaoMovto;

	/**
	 * Stored as free text; no check limits the values it may take.
	 */
	@Column(name = "FL_TIPOMO_TMC")
	private String flagEntradaSaida;

	@Id
	@Column(name = "ID_TIPOMO_TMC")
	private Long idTipoMovtoCaixa;

	/**
	 * No-argument constructor that JPA uses when it builds instances from query results.
	 */
	public TTipoMovimentoCaixa() {
	}

	/**
	 * Builds an instance that carries only the key and leaves the description and flag null, for
	 * code that needs a reference by id alone.
	 */
	public TTipoMovimentoCaixa(Long idTipoMovtoCaixa) {
		this.setIdTipoMovtoCaixa(idTipoMovtoCaixa);
	}

	public Long getIdTipoMovtoCaixa() {
		return idTipoMovtoCaixa;
	}

	public void setIdTipoMovtoCaixa(Long idTipoMovtoCaixa) {
		this.idTipoMovtoCaixa = idTipoMovtoCaixa;
	}

	public String getDescricaoMovto() {
		return this.descricaoMovto;
	}

	public void setDescricaoMovto(String descricaoMovto) {
		this.descricaoMovto = descricaoMovto;
	}

	public String getFlagEntradaSaida() {
		return this.flagEntradaSaida;
	}

	public void setFlagEntradaSaida(String flagEntradaSaida) {
		this.flagEntradaSaida = flagEntradaSaida;
	}

}
