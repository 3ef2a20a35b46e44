/*
 * Maps a record that ties a part, a stock location and a movement type to both a stock movement
 * and a part movement line, in MOVTO_PECA_RELEVANTE. The key comes from sequence SQ_ID_MOPERE_MPR.
 * Both links are owning many-to-one sides, so setting them writes ID_MOVIME_MVE and ID_MOESPE_MEP.
 * Equality and hashing use only the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MOVTO_PECA_RELEVANTE")
public class MovtoPecaRelevante implements Serializable {

	private static final long serialVersionUID = 6154704252427533986L;

	@Id
	@SequenceGenerator(name = "SEQ_ID_MOPERE_MPR", sequenceName = "SQ_ID_MOPERE_MPR", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_MOPERE_MPR")
	@Column(name = "ID_MOPERE_MPR", nullable = false)
	private Integer idMovtoPecaRelevante;

	/**
	 * No access modifier, so classes in this package can read and write it directly, bypassing the
	 * setter.
	 */
	@Column(name = "ID_PECAPE_PEC")
	Integer idPeca;

	@Column(name = "DT_MOPERE_MPR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovto;

	@Column(name = "ID_ESTLOC_ELC")
	private Integer idLocalEstoque;

	/**
	 * MovtoEstoque declares no collection of this type, so the link can be navigated only from
	 * this side.
	 */
	@JoinColumn(name = "ID_MOVIME_MVE", referencedColumnName = "ID_MOVIME_MVE")
	@ManyToOne
	private MovtoEstoque movtoEstoque;

	@Column(name = "DS_MOPERE_MPR")
	private String descricao;

	/**
	 * Same column name as MovtoEstoque.tipoMovto, but held as Integer here, so it can be null.
	 */
	@Column(name = "ID_TIPMOV_TME")
	private Integer idTipoMovto;

	/**
	 * Package-private like idPeca. It fills ID_MOESPE_MEP when set.
	 */
	@JoinColumn(name = "ID_MOESPE_MEP", referencedColumnName = "ID_MOESPE_MEP")
	@ManyToOne
	MovimentoEstoquePeca movtoEstoquePeca;

	public Integer getIdPeca() {
		return idPeca;
	}

	public void setIdPeca(Integer idPeca) {
		this.idPeca = idPeca;
	}

	public Integer getIdMovtoPecaRelevante() {
		return idMovtoPecaRelevante;
	}

	public void setIdMovtoPecaRelevante(Integer idMovtoPecaRelevante) {
		this.idMovtoPecaRelevante = idMovtoPecaRelevante;
	}

	public Date getDataMovto() {
		return dataMovto;
	}

	public void setDataMovto(Date dataMovto) {
		this.dataMovto = dataMovto;
	}

	public Integer getIdLocalEstoque() {
		return idLocalEstoque;
	}

	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}

	public MovtoEstoque getMovtoEstoque() {
		return movtoEstoque;
	}

	public void setMovtoEstoque(MovtoEstoque movtoEstoque) {
		this.movtoEstoque = movtoEstoque;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getIdTipoMovto() {
		return idTipoMovto;
	}

	public void setIdTipoMovto(Integer idTipoMovto) {
		this.idTipoMovto = idTipoMovto;
	}

	public MovimentoEstoquePeca getMovtoEstoquePeca() {
		return movtoEstoquePeca;
	}

	public void setMovtoEstoquePeca(MovimentoEstoquePeca movtoEstoquePeca) {
		this.movtoEstoquePeca = movtoEstoquePeca;
	}

	/**
	 * Computed as 31 * 1 + the key's hash. For example, key 5 gives 36, and a null key gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idMovtoPecaRelevante == null) ? 0 : idMovtoPecaRelevante.hashCode());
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
		// Requires the exact same runtime class, unlike the instanceof test in MovtoEstoque.
		if (getClass() != obj.getClass()) {
			return false;
		}
		MovtoPecaRelevante other = (MovtoPecaRelevante) obj;
		// Two instances with null keys compare equal. Otherwise the keys must be equal.
		if (idMovtoPecaRelevante == null) {
			if (other.idMovtoPecaRelevante != null) {
				return false;
			}
		} else if (!idMovtoPecaRelevante.equals(other.idMovtoPecaRelevante)) {
			return false;
		}
		return true;
	}

}
