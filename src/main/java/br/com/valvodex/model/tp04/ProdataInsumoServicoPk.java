/*
 * Embeddable three-column key of Long values insumoServico, idRede and codigoAplicacao, with
 * getters only. In code the fields can be filled only through the two-argument constructor, which
 * sets idRede and codigoAplicacao and leaves insumoServico null. equals and hashCode both use all
 * three fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ProdataInsumoServicoPk implements Serializable {

	private static final long serialVersionUID = -4029145693395044161L;

	@Column(name = "INSUMO_SERVICO")
	private Long insumoServico;

	@Column(name = "ID_REDE")
	private Long idRede;

	@Column(name = "CODIGO_APLICACAO")
	private Long codigoAplicacao;

	public ProdataInsumoServicoPk() {
	}

	/**
	 * Two keys built here from equal idRede and codigoAplicacao are equal, since insumoServico is
	 * null in both.
	 */
	public ProdataInsumoServicoPk(final Long idRede,
			final Long codigoAplicacao) {
		super();
		this.idRede = idRede;
		this.codigoAplicacao = codigoAplicacao;
	}

	public Long getInsumoServico() {
		return this.insumoServico;
	}

	public Long getIdRede() {
		return this.idRede;
	}

	public Long getCodigoAplicacao() {
		return this.codigoAplicacao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes codigoAplicacao, idRede, then insumoServico, with each null counting 0; these are
		// the same three fields equals compares.
		result = prime * result + ((this.codigoAplicacao == null) ? 0 : this.codigoAplicacao.hashCode());
		result = prime * result + ((this.idRede == null) ? 0 : this.idRede.hashCode());
		result = prime * result + ((this.insumoServico == null) ? 0 : this.insumoServico.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison means an instance of a subclass never equals an instance of this
		// class.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final ProdataInsumoServicoPk other = (ProdataInsumoServicoPk) obj;
		if (this.codigoAplicacao == null) {
			if (other.codigoAplicacao != null) {
				return false;
			}
		} else if (!this.codigoAplicacao.equals(other.codigoAplicacao)) {
			return false;
		}
		if (this.idRede == null) {
			if (other.idRede != null) {
				return false;
			}
		} else if (!this.idRede.equals(other.idRede)) {
			return false;
		}
		if (this.insumoServico == null) {
			if (other.insumoServico != null) {
				return false;
			}
		} else if (!this.insumoServico.equals(other.insumoServico)) {
			return false;
		}
		return true;
	}

}
