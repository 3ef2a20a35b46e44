/*
 * Embeddable group of three nullable Long identifiers, mapped to columns ID_ENBOGE_EGB,
 * ID_MOVBAN_MVB and ID_TITULO_TIT, that an owning entity can embed as one value. equals and
 * hashCode both read all three fields, so two instances match only when every identifier matches,
 * with null equal only to null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PkBuscaTituloBoletoBancario implements Serializable
{
	private static final long	serialVersionUID	= 1269820723575816640L;

	/**
	 * All three columns are declared nullable, so any mix of null identifiers is a valid state,
	 * and the methods below handle null explicitly.
	 */
	@Column(name = "ID_ENBOGE_EGB", nullable = true)
	private Long				idEnderecoBoleto;

	@Column(name = "ID_MOVBAN_MVB", nullable = true)
	private Long				idMovimentoBanco;

	@Column(name = "ID_TITULO_TIT", nullable = true)
	private Long				idTituloBoleto;

	/**
	 * @return the idTituloBoleto
	 */
	public Long getIdTituloBoleto()
	{
		return this.idTituloBoleto;
	}

	/**
	 * @param idTituloBoleto
	 *            the idTituloBoleto to set
	 */
	public void setIdTituloBoleto(final Long idTituloBoleto)
	{
		this.idTituloBoleto = idTituloBoleto;
	}

	/**
	 * @return the idMovimentoBanco
	 */
	public Long getIdMovimentoBanco()
	{
		return this.idMovimentoBanco;
	}

	/**
	 * @param idMovimentoBanco
	 *            the idMovimentoBanco to set
	 */
	public void setIdMovimentoBanco(final Long idMovimentoBanco)
	{
		this.idMovimentoBanco = idMovimentoBanco;
	}

	/**
	 * @return the idEnderecoBoleto
	 */
	public Long getIdEnderecoBoleto()
	{
		return this.idEnderecoBoleto;
	}

	/**
	 * @param idEnderecoBoleto
	 *            the idEnderecoBoleto to set
	 */
	public void setIdEnderecoBoleto(final Long idEnderecoBoleto)
	{
		this.idEnderecoBoleto = idEnderecoBoleto;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null field adds 0, so with all three null the result is 31*(31*(31*1)) = 29791;
		// setting only idTituloBoleto to 1 gives 29792.
		result = prime * result + ((this.idEnderecoBoleto == null) ? 0 : this.idEnderecoBoleto.hashCode());
		result = prime * result + ((this.idMovimentoBanco == null) ? 0 : this.idMovimentoBanco.hashCode());
		result = prime * result + ((this.idTituloBoleto == null) ? 0 : this.idTituloBoleto.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison rather than instanceof, so an instance of a subclass never equals
		// an instance of this class.
		if (this.getClass() != obj.getClass())
			return false;
		final PkBuscaTituloBoletoBancario other = (PkBuscaTituloBoletoBancario) obj;
		if (this.idEnderecoBoleto == null)
		{
			if (other.idEnderecoBoleto != null)
				return false;
		}
		else if (!this.idEnderecoBoleto.equals(other.idEnderecoBoleto))
			return false;
		if (this.idMovimentoBanco == null)
		{
			if (other.idMovimentoBanco != null)
				return false;
		}
		else if (!this.idMovimentoBanco.equals(other.idMovimentoBanco))
			return false;
		if (this.idTituloBoleto == null)
		{
			if (other.idTituloBoleto != null)
				return false;
		}
		else if (!this.idTituloBoleto.equals(other.idTituloBoleto))
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		// Prints idTituloBoleto first and writes "null" for unset fields, e.g.
		// [idTituloBoleto:7,idEnderecoBoleto:null,idMovimentoBanco:3].
		sb.append("[").append("idTituloBoleto:").append(this.idTituloBoleto).append(",")
				.append("idEnderecoBoleto:").append(this.idEnderecoBoleto).append(",").append("idMovimentoBanco:")
				.append(this.idMovimentoBanco).append("]");
		return sb.toString();
	}
}
