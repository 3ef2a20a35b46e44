/*
 * Maps one row of MOVTO_PECA_RELEVANTE, a timestamped record tying an individual piece to a stock
 * location, a stock movement, a movement type and a MOVTO_ESTOQUE_PECA line. Every link is a plain
 * Integer column, so loading an instance pulls in no other entity, and callers resolve each id
 * themselves. Because @Id sits on a field, the provider reads and writes the fields directly.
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

@Entity
@Table(name = "MOVTO_PECA_RELEVANTE")
public class TMovimentoPecaRelevante implements Serializable {
	/**
	 * TIMESTAMP keeps both the date and the time of day. DATE would drop the time when the value
	 * is persisted.
	 */
	@Column(name = "DT_MOPERE_MPR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovto;
	@Column(name = "DS_MOPERE_MPR")
	private String descricaoMovto;
	@Column(name = "ID_ESTLOC_ELC")
	private Integer idLocalEstoque;
	@Column(name = "ID_MOVIME_MVE")
	private Integer idMovtoEstoque;
	@Column(name = "ID_MOESPE_MEP")
	private Integer idMovtoEstoquePeca;
	/**
	 * No generator is declared, so the caller supplies the id. Persisting two records with the
	 * same value collides on the primary key.
	 */
	@Column(name = "ID_MOPERE_MPR")
	@Id
	private Integer idMovtoPecaRelevante;
	@Column(name = "ID_PECAPE_PEC")
	private Integer idPeca;
	@Column(name = "ID_TIPMOV_TME")
	private Integer idTipoMovtoEstoque;
	
	public Integer getIdMovtoPecaRelevante() {
		return this.idMovtoPecaRelevante;
	}

	public void setIdMovtoPecaRelevante(Integer idMovtoPecaRelevante) {
		this.idMovtoPecaRelevante = idMovtoPecaRelevante;
	}
	
    public Date getDataMovto() {
		return this.dataMovto;
	}

	public void setDataMovto(Date dataMovto) {
		this.dataMovto = dataMovto;
	}

	public Integer getIdLocalEstoque() {
		return this.idLocalEstoque;
	}

	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}
	
    public Integer getIdMovtoEstoque() {
		return this.idMovtoEstoque;
	}

	public void setIdMovtoEstoque(Integer idMovtoEstoque) {
		this.idMovtoEstoque = idMovtoEstoque;
	}
	
    public String getDescricaoMovto() {
		return this.descricaoMovto;
	}

	public void setDescricaoMovto(String descricaoMovto) {
		this.descricaoMovto = descricaoMovto;
	}
	
	public Integer getIdTipoMovtoEstoque() {
		return this.idTipoMovtoEstoque;
	}

	public void setIdTipoMovtoEstoque(Integer idTipoMovtoEstoque) {
		this.idTipoMovtoEstoque = idTipoMovtoEstoque;
	}
	
	public Integer getIdMovtoEstoquePeca() {
		return this.idMovtoEstoquePeca;
	}

	public void setIdMovtoEstoquePeca(Integer idMovtoEstoquePeca) {
		this.idMovtoEstoquePeca = idMovtoEstoquePeca;
	}
	
	public Integer getIdPeca() {
		return this.idPeca;
	}

	public void setIdPeca(Integer idPeca) {
		this.idPeca = idPeca;
	}
}
