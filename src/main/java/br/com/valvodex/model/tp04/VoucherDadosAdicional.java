/*
 * Holds extra data attached to a voucher transaction as twelve nullable fields, each with a plain
 * getter and setter and no validation, so any field may be null or never set. equals and hashCode
 * read the same twelve fields, which keeps equal instances hashing alike, while toString shows
 * only the class name and idTraiteTri. The class is Serializable, so its field layout and
 * serialVersionUID together decide whether instances serialized earlier can still be read back.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

public class VoucherDadosAdicional implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized before
	 * the change fail to deserialize with an InvalidClassException, while keeping it lets
	 * compatible field changes still load.
	 */
	private static final long	serialVersionUID	= 7230378415495973479L;

	private String codigoAutorizacao;

	private String codigoOrigemMensagem;

	private Long idVoucherVersao;

	private Long codigoProduto;

	/**
	 * Mutable Date kept by reference: the setter stores and the getter returns the very instance
	 * passed in, so changing that Date elsewhere also changes this object's equals and hashCode
	 * results.
	 */
	private Date dataHoraTransacao;

	private Long idFornecedor;

	private Long idProduto;

	private Long idTraiteTri;

	private Long nsuRdeCaptura;

	private Long quantidade;

	private String reciboCliente;

	private String reciboEstabelecimento;

	/**
	 * Two instances are equal only when they have exactly the same runtime class and every one of
	 * the twelve fields matches, where two nulls count as a match and a null against a value does
	 * not. The getClass test means an instance of a subclass never equals an instance of this
	 * class, even with identical fields. Any new field must be compared here and hashed in
	 * hashCode alike, so the two methods stay consistent.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Checked before the cast below, so the cast can never throw ClassCastException.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final VoucherDadosAdicional other = (VoucherDadosAdicional) obj;
		// Every field follows the same null-aware pattern: a null here requires a null there,
		// otherwise equals on the non-null side decides; for the Date field that compares the
		// millisecond instant.
		if (this.codigoAutorizacao == null) {
			if (other.codigoAutorizacao != null) {
				return false;
			}
		} else if (!this.codigoAutorizacao.equals(other.codigoAutorizacao)) {
			return false;
		}
		if (this.codigoOrigemMensagem == null) {
			if (other.codigoOrigemMensagem != null) {
				return false;
			}
		} else if (!this.codigoOrigemMensagem.equals(other.codigoOrigemMensagem)) {
			return false;
		}
		if (this.codigoProduto == null) {
			if (other.codigoProduto != null) {
				return false;
			}
		} else if (!this.codigoProduto.equals(other.codigoProduto)) {
			return false;
		}
		if (this.dataHoraTransacao == null) {
			if (other.dataHoraTransacao != null) {
				return false;
			}
		} else if (!this.dataHoraTransacao.equals(other.dataHoraTransacao)) {
			return false;
		}
		if (this.idFornecedor == null) {
			if (other.idFornecedor != null) {
				return false;
			}
		} else if (!this.idFornecedor.equals(other.idFornecedor)) {
			return false;
		}
		if (this.idProduto == null) {
			if (other.idProduto != null) {
				return false;
			}
		} else if (!this.idProduto.equals(other.idProduto)) {
			return false;
		}
		if (this.idTraiteTri == null) {
			if (other.idTraiteTri != null) {
				return false;
			}
		} else if (!this.idTraiteTri.equals(other.idTraiteTri)) {
			return false;
		}
		if (this.idVoucherVersao == null) {
			if (other.idVoucherVersao != null) {
				return false;
			}
		} else if (!this.idVoucherVersao.equals(other.idVoucherVersao)) {
			return false;
		}
		if (this.nsuRdeCaptura == null) {
			if (other.nsuRdeCaptura != null) {
				return false;
			}
		} else if (!this.nsuRdeCaptura.equals(other.nsuRdeCaptura)) {
			return false;
		}
		if (this.quantidade == null) {
			if (other.quantidade != null) {
				return false;
			}
		} else if (!this.quantidade.equals(other.quantidade)) {
			return false;
		}
		if (this.reciboCliente == null) {
			if (other.reciboCliente != null) {
				return false;
			}
		} else if (!this.reciboCliente.equals(other.reciboCliente)) {
			return false;
		}
		if (this.reciboEstabelecimento == null) {
			if (other.reciboEstabelecimento != null) {
				return false;
			}
		} else if (!this.reciboEstabelecimento.equals(other.reciboEstabelecimento)) {
			return false;
		}
		return true;
	}

	/**
	 * @return the codigoAutorizacao
	 */
	public String getCodigoAutorizacao() {
		return this.codigoAutorizacao;
	}

	/**
	 * @return the codigoOrigemMensagem
	 */
	public String getCodigoOrigemMensagem() {
		return this.codigoOrigemMensagem;
	}

	/**
	 * @return the codigoProduto
	 */
	public Long getCodigoProduto() {
		return this.codigoProduto;
	}

	/**
	 * @return the dataHoraTransacao
	 */
	public Date getDataHoraTransacao() {
		return this.dataHoraTransacao;
	}

	/**
	 * @return the idFornecedor
	 */
	public Long getIdFornecedor() {
		return this.idFornecedor;
	}

	/**
	 * @return the idProduto
	 */
	public Long getIdProduto() {
		return this.idProduto;
	}

	/**
	 * @return the idTraiteTri
	 */
	public Long getIdTraiteTri() {
		return this.idTraiteTri;
	}

	/**
	 * @return the idVoucherVersao
	 */
	public Long getIdVoucherVersao() {
		return this.idVoucherVersao;
	}

	/**
	 * @return the nsuRdeCaptura
	 */
	public Long getNsuRdeCaptura() {
		return this.nsuRdeCaptura;
	}

	/**
	 * @return the quantidade
	 */
	public Long getQuantidade() {
		return this.quantidade;
	}

	/**
	 * @return the reciboCliente
	 */
	public String getReciboCliente() {
		return this.reciboCliente;
	}

	/**
	 * @return the reciboEstabelecimento
	 */
	public String getReciboEstabelecimento() {
		return this.reciboEstabelecimento;
	}

	/**
	 * Folds the same twelve fields as equals, in a fixed order, as result = 31 * result +
	 * fieldHash, with null contributing 0 and int overflow wrapping silently. With every field
	 * null, twelve steps turn the starting 1 into 31 to the twelfth power wrapped to an int, so
	 * all empty instances share one hash. Since every field has a setter, changing a field of an
	 * object already used as a HashMap key or HashSet member makes later lookups miss it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.codigoAutorizacao == null ? 0 : this.codigoAutorizacao.hashCode());
		result = prime * result + (this.codigoOrigemMensagem == null ? 0 : this.codigoOrigemMensagem.hashCode());
		result = prime * result + (this.codigoProduto == null ? 0 : this.codigoProduto.hashCode());
		result = prime * result + (this.dataHoraTransacao == null ? 0 : this.dataHoraTransacao.hashCode());
		result = prime * result + (this.idFornecedor == null ? 0 : this.idFornecedor.hashCode());
		result = prime * result + (this.idProduto == null ? 0 : this.idProduto.hashCode());
		result = prime * result + (this.idTraiteTri == null ? 0 : this.idTraiteTri.hashCode());
		result = prime * result + (this.idVoucherVersao == null ? 0 : this.idVoucherVersao.hashCode());
		result = prime * result + (this.nsuRdeCaptura == null ? 0 : this.nsuRdeCaptura.hashCode());
		result = prime * result + (this.quantidade == null ? 0 : this.quantidade.hashCode());
		result = prime * result + (this.reciboCliente == null ? 0 : this.reciboCliente.hashCode());
		result = prime * result + (this.reciboEstabelecimento == null ? 0 : this.reciboEstabelecimento.hashCode());
		return result;
	}

	/**
	 * @param codigoAutorizacao
	 *          the codigoAutorizacao to set
	 */
	public void setCodigoAutorizacao(final String codigoAutorizacao) {
		this.codigoAutorizacao = codigoAutorizacao;
	}

	/**
	 * @param codigoOrigemMensagem
	 *          the codigoOrigemMensagem to set
	 */
	public void setCodigoOrigemMensagem(final String codigoOrigemMensagem) {
		this.codigoOrigemMensagem = codigoOrigemMensagem;
	}

	/**
	 * @param codigoProduto
	 *          the codigoProduto to set
	 */
	public void setCodigoProduto(final Long codigoProduto) {
		this.codigoProduto = codigoProduto;
	}

	/**
	 * @param dataHoraTransacao
	 *          the dataHoraTransacao to set
	 */
	public void setDataHoraTransacao(final Date dataHoraTransacao) {
		this.dataHoraTransacao = dataHoraTransacao;
	}

	/**
	 * @param idFornecedor
	 *          the idFornecedor to set
	 */
	public void setIdFornecedor(final Long idFornecedor) {
		this.idFornecedor = idFornecedor;
	}

	/**
	 * @param idProduto
	 *          the idProduto to set
	 */
	public void setIdProduto(final Long idProduto) {
		this.idProduto = idProduto;
	}

	/**
	 * @param idTraiteTri
	 *          the idTraiteTri to set
	 */
	public void setIdTraiteTri(final Long idTraiteTri) {
		this.idTraiteTri = idTraiteTri;
	}

	/**
	 * @param idVoucherVersao
	 *          the idVoucherVersao to set
	 */
	public void setIdVoucherVersao(final Long idVoucherVersao) {
		this.idVoucherVersao = idVoucherVersao;
	}

	/**
	 * @param nsuRdeCaptura
	 *          the nsuRdeCaptura to set
	 */
	public void setNsuRdeCaptura(final Long nsuRdeCaptura) {
		this.nsuRdeCaptura = nsuRdeCaptura;
	}

	/**
	 * @param quantidade
	 *          the quantidade to set
	 */
	public void setQuantidade(final Long quantidade) {
		this.quantidade = quantidade;
	}

	/**
	 * @param reciboCliente
	 *          the reciboCliente to set
	 */
	public void setReciboCliente(final String reciboCliente) {
		this.reciboCliente = reciboCliente;
	}

	/**
	 * @param reciboEstabelecimento
	 *          the reciboEstabelecimento to set
	 */
	public void setReciboEstabelecimento(final String reciboEstabelecimento) {
		this.reciboEstabelecimento = reciboEstabelecimento;
	}

	/**
	 * Starts the text with the canonical class name and an opening bracket, then appends
	 * idTraiteTri and the closing bracket; no other field of this object is shown.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getCanonicalName()).append("[");
		return builder.append(this.idTraiteTri).append("]").toString();
	}

}
