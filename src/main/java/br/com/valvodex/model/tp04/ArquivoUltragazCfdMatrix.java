/*
 * Maps the rows of SQL_CFD_ULTRAGAZ through ArquivoUltragazCfdMatrixMapping. The query lists each
 * distinct pairing of a store's gestor id and its external code for the networks bound to :inRede.
 * All columns are read-only, and equality and hashing cover all three fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Classe de Arquivo Ultragaz.
 *
 */

@Entity
@SqlResultSetMapping(name = "ArquivoUltragazCfdMatrixMapping", entities = @EntityResult(entityClass = ArquivoUltragazCfdMatrix.class))
public class ArquivoUltragazCfdMatrix implements Serializable {

	private static final long serialVersionUID = -4191128451739384663L;
	
	/**
	 * The (+) outer join keeps gestor ids that have no GESTOR_LOJA_AUXILIAR row, and NVL gives
	 * them '000000' as cfd. GROUP BY then returns one row per gestor and code, however many stores
	 * or addresses share them. The outer select numbers the grouped rows with ROWNUM, and that
	 * number becomes id.
	 */
	public static final String SQL_CFD_ULTRAGAZ = "select CD_CODEXT_GLA cfd,ID_GESLOJ_GLO gestorloja,  ROWNUM as id from (SELECT LOJ.ID_GESLOJ_GLO, NVL(GLA.CD_CODEXT_GLA, '000000') AS CD_CODEXT_GLA FROM LOJA LOJ, LOJA_ENDERECO LE, GESTOR_LOJA_AUXILIAR GLA, REDE_LOJA RED WHERE LE.ID_LOJALJ_LOJ = LOJ.ID_LOJALJ_LOJ AND LOJ.ID_GESLOJ_GLO = GLA.ID_GESLOJ_GLO(+) AND LOJ.ID_REDELJ_RED = RED.ID_REDELJ_RED AND LOJ.ID_REDELJ_RED in (:inRede) GROUP by LOJ.ID_GESLOJ_GLO, NVL(GLA.CD_CODEXT_GLA, '000000'))";
	
	/**
	 * The ROWNUM is the only per-row unique value, so it serves as the key; equal gestor and code
	 * values alone could not tell rows apart.
	 */
	@Id
	@Column(name = "id",nullable = false, insertable=false,updatable=false)
	private String id;
	
	@Column(name = "cfd",nullable = false, insertable=false,updatable=false)
	private String cfd;
	
	@Column(name = "gestorloja",nullable = false, insertable=false,updatable=false)
	private Long gestorloja;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCfd() {
		return cfd;
	}

	public void setCfd(String cfd) {
		this.cfd = cfd;
	}

	public Long getGestorloja() {
		return gestorloja;
	}

	public void setGestorloja(Long gestorloja) {
		this.gestorloja = gestorloja;
	}

	/**
	 * Folds cfd, gestorloja and id with multiplier 31, counting null as 0; all null gives 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cfd == null) ? 0 : cfd.hashCode());
		result = prime * result + ((gestorloja == null) ? 0 : gestorloja.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * A null field matches only a null field; the getClass() test keeps subclass instances
	 * unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ArquivoUltragazCfdMatrix other = (ArquivoUltragazCfdMatrix) obj;
		if (cfd == null) {
			if (other.cfd != null)
				return false;
		} else if (!cfd.equals(other.cfd))
			return false;
		if (gestorloja == null) {
			if (other.gestorloja != null)
				return false;
		} else if (!gestorloja.equals(other.gestorloja))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	}
