package br.com.valvodex.model.tp05.dto;

import java.io.Serializable;

/**
 * Mobile operator as sent to the app (code, name and icon).
 */
public class OperadoraDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer codigo;
	private String nome;
	private String icone;

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}
}
