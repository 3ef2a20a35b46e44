package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;

/**
 * The primary key class for the TIPO_PAGTO_IDENTIFICADOR database table.
 * 
 */
public class TipoPagamentoIdentificadorPK implements Serializable {

	@Column(name = "CD_REDEAUT_TPG")
	private Long codigoRedeAutorizadora;

	@Column(name = "CD_TIPOPAGTO_TPG")
	private Long codigoTipoPagamento;

	public Long getCodigoTipoPagamento() {
		return codigoTipoPagamento;
	}

	public void setCodigoTipoPagamento(Long codigoTipoPagamento) {
		this.codigoTipoPagamento = codigoTipoPagamento;
	}

	public Long getCodigoRedeAutorizadora() {
		return codigoRedeAutorizadora;
	}

	public void setCodigoRedeAutorizadora(Long codigoRedeAutorizadora) {
		this.codigoRedeAutorizadora = codigoRedeAutorizadora;
	}

	/**
	 * Fixed serial id for a key class that may be cached or serialized by the persistence
	 * provider.
	 */
	private static final long serialVersionUID = 6571990891398765455L;

	/**
	 * Unboxes both Long fields, so a key with either part null throws NullPointerException. Folds
	 * each 64-bit value to 32 bits as Long.hashCode does; for example 5 gives 5.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (codigoRedeAutorizadora ^ (codigoRedeAutorizadora >>> 32));
		result = prime * result + (int) (codigoTipoPagamento ^ (codigoTipoPagamento >>> 32));
		return result;
	}

	/**
	 * Equal only for the same class with both parts equal; nulls compare equal through
	 * Objects.equals, unlike hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass()) {
			return false;
		}

		final TipoPagamentoIdentificadorPK other = (TipoPagamentoIdentificadorPK) obj;

		if (!Objects.equals(this.codigoRedeAutorizadora, other.codigoRedeAutorizadora)) {
			return false;
		}
		if (!Objects.equals(this.codigoTipoPagamento, other.codigoTipoPagamento)) {
			return false;
		}

		return true;
	}
}
