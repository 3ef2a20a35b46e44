/*
 * Maps a row of TIPO_DOCUMENTO to a JPA entity whose key comes from sequence SQ_ID_TIPO_DOCUMENTO
 * on insert. The prepaid flag is stored as a text column but read and written as a boolean through
 * getFlPrePag and setFlPrePag. Equality and hashing cover all four fields, including the generated
 * key, so an instance's hash changes once persisting assigns that key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_DOCUMENTO")
public class TipoDocumento implements Serializable {
	
	private static final long serialVersionUID = 3043887672288217813L;

	@Id
	@SequenceGenerator(name = "generator", initialValue = 1, sequenceName = "SQ_ID_TIPO_DOCUMENTO")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ID_TIPO_DOCUMENTO")
	private long idTipoDocumento;
	
	@Column(name = "DESCRICAO", nullable = false)
	private String descricao;
	
	@Column(name = "ID_INSTALACAO_TDO", nullable = false)
	private Integer idInstalacaoDto;
	
	/**
	 * Declared non-null but starts as null, so a new instance needs setFlPrePag before it is
	 * saved.
	 */
	@Column(name = "FL_PREPAG_TDO", nullable = false)
	private String flagPrePag;

	public long getIdTipoDocumento() {
		return idTipoDocumento;
	}

	public void setIdTipoDocumento(long idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getIdInstalacao() {
		return idInstalacaoDto;
	}

	public void setIdInstalacao(Integer idInstalacao) {
		this.idInstalacaoDto = idInstalacao;
	}
	

	/**
	 * Case-insensitive: "S" and "s" give true, while "N", null or any other text give false.
	 */
	public boolean getFlPrePag() {
		return "S".equalsIgnoreCase(flagPrePag);
	}

	/**
	 * Always writes uppercase, so a row read as "s" comes back as "S" after a round trip through
	 * these methods.
	 */
	public void setFlPrePag(boolean prePag) {
		this.flagPrePag = prePag ? "S" : "N";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		// Hashes the raw text, so "S" and "s" differ here and in equals even though getFlPrePag
		// returns true for both.
		result = prime * result + ((flagPrePag == null) ? 0 : flagPrePag.hashCode());
		result = prime * result + (int) (idTipoDocumento ^ (idTipoDocumento >>> 32));
		result = prime * result + ((idInstalacaoDto == null) ? 0 : idInstalacaoDto.hashCode());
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
		TipoDocumento other = (TipoDocumento) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (flagPrePag == null) {
			if (other.flagPrePag != null)
				return false;
		} else if (!flagPrePag.equals(other.flagPrePag))
			return false;
		if (idTipoDocumento != other.idTipoDocumento)
			return false;
		if (idInstalacaoDto == null) {
			if (other.idInstalacaoDto != null)
				return false;
		} else if (!idInstalacaoDto.equals(other.idInstalacaoDto))
			return false;
		return true;
	}

}
