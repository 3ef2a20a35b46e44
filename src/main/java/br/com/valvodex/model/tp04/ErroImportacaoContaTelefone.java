/*
 * Records one line that failed during the import of a phone bill file: when it happened, which
 * file, the offending line and an optional description. Rows get their id from a database sequence
 * on insert; until then the id is null. Equality, hash code and the clone all work on the full
 * field set, while toString shows only the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ERRO_IMPORTACAO_CONTA_TELEFONE")
public class ErroImportacaoContaTelefone implements Serializable, Cloneable {

	private static final long serialVersionUID = 3324009336243658296L;

	/**
	 * allocationSize = 1 makes the provider take each id straight from SQ_ID_ERIPCT_EIC instead of
	 * reserving a block, so ids match sequence values one to one.
	 */
	@Id
	@Column(name = "ID_ERIPCT_EIC", nullable = false)
	@SequenceGenerator(name = "SQ_ID_ERIPCT_EIC", sequenceName = "SQ_ID_ERIPCT_EIC", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ERIPCT_EIC")
	private Integer idErroImportacaoContaTelefone;

	/**
	 * TIMESTAMP keeps both the date and the time of day; the setter and getter hand out the same
	 * Date object, so changing it afterwards changes this entity.
	 */
	@Column(name = "DT_ERIPCT_EIC", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataErroImportacaoArquivo;

	@Column(name = "NM_ARQUIV_EIC", nullable = false)
	private String nomeArquivo;

	@Column(name = "DS_LINHAER_EIC", nullable = false)
	private String linhaErro;

	/**
	 * The only optional column; the three above are mapped as not null and must be set before
	 * persisting.
	 */
	@Column(name = "DS_CPERVL_EIC")
	private String descricaoErro;

	public Integer getIdErroImportacaoContaTelefone() {
		return idErroImportacaoContaTelefone;
	}

	public void setIdErroImportacaoContaTelefone(Integer idErroImportacaoContaTelefone) {
		this.idErroImportacaoContaTelefone = idErroImportacaoContaTelefone;
	}

	public Date getDataErroImportacaoArquivo() {
		return dataErroImportacaoArquivo;
	}

	public void setDataErroImportacaoArquivo(Date dataErroImportacaoArquivo) {
		this.dataErroImportacaoArquivo = dataErroImportacaoArquivo;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public String getLinhaErro() {
		return linhaErro;
	}

	public void setLinhaErro(String linhaErro) {
		this.linhaErro = linhaErro;
	}

	public String getDescricaoErro() {
		return descricaoErro;
	}

	public void setDescricaoErro(String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}

	/**
	 * Combines five fields with factor 31, nulls counting 0; since the id is part of it, the hash
	 * of a new instance changes once persisting assigns the id, so it should not sit in a hash set
	 * across that step.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((dataErroImportacaoArquivo == null) ? 0 : dataErroImportacaoArquivo
						.hashCode());
		result = prime * result
				+ ((descricaoErro == null) ? 0 : descricaoErro.hashCode());
		result = prime
				* result
				+ ((idErroImportacaoContaTelefone == null) ? 0
						: idErroImportacaoContaTelefone.hashCode());
		result = prime * result
				+ ((linhaErro == null) ? 0 : linhaErro.hashCode());
		result = prime * result
				+ ((nomeArquivo == null) ? 0 : nomeArquivo.hashCode());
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
		ErroImportacaoContaTelefone other = (ErroImportacaoContaTelefone) obj;
		if (dataErroImportacaoArquivo == null) {
			if (other.dataErroImportacaoArquivo != null)
				return false;
		} else if (!dataErroImportacaoArquivo.equals(other.dataErroImportacaoArquivo))
			return false;
		if (descricaoErro == null) {
			if (other.descricaoErro != null)
				return false;
		} else if (!descricaoErro.equals(other.descricaoErro))
			return false;
		if (idErroImportacaoContaTelefone == null) {
			if (other.idErroImportacaoContaTelefone != null)
				return false;
		} else if (!idErroImportacaoContaTelefone.equals(other.idErroImportacaoContaTelefone))
			return false;
		if (linhaErro == null) {
			if (other.linhaErro != null)
				return false;
		} else if (!linhaErro.equals(other.linhaErro))
			return false;
		if (nomeArquivo == null) {
			if (other.nomeArquivo != null)
				return false;
		} else if (!nomeArquivo.equals(other.nomeArquivo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.domain.core.ErroImportacaoContaTelefone[idErroImportacaoContaTelefone="
				+ idErroImportacaoContaTelefone + "]";
	}

	/**
	 * Object.clone makes a shallow copy: the clone shares the same Date and strings and keeps the
	 * id, so it equals the source until one of them is changed.
	 */
	@Override
	public ErroImportacaoContaTelefone clone() throws CloneNotSupportedException {
		return (ErroImportacaoContaTelefone) super.clone();
	}
}
