/*
 * Composite key embedded by TransacaoTerminalOperacao through @EmbeddedId, holding the
 * ID_TEROPE_TEO and ID_TRANSA_TRA columns. equals and hashCode combine both fields, so a key built
 * with the two-argument constructor matches a loaded key that has the same two values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;

public class TransacaoTerminalOperacaoPK implements Serializable {

	private static final long serialVersionUID = 2312136048412395410L;

	@Column(name = "ID_TEROPE_TEO")
	private Long idTerminalOperacao;
	
	@Column(name = "ID_TRANSA_TRA")
	private Long idTransacao;

	/**
	 * The order is idTerminalOperacao first and idTransacao second; both are Long, so swapped
	 * arguments still compile.
	 */
	public TransacaoTerminalOperacaoPK(Long idTerminalOperacao, Long idTransacao) {
		this.idTerminalOperacao = idTerminalOperacao;
		this.idTransacao = idTransacao;
	}
	
	/**
	 * No-argument form for the persistence provider, which then fills the fields itself.
	 */
	public TransacaoTerminalOperacaoPK(){}
	
	public Long getIdTerminalOperacao() {
		return idTerminalOperacao;
	}

	public void setIdTerminalOperacao(Long idTerminalOperacao) {
		this.idTerminalOperacao = idTerminalOperacao;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idTerminalOperacao == null) ? 0 : idTerminalOperacao.hashCode());
		// Example: idTerminalOperacao 2 and idTransacao 7 give 31 + 2 = 33, then 31 * 33 + 7 =
		// 1030.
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
		TransacaoTerminalOperacaoPK other = (TransacaoTerminalOperacaoPK) obj;
		if (idTerminalOperacao == null) {
			if (other.idTerminalOperacao != null)
				return false;
		} else if (!idTerminalOperacao.equals(other.idTerminalOperacao))
			return false;
		if (idTransacao == null) {
			if (other.idTransacao != null)
				return false;
		} else if (!idTransacao.equals(other.idTransacao))
			return false;
		return true;
	}
	
	
}
