/*
 * Maps one row of tipo_proposta to a JPA entity. The row holds a description, a set of String
 * flags and the raw id of an installation type. Apart from accessors, it defines value-based
 * equals and hashCode over eight of its fields. Those eight are the id, the description,
 * tipoInstalacao and five of the flags, and both methods use the same set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de Proposta
 *
 */
@Entity
@Table(name = "tipo_proposta")
public class TipoProposta implements Serializable {

	private static final long serialVersionUID = 2642903238613684092L;
	
	/**
	 * No generator is declared, so the caller supplies the id before persisting.
	 */
	@Id
	@Column(name = "ID_TIPO_PROPOSTA_TPR")
	private Integer idTipoProposta;

	@Column(name = "DS_TIPO_PROPOSTA_TPR")
	private String dsTipoProposta;
	
	/**
	 * These flags are Strings, not Characters, so equals compares their full text.
	 */
	@Column(name = "FL_SOCIO_OBRIG_TPR")
	private String flSocioObrigatorio;
	
	@Column(name = "FL_INF_ESTAB_OBRIG_TPR")
	private String flInformacaoEStabelecimento;
	
	@Column(name = "FL_PROD_SERV_OBRIG_TPR")
	private String flProdutoServObrigatorio;
	
	@Column(name = "FL_COND_COM_OBRIG_TPR")
	private String flCondicaoComercialObrigatorio;
	
	@Column(name = "FL_OUTRAS_INF_OBRIG_TPR")
	private String flOutrasInformacoes;
	
	/**
	 * Stored as a plain Long id, not as a mapped relationship, so no related entity is loaded or
	 * checked.
	 */
	@Column(name = "ID_TIPO_INSTALACAO")
	private Long tipoInstalacao;
	
	@Column(name = "FL_PLANO_BB_OBRIG_TPR")
	private String flPlanoBBObrigatorio;

	public Integer getIdTipoProposta() {
		return idTipoProposta;
	}

	public void setIdTipoProposta(Integer idTipoProposta) {
		this.idTipoProposta = idTipoProposta;
	}

	public String getDsTipoProposta() {
		return dsTipoProposta;
	}

	public void setDsTipoProposta(String dsTipoProposta) {
		this.dsTipoProposta = dsTipoProposta;
	}

	public String getFlSocioObrigatorio() {
		return flSocioObrigatorio;
	}

	public void setFlSocioObrigatorio(String flSocioObrigatorio) {
		this.flSocioObrigatorio = flSocioObrigatorio;
	}
	
	public String getFlInformacaoEStabelecimento() {
		return flInformacaoEStabelecimento;
	}

	public void setFlInformacaoEStabelecimento(String flInformacaoEStabelecimento) {
		this.flInformacaoEStabelecimento = flInformacaoEStabelecimento;
	}

	public String getFlProdutoServObrigatorio() {
		return flProdutoServObrigatorio;
	}

	public void setFlProdutoServObrigatorio(String flProdutoServObrigatorio) {
		this.flProdutoServObrigatorio = flProdutoServObrigatorio;
	}

	public String getFlCondicaoComercialObrigatorio() {
		return flCondicaoComercialObrigatorio;
	}

	public void setFlCondicaoComercialObrigatorio(String flCondicaoComercialObrigatorio) {
		this.flCondicaoComercialObrigatorio = flCondicaoComercialObrigatorio;
	}

	public String getFlOutrasInformacoes() {
		return flOutrasInformacoes;
	}

	public void setFlOutrasInformacoes(String flOutrasInformacoes) {
		this.flOutrasInformacoes = flOutrasInformacoes;
	}

	public Long getTipoInstalacao() {
		return tipoInstalacao;
	}

	public void setTipoInstalacao(Long tipoInstalacao) {
		this.tipoInstalacao = tipoInstalacao;
	}

	/**
	 * @return the flPlanoBBObrigatorio
	 */
	public String getFlPlanoBBObrigatorio() {
		return flPlanoBBObrigatorio;
	}

	/**
	 * @param flPlanoBBObrigatorio the flPlanoBBObrigatorio to set
	 */
	public void setFlPlanoBBObrigatorio(String flPlanoBBObrigatorio) {
		this.flPlanoBBObrigatorio = flPlanoBBObrigatorio;
	}
	
	/**
	 * Starts at 1 and, for each of the eight fields in a fixed order, multiplies by 31 and adds
	 * that field's hash, with null adding 0. The int arithmetic wraps silently. With every field
	 * null the result is 31 to the eighth power, which wraps to -1807454463. If any of these
	 * fields changes while the object sits in a hash-based collection, the object can no longer be
	 * found there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dsTipoProposta == null) ? 0 : dsTipoProposta.hashCode());
		result = prime * result + ((flCondicaoComercialObrigatorio == null) ? 0 : flCondicaoComercialObrigatorio.hashCode());
		result = prime * result + ((flInformacaoEStabelecimento == null) ? 0 : flInformacaoEStabelecimento.hashCode());
		result = prime * result + ((flOutrasInformacoes == null) ? 0 : flOutrasInformacoes.hashCode());
		result = prime * result + ((flProdutoServObrigatorio == null) ? 0 : flProdutoServObrigatorio.hashCode());
		result = prime * result + ((flSocioObrigatorio == null) ? 0 : flSocioObrigatorio.hashCode());
		result = prime * result + ((idTipoProposta == null) ? 0 : idTipoProposta.hashCode());
		result = prime * result + ((tipoInstalacao == null) ? 0 : tipoInstalacao.hashCode());
		return result;
	}

	/**
	 * Compares the same eight fields as hashCode, so equal objects always hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		// The same instance returns true at once. A null argument returns false.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass means an instance of a subclass never equals an instance of this class, even
		// when every field matches.
		if (getClass() != obj.getClass())
			return false;
		TipoProposta other = (TipoProposta) obj;
		// Each field uses the same null-safe check: two nulls count as equal, while a null on only
		// one side, or different values, returns false.
		if (dsTipoProposta == null) {
			if (other.dsTipoProposta != null)
				return false;
		} else if (!dsTipoProposta.equals(other.dsTipoProposta))
			return false;
		if (flCondicaoComercialObrigatorio == null) {
			if (other.flCondicaoComercialObrigatorio != null)
				return false;
		} else if (!flCondicaoComercialObrigatorio.equals(other.flCondicaoComercialObrigatorio))
			return false;
		if (flInformacaoEStabelecimento == null) {
			if (other.flInformacaoEStabelecimento != null)
				return false;
		} else if (!flInformacaoEStabelecimento.equals(other.flInformacaoEStabelecimento))
			return false;
		if (flOutrasInformacoes == null) {
			if (other.flOutrasInformacoes != null)
				return false;
		} else if (!flOutrasInformacoes.equals(other.flOutrasInformacoes))
			return false;
		if (flProdutoServObrigatorio == null) {
			if (other.flProdutoServObrigatorio != null)
				return false;
		} else if (!flProdutoServObrigatorio.equals(other.flProdutoServObrigatorio))
			return false;
		if (flSocioObrigatorio == null) {
			if (other.flSocioObrigatorio != null)
				return false;
		} else if (!flSocioObrigatorio.equals(other.flSocioObrigatorio))
			return false;
		if (idTipoProposta == null) {
			if (other.idTipoProposta != null)
				return false;
		} else if (!idTipoProposta.equals(other.idTipoProposta))
			return false;
		if (tipoInstalacao == null) {
			if (other.tipoInstalacao != null)
				return false;
		} else if (!tipoInstalacao.equals(other.tipoInstalacao))
			return false;
		return true;
	}

}
