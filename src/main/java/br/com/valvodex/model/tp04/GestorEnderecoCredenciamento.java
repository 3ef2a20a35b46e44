/*
 * JPA entity for rows of GESTOR_ENDERECO_CREDENCIAMENTO, keyed by an embedded composite id and
 * holding commercial and payment condition flags plus their free-text observations. The two
 * many-to-one associations reuse the key columns with insertable and updatable set to false, so
 * they only read. The row's key is written only through pk, and assigning gestor or lojaEndereco
 * never changes which row this is. Both associations are fetched lazily, so the Gestor and
 * LojaEndereco may be loaded only when first accessed. Equality and hashing cover pk and the four
 * string fields but not the associations.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "GESTOR_ENDERECO_CREDENCIAMENTO")
public class GestorEnderecoCredenciamento implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Composite identity of the row, built from ID_GESTOR_GES and ID_LOJAEN_LEN. It has no
	 * generated value, so it must be set before the entity is persisted.
	 */
	@EmbeddedId
	private GestorEnderecoCredenciamentoPK pk;

	@Column(name = "FL_COND_COMERCIAL_PADRAO")
	private String flagCondicaoPadrao;

	@Column(name = "FL_COND_PAGTO_PADRAO")
	private String flagCondicaoPagamentoPadrao;

	/**
	 * Maps the same ID_GESTOR_GES column that pk holds. To point the row at another gestor, change
	 * pk.idGestor; setGestor alone only affects the in-memory reference.
	 */
	@JoinColumn(name = "ID_GESTOR_GES", insertable = false, updatable = false, referencedColumnName = "ID_GESTOR_GES")
	@ManyToOne(fetch = FetchType.LAZY)
	private Gestor gestor;

	/**
	 * Shares ID_LOJAEN_LEN with pk and is read-only for the same reason as gestor, so the stored
	 * address id comes from pk.idLojaEndereco.
	 */
	@JoinColumn(name = "ID_LOJAEN_LEN", insertable = false, updatable = false, referencedColumnName = "ID_LOJAEN_LEN")
	@ManyToOne(fetch = FetchType.LAZY)
	private LojaEndereco lojaEndereco;

	@Column(name = "OBS_COND_PAGTO")
	private String obsCondicaoPagamento;

	@Column(name = "OBS_COND_COMERCIAL")
	private String observacaoCondicaoComercial;

	/**
	 * @return the pk
	 */
	public GestorEnderecoCredenciamentoPK getPk()
	{
		return pk;
	}

	/**
	 * @param pk
	 *            the pk to set
	 */
	public void setPk(GestorEnderecoCredenciamentoPK pk)
	{
		this.pk = pk;
	}

	/**
	 * @return the flagCondicaoPadrao
	 */
	public String getFlagCondicaoPadrao()
	{
		return flagCondicaoPadrao;
	}

	/**
	 * @param flagCondicaoPadrao
	 *            the flagCondicaoPadrao to set
	 */
	public void setFlagCondicaoPadrao(String flagCondicaoPadrao)
	{
		this.flagCondicaoPadrao = flagCondicaoPadrao;
	}

	/**
	 * @return the observacaoCondicaoComercial
	 */
	public String getObservacaoCondicaoComercial()
	{
		return observacaoCondicaoComercial;
	}

	/**
	 * @param observacaoCondicaoComercial
	 *            the observacaoCondicaoComercial to set
	 */
	public void setObservacaoCondicaoComercial(String observacaoCondicaoComercial)
	{
		this.observacaoCondicaoComercial = observacaoCondicaoComercial;
	}

	/**
	 * @return the flagCondicaoPagamentoPadrao
	 */
	public String getFlagCondicaoPagamentoPadrao()
	{
		return flagCondicaoPagamentoPadrao;
	}

	/**
	 * @param flagCondicaoPagamentoPadrao
	 *            the flagCondicaoPagamentoPadrao to set
	 */
	public void setFlagCondicaoPagamentoPadrao(String flagCondicaoPagamentoPadrao)
	{
		this.flagCondicaoPagamentoPadrao = flagCondicaoPagamentoPadrao;
	}

	/**
	 * @return the obsCondicaoPagamento
	 */
	public String getObsCondicaoPagamento()
	{
		return obsCondicaoPagamento;
	}

	/**
	 * @param obsCondicaoPagamento
	 *            the obsCondicaoPagamento to set
	 */
	public void setObsCondicaoPagamento(String obsCondicaoPagamento)
	{
		this.obsCondicaoPagamento = obsCondicaoPagamento;
	}

	/**
	 * @return the lojaEndereco
	 */
	public LojaEndereco getLojaEndereco()
	{
		return lojaEndereco;
	}

	/**
	 * @param lojaEndereco
	 *            the lojaEndereco to set
	 */
	public void setLojaEndereco(LojaEndereco lojaEndereco)
	{
		this.lojaEndereco = lojaEndereco;
	}

	/**
	 * @return the gestor
	 */
	public Gestor getGestor()
	{
		return gestor;
	}

	/**
	 * @param gestor
	 *            the gestor to set
	 */
	public void setGestor(Gestor gestor)
	{
		this.gestor = gestor;
	}

	/**
	 * Uses the usual multiplier-31 fold over the four strings and pk, in that order, and a null
	 * field adds 0. Because flags and observations take part, editing one of them changes the
	 * hash, so an entity held in a hash-based collection should not be modified while it is stored
	 * there.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((flagCondicaoPadrao == null) ? 0 : flagCondicaoPadrao.hashCode());
		result = prime * result + ((flagCondicaoPagamentoPadrao == null) ? 0 : flagCondicaoPagamentoPadrao.hashCode());
		result = prime * result + ((obsCondicaoPagamento == null) ? 0 : obsCondicaoPagamento.hashCode());
		result = prime * result + ((observacaoCondicaoComercial == null) ? 0 : observacaoCondicaoComercial.hashCode());
		result = prime * result + ((pk == null) ? 0 : pk.hashCode());
		return result;
	}

	/**
	 * Two instances with the same pk but a different flag or observation are unequal. The lazily
	 * loaded gestor and lojaEndereco are never compared, so the check doesn't trigger loading
	 * them.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GestorEnderecoCredenciamento other = (GestorEnderecoCredenciamento) obj;
		if (flagCondicaoPadrao == null)
		{
			if (other.flagCondicaoPadrao != null)
				return false;
		}
		else if (!flagCondicaoPadrao.equals(other.flagCondicaoPadrao))
			return false;
		if (flagCondicaoPagamentoPadrao == null)
		{
			if (other.flagCondicaoPagamentoPadrao != null)
				return false;
		}
		else if (!flagCondicaoPagamentoPadrao.equals(other.flagCondicaoPagamentoPadrao))
			return false;
		if (obsCondicaoPagamento == null)
		{
			if (other.obsCondicaoPagamento != null)
				return false;
		}
		else if (!obsCondicaoPagamento.equals(other.obsCondicaoPagamento))
			return false;
		if (observacaoCondicaoComercial == null)
		{
			if (other.observacaoCondicaoComercial != null)
				return false;
		}
		else if (!observacaoCondicaoComercial.equals(other.observacaoCondicaoComercial))
			return false;
		if (pk == null)
		{
			if (other.pk != null)
				return false;
		}
		else if (!pk.equals(other.pk))
			return false;
		return true;
	}

	/**
	 * Appends pk's bracketed form directly after the class name, for example
	 * "GestorEnderecoCredenciamento[idLojaEndereco:7,idGestor:42]". A null pk yields the name
	 * followed by "null".
	 */
	@Override
	public String toString()
	{
		return "GestorEnderecoCredenciamento" + pk;
	}
}
