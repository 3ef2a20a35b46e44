/*
 * Maps one TRANSACAO_PEDIDO row as a JPA entity keyed by idTransacao. The ID_TRANSACAO_PEDIDO and
 * ID_ENBOGE_EGB values are plain Long columns, not associations. Identity rests on the key alone,
 * since equals and hashCode read only idTransacao.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TRANSACAO_PEDIDO")
public class TransacaoPedido implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller assigns this key before persisting.
	 */
	@Id
	@Column(name = "ID_TRANSA_TRA")
	private Long idTransacao;

	@Column(name = "ID_TRANSACAO_PEDIDO")
	private Long idTransacaoPedido;

	/**
	 * Held as a raw id, so reading it loads no related row.
	 */
	@Column(name = "ID_ENBOGE_EGB")
	private Long idEnderecoBoletoGerado;
	
	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Long getIdTransacaoPedido() {
		return idTransacaoPedido;
	}

	public void setIdTransacaoPedido(Long idTransacaoPedido) {
		this.idTransacaoPedido = idTransacaoPedido;
	}

	/**
	 * @return the idEnderecoBoletoGerado
	 */
	public Long getIdEnderecoBoletoGerado() {
		return idEnderecoBoletoGerado;
	}

	/**
	 * @param idEnderecoBoletoGerado the idEnderecoBoletoGerado to set
	 */
	public void setIdEnderecoBoletoGerado(Long idEnderecoBoletoGerado) {
		this.idEnderecoBoletoGerado = idEnderecoBoletoGerado;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: idTransacao 5 gives 31 * 1 + 5 = 36, and a null key gives 31.
		result = prime * result + ((idTransacao == null) ? 0 : idTransacao.hashCode());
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
		TransacaoPedido other = (TransacaoPedido) obj;
		// Two instances whose keys are both null compare equal.
		if (idTransacao == null) {
			if (other.idTransacao != null)
				return false;
		} else if (!idTransacao.equals(other.idTransacao))
			return false;
		return true;
	}
	
	
}
