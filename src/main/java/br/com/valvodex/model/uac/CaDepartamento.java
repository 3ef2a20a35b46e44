/*
 * JPA entity for CA_DEPARTAMENTO with read-only access to its integer key and its DESCRICAO text;
 * CaCelula reaches it through its ID_DEPARTAMENTO join column.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Access-control department of a user or cell.
 */
@Entity
@Table(name = "CA_DEPARTAMENTO")
public class CaDepartamento implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_DEPARTAMENTO")
	private Integer idDepartamento;

	@Column(name = "DESCRICAO")
	private String descricao;

	public Integer getIdDepartamento() {
		return idDepartamento;
	}

	public String getDescricao() {
		return descricao;
	}

}
