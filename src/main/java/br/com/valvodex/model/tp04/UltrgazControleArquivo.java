/*
 * Maps ULTRAGAZ_CONTROLE_ARQUIVO rows, each holding a numeric code and a creation timestamp under
 * an id taken from a sequence. SQL_ULTRAGAZ_VERSAO is a native query over the same table that
 * returns the code already incremented by one, together with the date and id of the row it reads,
 * for callers that run native SQL. Equality and hashing use all three fields, so two instances are
 * equal only when code, timestamp and id all match, with null matching null.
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

/**
 * The persistent class for the ULTRAGAZ_CONTROLE_ARQUIVO database table.
 * 
 */
@Entity
@Table(name = "ULTRAGAZ_CONTROLE_ARQUIVO")
public class UltrgazControleArquivo implements Serializable {

	/**
	 * Native Oracle SQL: ROWNUM = 1 limits the result to one row, and the incremented value is
	 * aliased back to CODIGO, so a caller reading the CODIGO column gets 42 when the stored code
	 * is 41.
	 */
	public static final String SQL_ULTRAGAZ_VERSAO = " select U.CODIGO + 1 CODIGO,U.DATACRIACAO, U.ID_ULTRAGAZ_CONTROLE_ARQUIVO    "
			+ "from ULTRAGAZ_CONTROLE_ARQUIVO U   where ROWNUM = 1   order by U.ID_ULTRAGAZ_CONTROLE_ARQUIVO desc";

	private static final long serialVersionUID = -4358957582211579456L;

	@Column(name = "CODIGO")
	private Long codigo;

	/**
	 * TIMESTAMP keeps the time of day as well as the date when the value is stored and loaded.
	 */
	@Column(name = "DATACRIACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	/**
	 * The id is drawn from SQ_ID_ULTRAGAZ_CONT_ARQUIVO when the entity is persisted, one value per
	 * insert since allocationSize is 1.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_ULTRAGAZ_CONT_ARQUIVO", sequenceName = "SQ_ID_ULTRAGAZ_CONT_ARQUIVO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ULTRAGAZ_CONT_ARQUIVO")
	@Column(name = "ID_ULTRAGAZ_CONTROLE_ARQUIVO", nullable = false)
	private Long idUltragazControleArquivo;

	public Long getIdUltragazControleArquivo() {
		return this.idUltragazControleArquivo;
	}

	public void setIdUltragazControleArquivo(Long idUltragazControleArquivo) {
		this.idUltragazControleArquivo = idUltragazControleArquivo;
	}

	public Long getCodigo() {
		return this.codigo;
	}

	public void setCodigo(Long codigo) {
		this.codigo = codigo;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		// Date.hashCode is derived from the millisecond time, so two Date objects for the same
		// instant give the same hash here.
		result = prime * result
				+ ((dataCriacao == null) ? 0 : dataCriacao.hashCode());
		result = prime
				* result
				+ ((idUltragazControleArquivo == null) ? 0
						: idUltragazControleArquivo.hashCode());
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
		UltrgazControleArquivo other = (UltrgazControleArquivo) obj;
		if (codigo == null) {
			if (other.codigo != null)
				return false;
		} else if (!codigo.equals(other.codigo))
			return false;
		if (dataCriacao == null) {
			if (other.dataCriacao != null)
				return false;
		} else if (!dataCriacao.equals(other.dataCriacao))
			return false;
		if (idUltragazControleArquivo == null) {
			if (other.idUltragazControleArquivo != null)
				return false;
		} else if (!idUltragazControleArquivo
				.equals(other.idUltragazControleArquivo))
			return false;
		return true;
	}

}
