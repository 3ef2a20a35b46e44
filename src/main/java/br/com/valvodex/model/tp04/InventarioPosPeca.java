/*
 * JPA entity for one piece recorded in a POS inventory, identified by its own id and linked to the
 * inventory only through the plain ID_INVENTARIO_POS column. It is what InventarioPos holds in its
 * eagerly loaded piece list, and it has no equals or hashCode override, so pieces compare by
 * identity there.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "INVENTARIO_POS_PECA")
public class InventarioPosPeca implements Serializable {

	private static final long serialVersionUID = 1041907086415390839L;

	@Column(name = "CD_SERIE_PECA")
	private String codigoSerie;

	@Column(name = "ID_GRUPO_TIPO_PECA")
	private Integer idGrupoTipoPeca;

	/**
	 * Plain column, not a JPA relationship. It must hold the parent InventarioPos id for the piece
	 * to appear in that inventory's list, and it defaults to 0 if never set.
	 */
	@Column(name = "ID_INVENTARIO_POS")
	private long idInventarioPos;

	/**
	 * Not generated, so the caller must assign a distinct id before the piece is persisted,
	 * including when it is inserted through the cascade from InventarioPos.
	 */
	@Column(name = "ID_INVENTARIO_POS_PECA")
	@Id
	private long idInventarioPosPeca;

	@Column(name = "ID_PECA")
	private Long idPeca;

	@Column(name = "ID_TIPO_PECA")
	private Long idTipoPeca;

	public long getIdInventarioPosPeca() {
		return idInventarioPosPeca;
	}

	public void setIdInventarioPosPeca(long idInventarioPosPeca) {
		this.idInventarioPosPeca = idInventarioPosPeca;
	}

	public Long getIdPeca() {
		return idPeca;
	}

	public void setIdPeca(Long idPeca) {
		this.idPeca = idPeca;
	}

	public Long getIdTipoPeca() {
		return idTipoPeca;
	}

	public void setIdTipoPeca(Long idTipoPeca) {
		this.idTipoPeca = idTipoPeca;
	}

	public String getCodigoSerie() {
		return codigoSerie;
	}

	public void setCodigoSerie(String codigoSerie) {
		this.codigoSerie = codigoSerie;
	}

	public long getIdInventarioPos() {
		return idInventarioPos;
	}

	public void setIdInventarioPos(long idInventarioPos) {
		this.idInventarioPos = idInventarioPos;
	}

	public Integer getIdGrupoTipoPeca() {
		return idGrupoTipoPeca;
	}

	public void setIdGrupoTipoPeca(Integer idGrupoTipoPeca) {
		this.idGrupoTipoPeca = idGrupoTipoPeca;
	}

	@Override
	public String toString() {
		// Prints only the id, for example "...InventarioPosPeca[7]".
		return InventarioPosPeca.class.getCanonicalName() + "[" + idInventarioPosPeca + "]";
	}

}
