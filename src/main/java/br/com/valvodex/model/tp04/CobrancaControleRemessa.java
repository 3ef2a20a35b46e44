/*
 * Maps COBRANCA_ARQ_REMESSA, one row per idArquivo and idLoja pair that records flagNovo and
 * valorTotal. The composite key is declared through CobrancaControleRemessaPK.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

@Entity(name="COBRANCA_ARQ_REMESSA")
@IdClass(CobrancaControleRemessaPK.class)
public class CobrancaControleRemessa implements Serializable {

	private static final long serialVersionUID = -5118157023233901807L;

	@Id
	@Column(name="ID_COBRANCA_ARQUIVO")
	public Integer idArquivo;

	@Id
	@Column(name="ID_LOJA")
	public Integer idLoja;

	/**
	 * Stored as a String; the constructor keeps whatever value it is given without checking it.
	 */
	@Column(name="FL_NOVO")
	public String flagNovo;

	@Column(name="VL_TOTAL")
	public Double valorTotal;

	/**
	 * JPA needs this constructor to create instances when reading rows.
	 */
	public CobrancaControleRemessa() {
		super();
	}

	/**
	 * Sets all four columns at once, key included, because nothing here generates the key.
	 */
	public CobrancaControleRemessa(final Integer idArquivo,
			final Integer idLoja, final String flagNovo,
			final Double valorTotal) {
		super();
		this.idArquivo = idArquivo;
		this.idLoja = idLoja;
		this.flagNovo = flagNovo;
		this.valorTotal = valorTotal;
	}

	public Integer getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(final Integer idArquivo) {
		this.idArquivo = idArquivo;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(final Integer idLoja) {
		this.idLoja = idLoja;
	}

	public String getFlagNovo() {
		return flagNovo;
	}

	public void setFlagNovo(final String flagNovo) {
		this.flagNovo = flagNovo;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(final Double valorTotal) {
		this.valorTotal = valorTotal;
	}

}
