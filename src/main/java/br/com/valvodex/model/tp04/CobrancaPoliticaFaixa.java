/*
 * Maps one row of COBRANCA_POLITICA_FAIXA, a band within a policy bounded by a start and an end
 * count of days inadimplente. Each faixa owns the ManyToOne link to its CobrancaPolitica through
 * ID_COBPOL_CPL. It is also the target of the parcela list, whose rows point back through
 * ID_COPOFA_CPF. Equality and hashing rest on the faixa id alone, so the band limits and links
 * play no part in comparisons.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the COBRANCA_POLITICA_FAIXA database table.
 * 
 */
@Entity
@Table(name="COBRANCA_POLITICA_FAIXA")
public class CobrancaPoliticaFaixa implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name="ID_COPOFA_CPF", nullable = false)
	private Long idCobrancaPoliticaFaixa;
	
	/**
	 * Owning side of the policy link: setting this field is what writes ID_COBPOL_CPL when the
	 * faixa is saved.
	 */
	@JoinColumn(name="ID_COBPOL_CPL", referencedColumnName="ID_COBPOL_CPL")
	@ManyToOne
	private CobrancaPolitica cobrancaPolitica;
	
	/**
	 * Both day counts are primitive longs, so they read 0 on a new instance until set.
	 */
	@Column(name="QT_DIAINI_CPF")
	private long quantidadeDiasInadimplenteInicio;
	
	@Column(name="QT_DIAFIM_CPF")
	private long quantidadeDiasInadimplenteTermino;

	/**
	 * Inverse side of CobrancaPoliticaParcela.cobrancaPoliticaFaixa; the stored link comes from
	 * each parcela's own field, not from this list.
	 */
	@OneToMany(mappedBy="cobrancaPoliticaFaixa")
	private List<CobrancaPoliticaParcela> parcelas;
	
	public Long getIdCobrancaPoliticaFaixa() {
		return idCobrancaPoliticaFaixa;
	}

	public void setIdCobrancaPoliticaFaixa(Long idCobrancaPoliticaFaixa) {
		this.idCobrancaPoliticaFaixa = idCobrancaPoliticaFaixa;
	}
	
	public CobrancaPolitica getCobrancaPolitica() {
		return cobrancaPolitica;
	}

	public void setCobrancaPolitica(CobrancaPolitica cobrancaPolitica) {
		this.cobrancaPolitica = cobrancaPolitica;
	}

	public long getQuantidadeDiasInadimplenteInicio() {
		return quantidadeDiasInadimplenteInicio;
	}

	public void setQuantidadeDiasInadimplenteInicio(long quantidadeDiasInadimplenteInicio) {
		this.quantidadeDiasInadimplenteInicio = quantidadeDiasInadimplenteInicio;
	}

	public long getQuantidadeDiasInadimplenteTermino() {
		return quantidadeDiasInadimplenteTermino;
	}

	public void setQuantidadeDiasInadimplenteTermino(
			long quantidadeDiasInadimplenteTermino) {
		this.quantidadeDiasInadimplenteTermino = quantidadeDiasInadimplenteTermino;
	}
	

	public List<CobrancaPoliticaParcela> getParcelas() {
		return parcelas;
	}

	public void setParcelas(List<CobrancaPoliticaParcela> parcelas) {
		this.parcelas = parcelas;
	}

	/**
	 * Same scheme as the policy: id only, so a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.idCobrancaPoliticaFaixa == null) ? 0
						: this.idCobrancaPoliticaFaixa.hashCode());
		return result;
	}

	/**
	 * Compares only ids; two unsaved faixas with null ids are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CobrancaPoliticaFaixa other = (CobrancaPoliticaFaixa) obj;
		if (this.idCobrancaPoliticaFaixa == null) {
			if (other.idCobrancaPoliticaFaixa != null)
				return false;
		} else if (!this.idCobrancaPoliticaFaixa.equals(other.idCobrancaPoliticaFaixa))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CobrancaPoliticaFaixa [idCobrancaPoliticaFaixa="
				+ idCobrancaPoliticaFaixa + ", cobrancaPolitica="
				+ cobrancaPolitica + ", quantidadeDiasInadimplenteInicio="
				+ quantidadeDiasInadimplenteInicio
				+ ", quantidadeDiasInadimplenteTermino="
				+ quantidadeDiasInadimplenteTermino + ", parcelas=" + parcelas
				+ "]";
	}

}
