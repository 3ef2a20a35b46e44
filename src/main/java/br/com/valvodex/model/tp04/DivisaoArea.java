/*
 * Maps a row of DIVISAO_AREA to an entity keyed by ID_AREA. Besides the key, the row holds a
 * postal-code range as start and end strings, plus name, region, metro region, responsible party
 * and action-type text. The annotations sit on the fields, so the persistence provider reads and
 * writes the fields directly, and the getters and setters serve only Java callers. Equality and
 * hashing cover all eight columns rather than the id alone, so two objects for the same row stop
 * being equal once any text column differs.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "DIVISAO_AREA")
public class DivisaoArea {

	/**
	 * The range bounds are kept as strings, so leading zeros in stored values are kept as they
	 * are; nothing here checks that the start does not exceed the end.
	 */
	@Column(name = "FAIXA_CEP_FIM")
	private String faixaCepFim;
	@Column(name = "FAIXA_CEP_INICIO")
	private String faixaCepInicio;

	/**
	 * There is no generator on this key, so the caller must set the value before persisting.
	 */
	@Id
	@Column(name = "ID_AREA")
	private Long idArea;

	@Column(name = "NM_AREA")
	private String nomeArea;
	@Column(name = "REGIAO")
	private String regiao;
	@Column(name = "REGIAO_METR")
	private String regiaoMetro;
	@Column(name = "RESPONSAVEL")
	private String responsavel;
	@Column(name = "TIPO_ACAO")
	private String tipoAcao;

	/**
	 * @return the idArea
	 */
	public Long getIdArea() {
		return idArea;
	}

	/**
	 * @param idArea the idArea to set
	 */
	public void setIdArea(Long idArea) {
		this.idArea = idArea;
	}

	/**
	 * @return the nomeArea
	 */
	public String getNomeArea() {
		return nomeArea;
	}

	/**
	 * @param nomeArea the nomeArea to set
	 */
	public void setNomeArea(String nomeArea) {
		this.nomeArea = nomeArea;
	}

	/**
	 * @return the faixaCepInicio
	 */
	public String getFaixaCepInicio() {
		return faixaCepInicio;
	}

	/**
	 * @param faixaCepInicio the faixaCepInicio to set
	 */
	public void setFaixaCepInicio(String faixaCepInicio) {
		this.faixaCepInicio = faixaCepInicio;
	}

	/**
	 * @return the faixaCepFim
	 */
	public String getFaixaCepFim() {
		return faixaCepFim;
	}

	/**
	 * @param faixaCepFim the faixaCepFim to set
	 */
	public void setFaixaCepFim(String faixaCepFim) {
		this.faixaCepFim = faixaCepFim;
	}

	/**
	 * @return the regiaoMetro
	 */
	public String getRegiaoMetro() {
		return regiaoMetro;
	}

	/**
	 * @param regiaoMetro the regiaoMetro to set
	 */
	public void setRegiaoMetro(String regiaoMetro) {
		this.regiaoMetro = regiaoMetro;
	}

	/**
	 * @return the regiao
	 */
	public String getRegiao() {
		return regiao;
	}

	/**
	 * @param regiao the regiao to set
	 */
	public void setRegiao(String regiao) {
		this.regiao = regiao;
	}

	/**
	 * @return the responsavel
	 */
	public String getResponsavel() {
		return responsavel;
	}

	/**
	 * @param responsavel the responsavel to set
	 */
	public void setResponsavel(String responsavel) {
		this.responsavel = responsavel;
	}

	/**
	 * @return the tipoAcao
	 */
	public String getTipoAcao() {
		return tipoAcao;
	}

	/**
	 * @param tipoAcao the tipoAcao to set
	 */
	public void setTipoAcao(String tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

	/**
	 * Folds the eight fields in a fixed order with multiplier 31, and a null field adds 0. Because
	 * the result starts at 1, an object with every field null still gives a nonzero value after
	 * eight multiplications by 31, with int overflow wrapping silently. Any field added to equals
	 * must be added here too, or equal objects could hash differently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((faixaCepFim == null) ? 0 : faixaCepFim.hashCode());
		result = prime * result + ((faixaCepInicio == null) ? 0 : faixaCepInicio.hashCode());
		result = prime * result + ((idArea == null) ? 0 : idArea.hashCode());
		result = prime * result + ((nomeArea == null) ? 0 : nomeArea.hashCode());
		result = prime * result + ((regiao == null) ? 0 : regiao.hashCode());
		result = prime * result + ((regiaoMetro == null) ? 0 : regiaoMetro.hashCode());
		result = prime * result + ((responsavel == null) ? 0 : responsavel.hashCode());
		result = prime * result + ((tipoAcao == null) ? 0 : tipoAcao.hashCode());
		return result;
	}

	/**
	 * Returns false for any other class, including subclasses, because it compares getClass()
	 * exactly. It then checks each field null-safely, where two nulls count as equal, and returns
	 * at the first mismatch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DivisaoArea other = (DivisaoArea) obj;
		if (faixaCepFim == null) {
			if (other.faixaCepFim != null)
				return false;
		} else if (!faixaCepFim.equals(other.faixaCepFim))
			return false;
		if (faixaCepInicio == null) {
			if (other.faixaCepInicio != null)
				return false;
		} else if (!faixaCepInicio.equals(other.faixaCepInicio))
			return false;
		if (idArea == null) {
			if (other.idArea != null)
				return false;
		} else if (!idArea.equals(other.idArea))
			return false;
		if (nomeArea == null) {
			if (other.nomeArea != null)
				return false;
		} else if (!nomeArea.equals(other.nomeArea))
			return false;
		if (regiao == null) {
			if (other.regiao != null)
				return false;
		} else if (!regiao.equals(other.regiao))
			return false;
		if (regiaoMetro == null) {
			if (other.regiaoMetro != null)
				return false;
		} else if (!regiaoMetro.equals(other.regiaoMetro))
			return false;
		if (responsavel == null) {
			if (other.responsavel != null)
				return false;
		} else if (!responsavel.equals(other.responsavel))
			return false;
		if (tipoAcao == null) {
			if (other.tipoAcao != null)
				return false;
		} else if (!tipoAcao.equals(other.tipoAcao))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists id first and then the other columns in an order different from their declaration;
		// null fields print as null.
		return "DivisaoArea [idArea=" + idArea + ", nomeArea=" + nomeArea + ", faixaCepInicio=" + faixaCepInicio
				+ ", faixaCepFim=" + faixaCepFim + ", regiaoMetro=" + regiaoMetro + ", regiao=" + regiao
				+ ", responsavel=" + responsavel + ", tipoAcao=" + tipoAcao + "]";
	}

}
