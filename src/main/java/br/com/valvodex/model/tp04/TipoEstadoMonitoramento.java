/*
 * A serializable holder for a monitoring state: a description and a primitive long id, which
 * defaults to 0 when unset. Without equals or hashCode, instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TipoEstadoMonitoramento implements Serializable {
	private static final long serialVersionUID = 1L;
	private String descricao;
	private long idEstado;

	public String getDescricao() {
		return this.descricao;
	}

	public long getIdEstado() {
		return this.idEstado;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setIdEstado(long idEstado) {
		this.idEstado = idEstado;
	}
}
