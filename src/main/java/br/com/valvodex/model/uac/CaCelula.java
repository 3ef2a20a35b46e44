/*
 * JPA entity for CA_CELULA that gives read-only access to its integer key, two separate
 * description columns and its department. Getters are the only way in; no setters are declared.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Access-control cell; a user's department is taken from the cell when it has one.
 */
@Entity
@Table(name = "CA_CELULA")
public class CaCelula implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_CELULA")
	private Integer idCelula;

	/**
	 * Joins this row's ID_DEPARTAMENTO to CaDepartamento's key; with no fetch type given, JPA's
	 * eager default for many-to-one applies, and a null column gives a null department.
	 */
	@JoinColumn(name = "ID_DEPARTAMENTO", referencedColumnName = "ID_DEPARTAMENTO")
	@ManyToOne
	private CaDepartamento departamento;

	@Column(name = "DESCRICAO")
	private String descricao;

	@Column(name = "DESCRICAO_CELULA")
	private String descricaoCelula;

	public Integer getIdCelula() {
		return idCelula;
	}

	public CaDepartamento getDepartamento() {
		return departamento;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getDescricaoCelula() {
		return descricaoCelula;
	}

}
