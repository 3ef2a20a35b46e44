/*
 * Composite key for the address/payment-type link, made of two many-to-one references whose join
 * columns together form the primary key. Equality and hash code are built from both references, so
 * they depend on how LojaEndereco and TipoPagamento define their own.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class EnderecoTipoPagamentoId implements Serializable {

	private static final long serialVersionUID = -7516865711323573977L;

	@ManyToOne
	@JoinColumn(name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN")
	private LojaEndereco lojaEndereo;

	@ManyToOne
	@JoinColumn(name = "ID_TIPO_PAGTO", referencedColumnName = "ID_TIPO_PAGTO")
	private TipoPagamento tipoPagamento;

	public EnderecoTipoPagamentoId() {
	}

	public EnderecoTipoPagamentoId(LojaEndereco lojaEndereco,
			TipoPagamento tipoPagamento) {
		super();
		this.lojaEndereo = lojaEndereco;
		this.tipoPagamento = tipoPagamento;
	}
	
	/**
	 * Builds the key from raw ids by creating a new LojaEndereco and TipoPagamento through their
	 * id constructors, without loading either entity first.
	 */
	public EnderecoTipoPagamentoId(int idEndereco, long idTipoPagamento) {
		this.lojaEndereo = new LojaEndereco(idEndereco);
		this.tipoPagamento = new TipoPagamento(idTipoPagamento);
	}

	public LojaEndereco getLojaEndereo() {
		return lojaEndereo;
	}

	public void setLojaEndereo(LojaEndereco lojaEndereo) {
		this.lojaEndereo = lojaEndereo;
	}

	public TipoPagamento getTipoPagamento() {
		return tipoPagamento;
	}
	
	/**
	 * Reads the id through the referenced TipoPagamento, so that reference must be set or this
	 * throws NullPointerException.
	 */
	public long getIdTipoPagamento(){
		return this.tipoPagamento.getIdTipoPagamento();
	}

	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	/**
	 * A null reference contributes 0; lojaEndereo is folded in before tipoPagamento, and the same
	 * two fields drive equals, so equal keys always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((lojaEndereo == null) ? 0 : lojaEndereo.hashCode());
		result = prime * result
				+ ((tipoPagamento == null) ? 0 : tipoPagamento.hashCode());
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
		EnderecoTipoPagamentoId other = (EnderecoTipoPagamentoId) obj;
		if (lojaEndereo == null) {
			if (other.lojaEndereo != null)
				return false;
		} else if (!lojaEndereo.equals(other.lojaEndereo))
			return false;
		if (tipoPagamento == null) {
			if (other.tipoPagamento != null)
				return false;
		} else if (!tipoPagamento.equals(other.tipoPagamento))
			return false;
		return true;
	}

}
