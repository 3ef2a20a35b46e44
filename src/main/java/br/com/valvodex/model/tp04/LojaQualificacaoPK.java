/*
 * Composite key for LojaQualificacao, made of a primitive loja id and a TipoQualificacao
 * association joined on ID_QUALIF_QLF. equals and hashCode both use the two parts. For the
 * association they delegate to TipoQualificacao's own equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class LojaQualificacaoPK implements Serializable {

	private static final long serialVersionUID = 495926514714743820L;

	/**
	 * A primitive long, so it reads 0, never null, until it is set.
	 */
	@Column(name = "ID_LOJALJ_LOJ")
	private long idLoja;

	/**
	 * A ManyToOne inside the key, so the TipoQualificacao row's ID_QUALIF_QLF column is part of
	 * this table's identity.
	 */
	@JoinColumn(name = "ID_QUALIF_QLF", referencedColumnName = "ID_QUALIF_QLF")
	@ManyToOne
	private TipoQualificacao tipoQualificacao;

	public LojaQualificacaoPK() {
		super();
	}

	public LojaQualificacaoPK(long idLoja, TipoQualificacao tipoQualificacao) {
		super();
		this.idLoja = idLoja;
		this.tipoQualificacao = tipoQualificacao;
	}

	public long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(long idLoja) {
		this.idLoja = idLoja;
	}

	public TipoQualificacao getTipoQualificacao() {
		return tipoQualificacao;
	}

	public void setTipoQualificacao(TipoQualificacao tipoQualificacao) {
		this.tipoQualificacao = tipoQualificacao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by xoring its two halves. For example, idLoja 5 gives 31
		// + 5 = 36, and with a null tipoQualificacao the final hash is 31 * 36 = 1116.
		result = prime * result + (int) (idLoja ^ (idLoja >>> 32));
		result = prime * result + ((tipoQualificacao == null) ? 0 : tipoQualificacao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object object) {

		if (this == object)
			return true;

		if (object == null)
			return false;

		if (getClass() != object.getClass())
			return false;

		final LojaQualificacaoPK other = (LojaQualificacaoPK) object;

		// Compares the primitive ids with != since they cannot be null. The association is then
		// compared null-safely.
		if (this.idLoja != other.idLoja)
			return false;

		if (this.tipoQualificacao == null) {
			if (other.tipoQualificacao != null)
				return false;
		} else if (!this.tipoQualificacao.equals(other.tipoQualificacao)) {
			return false;
		}
		return true;
	}

}
