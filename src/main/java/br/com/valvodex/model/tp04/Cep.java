/*
 * JPA mapping of a CEP table row, keyed by the postal code string, with state, city, two
 * neighbourhood names, street type, street name and one more descriptive column. The key and
 * street-type columns are marked insertable=false and updatable=false, so JPA never writes them.
 * logradouro is the only field with a setter.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CEP")
public class Cep {

	@Id
	@Column(name = "CD_NUMCEP_CEP", nullable = false, updatable = false, insertable = false)
	private String numCep;
	@Column(name = "CD_ESTADO_CEP")
	private String estado;
	@Column(name = "NM_CIDADE_CEP")
	private String cidade;
	@Column(name = "NM_BAIRRI_CEP")
	private String bairroInicial;
	@Column(name = "NM_BAIRRF_CEP")
	private String bairroFinal;
	@Column(name = "DS_TIPLOG_CEP", nullable = false, updatable = false, insertable = false)
	private String abreviacaoLocal;
	@Column(name = "NM_LOGRAD_CEP")
	private String logradouro;
	@Column(name = "DS_DEATEH_CEP")
	private String dsDeatehCep;

	public String getDsDeatehCep() {
		return dsDeatehCep;
	}

	public String getNumCep() {
		return numCep;
	}

	public String getBairroInicial() {
		return bairroInicial;
	}

	public String getBairroFinal() {
		return bairroFinal;
	}

	public String getAbreviacaoLocal() {
		return abreviacaoLocal;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	/**
	 * Prefers bairroInicial and falls back to bairroFinal when the first is null or only
	 * whitespace. "Centro" returns "Centro", while "  " returns bairroFinal. The result is null
	 * when the fallback is null too.
	 */
	public String getBairro() {
		if (bairroInicial == null || "".equals(bairroInicial.trim())) {
			return bairroFinal;
		} else {
			return bairroInicial;
		}
	}

	public String getCidade() {
		return cidade;
	}

	public String getEstado() {
		return estado;
	}
}
