/*
 * Minimal serializable bean holding a department's Integer id and name through plain getters and
 * setters, with identity-based equality since equals is not overridden.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class DepartamentoContato implements Serializable {

	private static final long serialVersionUID = 8705987292096312812L;
	private Integer idDepartamento;
	private String nome;
	public Integer getIdDepartamento() {
		return idDepartamento;
	}
	public String getNome() {
		return nome;
	}
	public void setIdDepartamento(Integer idDepartamento) {
		this.idDepartamento = idDepartamento;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
}
