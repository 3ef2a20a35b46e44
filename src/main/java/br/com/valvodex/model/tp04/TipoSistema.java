/*
 * Maps TIPO_SISTEMA, a sequence-keyed row holding a description, with plain accessors and no
 * equals or hashCode of its own.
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
@Table(name = "TIPO_SISTEMA")
public class TipoSistema implements Serializable {

	private static final long serialVersionUID = 4243833848508780907L;

	@Column(name = "DESCRICAO")
	private String descricao;

	/**
	 * A primitive long, so an unsaved instance holds 0 rather than null. No allocationSize is
	 * given, so the JPA default block size of 50 applies to SQ_ID_TIPO_SISTEMA.
	 */
	@Column(name = "ID_TIPO_SISTEMA")
	@GeneratedValue(generator = "generator", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name = "generator", sequenceName = "SQ_ID_TIPO_SISTEMA")
	private long idTipoSistema;

	/**
	 * Sets only the id and leaves the description null.
	 */
	public TipoSistema(long idTipoSistema) {
		this.idTipoSistema = idTipoSistema;
	}

	/** default constructor */
	public TipoSistema() {
	}

	public long getIdTipoSistema() {
		return this.idTipoSistema;
	}

	public void setIdTipoSistema(long idTipoSistema) {
		this.idTipoSistema = idTipoSistema;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
