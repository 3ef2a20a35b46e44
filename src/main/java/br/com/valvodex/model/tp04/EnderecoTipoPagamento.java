/*
 * Maps a row of ENDERECO_TIPO_PAGTO that links a store address to a payment type; the row holds
 * nothing but its composite key, so both getters and equality go through the embedded
 * EnderecoTipoPagamentoId.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ENDERECO_TIPO_PAGTO")
public class EnderecoTipoPagamento implements Serializable {

	private static final long serialVersionUID = -8786620663905618915L;
	
	@EmbeddedId
	private EnderecoTipoPagamentoId id;
	
	/**
	 * Package-private no-argument constructor for the persistence provider; id stays null until
	 * the provider fills it, so the getters would throw NullPointerException before that.
	 */
	@SuppressWarnings("unused")
	EnderecoTipoPagamento(){}
	public EnderecoTipoPagamento(LojaEndereco lojaEndereco, TipoPagamento tipoPagamento) {
		this.id = new EnderecoTipoPagamentoId(lojaEndereco, tipoPagamento);
	}
	
	public LojaEndereco getLojaEndereo() {
		return id.getLojaEndereo();
	}
		
	public TipoPagamento getTipoPagamento(){
		return id.getTipoPagamento();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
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
		EnderecoTipoPagamento other = (EnderecoTipoPagamento) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
}
