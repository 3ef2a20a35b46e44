/*
 * Maps a row of RPC_CONSULTA, an entry with a description, a group id, a type id and an SQL text,
 * keyed by ID_RPC_CONSULTA. The two classifying ids are boxed fields, but their getters and
 * setters use int, so values are unboxed on read and boxed on write. equals and hashCode compare
 * all five fields, not just the id, so two rows with the same key but different text are unequal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the RPC_CONSULTA database table.
 * 
 */
@Entity
@Table(name = "RPC_CONSULTA")
public class RPCConsulta implements Serializable {
	private static final long serialVersionUID = 5301712739040710624L;

	@Column(name = "DS_CONSULTA")
	private String descricao;

	@Column(name = "ID_GRUPO_CONSULTA")
	private Integer idGrupoConsulta;

	@Column(name = "ID_RPC_CONSULTA")
	@Id
	private Long idRPCConsulta;

	@Column(name = "ID_TIPO_CONSULTA")
	private Integer idTipoConsulta;

	/**
	 * Holds the SQL text from DS_SQL; this class only stores and returns it and never runs it.
	 */
	@Column(name = "DS_SQL")
	private String query;

	public Long getIdRPCConsulta() {
		return idRPCConsulta;
	}

	public void setIdRPCConsulta(Long idRPCConsulta) {
		this.idRPCConsulta = idRPCConsulta;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getIdTipoConsulta() {
		return idTipoConsulta;
	}

	public void setIdTipoConsulta(int idTipoConsulta) {
		this.idTipoConsulta = idTipoConsulta;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public int getIdGrupoConsulta() {
		return idGrupoConsulta;
	}

	public void setIdGrupoConsulta(int idGrupoConsulta) {
		this.idGrupoConsulta = idGrupoConsulta;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		// Adds the int value directly rather than calling hashCode(), which gives the same number
		// because Integer.hashCode returns the value itself.
		result = prime * result + idGrupoConsulta;
		result = prime * result + ((idRPCConsulta == null) ? 0 : idRPCConsulta.hashCode());
		result = prime * result + idTipoConsulta;
		result = prime * result + ((query == null) ? 0 : query.hashCode());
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
		RPCConsulta other = (RPCConsulta) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		// Objects.equals compares the boxed Integers by value, so two separate Integer objects
		// holding the same number match even outside the small cached range.
		if (!Objects.equals(idGrupoConsulta, other.idGrupoConsulta))
			return false;
		if (idRPCConsulta == null) {
			if (other.idRPCConsulta != null)
				return false;
		} else if (!idRPCConsulta.equals(other.idRPCConsulta))
			return false;
		if (!Objects.equals(idTipoConsulta, other.idTipoConsulta))
			return false;
		if (query == null) {
			if (other.query != null)
				return false;
		} else if (!query.equals(other.query))
			return false;
		return true;
	}
}
