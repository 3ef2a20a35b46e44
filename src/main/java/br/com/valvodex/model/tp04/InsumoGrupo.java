/*
 * Maps an insumo group row of INSUMO_GRUPO to a JPA entity and carries the query text used to look
 * groups up. The JPQL query finds one group by id. The native query FIND_BY_ID_LOJA_ENDERECO
 * returns full group rows linked to a manager's services at a store address, and two plain SQL
 * strings are left for callers to run as native queries. Identity for equals and hashCode rests
 * only on idInsumoGrupo.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "INSUMO_GRUPO")
@NamedNativeQueries({ @NamedNativeQuery(name = InsumoGrupo.FIND_BY_ID_LOJA_ENDERECO,
        query = InsumoGrupo.SQL_FIND_BY_ID_LOJA_ENDERECO, resultClass = InsumoGrupo.class) })
@NamedQueries(@NamedQuery(name = InsumoGrupo.FIND_BY_ID, query = "SELECT g FROM InsumoGrupo g WHERE g.idInsumoGrupo = :idInsumoGrupo"))
public class InsumoGrupo implements Serializable {

	/** Serial Version */
	private static final long serialVersionUID = 1L;

	// Lists once (DISTINCT) each group that has at least one insumo offered as a service under
	// :idGestor; it selects only the id and description columns, so it yields scalar rows, not
	// entities.
	public static final String FIND_BY_GESTOR = "SELECT DISTINCT IG.ID_INSGRP_IGR, IG.DS_INSGRP_IGR "
            + "FROM INSUMO_GRUPO IG " + "JOIN INSUMO I " + "ON (I.ID_INSGRP_IGR = IG.ID_INSGRP_IGR) "
            + "JOIN INSUMO_SERVICO ISR " + "ON (ISR.ID_INSUMO_INS = i.id_insumo_ins) AND ISR.ID_GESTOR_GES = :idGestor";

	public static final String FIND_BY_ID = "InsumoGrupo.findById";

        public static final String FIND_BY_ID_LOJA_ENDERECO = "InsumoGrupo.findByIdLojaEndereco";
        // Walks address-service, service, insumo and group through implicit joins; with no
        // DISTINCT, a group reached through several services at the same address comes back once
        // per match.
        public static final String SQL_FIND_BY_ID_LOJA_ENDERECO = "SELECT IG.* "
                + "FROM INSUMO_GRUPO IG,"
                + "ENDERECO_INSUMO_SERVICO EIS,"
                + "INSUMO INS ,"
                + "INSUMO_SERVICO ISE "
                + "WHERE  EIS.ID_INSSER_ISR=ISE.ID_INSSER_ISR "
                + "AND ISE.ID_INSUMO_INS= INS.ID_INSUMO_INS "
                + "AND INS.ID_INSGRP_IGR= IG.ID_INSGRP_IGR "
                + "AND ISE.ID_GESTOR_GES=:idGestor "
                + "AND EIS.ID_LOJAEN_LEN=:idLojaEndereco";

    // Finds groups on the CEP exclusion list for a store address whose store has a null
    // ID_REDELJ_RED, leaving out entries of the given manager; the address CEP is stripped of
    // spaces and hyphens first, so "01234-567" is compared as "01234567".
    public static final String SQL_INS_GRUPO_BLOQ_BY_ID_ENDERECO_ID_GESTOR = "SELECT ING.* "
            + "  FROM INSUMO_GRUPO ING, LISTA_EXCLUSAO_CEP_PRODUTO LEC, LOJA_ENDERECO LEN, LOJA LOJ "
            + " WHERE LEC.ID_INSGRP_IGR = ING.ID_INSGRP_IGR "
            + "   AND LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ "
            + "   AND LOJ.ID_REDELJ_RED IS NULL "
            + "   AND LEC.CEP = REPLACE(REPLACE(LEN.CD_NUMCEP_LEN, ' ', ''), '-', '') "
            + "   AND LEN.ID_LOJAEN_LEN = :idLojaEndereco " + "   AND LEC.ID_GESTOR_GES <> :idGestor ";

	@Id
	@Column(name = "ID_INSGRP_IGR", nullable = false)
	private Integer idInsumoGrupo;

	@Column(name = "DS_INSGRP_IGR")
	private String descricao;

	// Inverse side of the relation: the grupo field of Insumo holds the foreign key, so changes
	// made only to this list are not written to the database.
	@OneToMany(mappedBy = "grupo")
	private List<Insumo> insumos;

	/**
	 * Create an instance of InsumoGrupo
	 */
	public InsumoGrupo() {

	}

	/**
	 * Create an instance of InsumoGrupo
	 * 
	 * @param idInsumoGrupo
	 */
	public InsumoGrupo(Integer idInsumoGrupo) {
		this.idInsumoGrupo = idInsumoGrupo;
	}

	/**
	 * @return the idInsumoGrupo
	 */
	public Integer getIdInsumoGrupo() {
		return idInsumoGrupo;
	}

	/**
	 * @param idInsumoGrupo
	 *            the idInsumoGrupo to set
	 */
	public void setIdInsumoGrupo(Integer idInsumoGrupo) {
		this.idInsumoGrupo = idInsumoGrupo;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 *            the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return the insumos
	 */
	public List<Insumo> getInsumos() {
		return insumos;
	}

	/**
	 * @param insumos
	 *            the insumos to set
	 */
	public void setInsumos(List<Insumo> insumos) {
		this.insumos = insumos;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idInsumoGrupo != null ? idInsumoGrupo.hashCode() : 0);
		return hash;
	}

	// Two groups with null ids compare equal, and a null argument fails the instanceof test and
	// returns false.
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof InsumoGrupo)) {
			return false;
		}
		InsumoGrupo other = (InsumoGrupo) object;
		return !((idInsumoGrupo == null && other.idInsumoGrupo != null) || (idInsumoGrupo != null && !idInsumoGrupo
				.equals(other.idInsumoGrupo)));
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.pojo.InsumoGrupo[idInsumoGrupo=" + idInsumoGrupo + "]";
	}
}
