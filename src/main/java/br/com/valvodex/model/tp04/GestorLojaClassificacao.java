package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Each row holds totals and a classification keyed by a composite GestorLojaClassificacaoPK.
 */
@Entity
@Table(name="RP_GESTOR_LOJA_CLASSIFICACAO")
public class GestorLojaClassificacao implements Serializable {
	
	
	private static final long serialVersionUID = -5013426937171148192L;
	
	/**
	 * The whole identity lives in the embedded key, so the key must be set before persisting.
	 */
	@EmbeddedId
	private GestorLojaClassificacaoPK primaryKey;
	@Column(name = "VL_TOTREEMBOLSO")
	private Double totalReembolso;
	@Column(name = "VL_TOTCOMISSAO")
	private Double totalComissao;
	@Column(name = "VL_TOTTRANSACAO")
	private Double totalTransacao;
	/**
	 * Read from CD_QUALIREEM; it may be null when no classification is stored.
	 */
	@Column(name = "CD_QUALIREEM")
	private Integer classificacao;
	
	
	/**
	 * @return the primaryKey
	 */
	public GestorLojaClassificacaoPK getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * @param primaryKey the primaryKey to set
	 */
	public void setPrimaryKey(GestorLojaClassificacaoPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	/**
	 * @return the totalReembolso
	 */
	public Double getTotalReembolso() {
		return totalReembolso;
	}

	/**
	 * @param totalReembolso the totalReembolso to set
	 */
	public void setTotalReembolso(Double totalReembolso) {
		this.totalReembolso = totalReembolso;
	}

	/**
	 * @return the totalComissao
	 */
	public Double getTotalComissao() {
		return totalComissao;
	}

	/**
	 * @param totalComissao the totalComissao to set
	 */
	public void setTotalComissao(Double totalComissao) {
		this.totalComissao = totalComissao;
	}

	/**
	 * @return the totalTransacao
	 */
	public Double getTotalTransacao() {
		return totalTransacao;
	}

	/**
	 * @param totalTransacao the totalTransacao to set
	 */
	public void setTotalTransacao(Double totalTransacao) {
		this.totalTransacao = totalTransacao;
	}

	/**
	 * @return the classificacao
	 */
	public Integer getClassificacao() {
		return classificacao;
	}

	/**
	 * @param classificacao the classificacao to set
	 */
	public void setClassificacao(Integer classificacao) {
		this.classificacao = classificacao;
	}

	/**
	 * The no-arg constructor needed by JPA is private, so application code must supply a key.
	 */
	private GestorLojaClassificacao() {
		
	}
	
	/**
	 * The key is stored as given and never checked for null.
	 */
	public GestorLojaClassificacao(GestorLojaClassificacaoPK primaryKey) {
		super();
		this.primaryKey = primaryKey;
	}
	
	
}
