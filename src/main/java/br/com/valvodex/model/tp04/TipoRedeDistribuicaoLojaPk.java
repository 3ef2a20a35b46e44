/*
 * Composite key for TIPO_REDE_DISTRIBUICAO_LOJA made of two lazily loaded many-to-one links, one
 * to Loja and one to TipoRedeDistribuicao. Each link is stored in a foreign-key column with the
 * same name as the column it references. The owning entity builds the key through the two-argument
 * constructor. Its equals and hashCode decide key identity by delegating to the two related
 * objects.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * The primary key class for the TIPO_REDE_DISTRIBUICAO_LOJA database table.
 * 
 */
@Embeddable
public class TipoRedeDistribuicaoLojaPk implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LOJALJ_LOJ", referencedColumnName = "ID_LOJALJ_LOJ")
	private Loja loja;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_TREDDI_TRD", referencedColumnName = "ID_TREDDI_TRD")
	private TipoRedeDistribuicao tipoRedeDistribuicao;

	/**
	 * Package-private, so outside code must supply both parts of the key through the public
	 * constructor.
	 */
	TipoRedeDistribuicaoLojaPk() {
	}

	/**
	 * Cria um novo TipoRedeDistribuicaoLojaPk.
	 * 
	 * @param loja
	 * @param tipoRedeDist
	 */
	public TipoRedeDistribuicaoLojaPk(Loja loja, TipoRedeDistribuicao tipoRedeDist) {
		this.loja = loja;
		this.tipoRedeDistribuicao = tipoRedeDist;
	}

	public Loja getLoja() {
		return loja;
	}

	public void setLoja(Loja loja) {
		this.loja = loja;
	}

	public TipoRedeDistribuicao getTipoRedeDistribuicao() {
		return tipoRedeDistribuicao;
	}

	public void setTipoRedeDistribuicao(TipoRedeDistribuicao tipoRedeDistribuicao) {
		this.tipoRedeDistribuicao = tipoRedeDistribuicao;
	}

	/**
	 * Combines the Loja and TipoRedeDistribuicao hash codes with multiplier 31, a null part adding
	 * 0. The TipoRedeDistribuicao part depends on that object's description, codes, channel number
	 * and key, not on its key alone.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((loja == null) ? 0 : loja.hashCode());
		result = prime
				* result
				+ ((tipoRedeDistribuicao == null) ? 0 : tipoRedeDistribuicao
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoRedeDistribuicaoLojaPk other = (TipoRedeDistribuicaoLojaPk) obj;
		// Keys match when both parts are null together or equal by their own equals; for the
		// network type that means every field except its Sistema must agree.
		if (loja == null) {
			if (other.loja != null)
				return false;
		} else if (!loja.equals(other.loja))
			return false;
		if (tipoRedeDistribuicao == null) {
			if (other.tipoRedeDistribuicao != null)
				return false;
		} else if (!tipoRedeDistribuicao.equals(other.tipoRedeDistribuicao))
			return false;
		return true;
	}
}
