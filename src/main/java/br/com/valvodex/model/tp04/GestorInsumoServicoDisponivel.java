/*
 * Maps one row of GESTOR_PRODUTO_DISP, which ties a Gestor to an InsumoServico over a start and
 * end date, and carries the queries that read these rows. Two JPQL named queries look rows up by
 * product id or by key. Four native SQL strings list the rows still open (null end date) for a
 * manager, narrowed in turn by accessible manager, group, store address and item name. Each string
 * selects exactly the five mapped columns, so callers can run it as a native query with named
 * parameters and read the results against this entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The named queries are registered under the prefix "GestorInsumoServicoLiberado", not the class
 * name, so callers must use these exact strings. findByInsumoServico navigates
 * produto.idInsumoServico and binds :idProduto.
 */
@NamedQueries({
	@NamedQuery(name = "GestorInsumoServicoLiberado.findByInsumoServico", query = "SELECT O FROM GestorInsumoServicoDisponivel O WHERE O.produto.idInsumoServico = :idProduto"),
	@NamedQuery(name = "GestorInsumoServicoLiberado.findBySequencial", query = "SELECT O FROM GestorInsumoServicoDisponivel O"
			+ " WHERE O.sequencial = :sequencial")
})
@Entity
@Table(name = "GESTOR_PRODUTO_DISP")
public class GestorInsumoServicoDisponivel implements Serializable {

	// Lists open rows for :idGestor whose product belongs to :idGestorAcessivel. The inner joins
	// to insumo and insumo_grupo drop products that lack an item or a group, even though no column
	// from them is filtered.
	public static final String SQL_GET_LIST_PROD_DISP_BY_GESTOR = "select "
	+ "gepl.ID_GESTPD_GEP, "
	+ "gepl.ID_GESTOR_GES, "
	+ "gepl.id_insser_isr, "
	+ "gepl.dt_inicio_gep, "
	+ "gepl.dt_fimgep_gep "
	+ "from GESTOR_PRODUTO_DISP gepl,"
	+ "gestor g,"
	+ "insumo_servico iserv,"
	+ "insumo i,"
	+ "insumo_grupo ig "
	+ "where gepl.id_insser_isr = iserv.id_insser_isr "
	+ "and gepl.id_gestor_ges = :idGestor "
	+ "and iserv.id_insumo_ins = i.id_insumo_ins "
	+ "and iserv.id_gestor_ges = g.id_gestor_ges "
	+ "and g.id_gestor_ges = :idGestorAcessivel "
	+ "and i.id_insgrp_igr = ig.id_insgrp_igr "
	+ "and gepl.dt_fimgep_gep is null ";

	// Like the plain manager query, but a NOT EXISTS drops a row when the exclusion list holds the
	// address's postal code for the product's group under a manager other than the product's. The
	// code is compared after removing spaces and hyphens, so "01310-100" matches "01310100". The
	// address must belong to a store whose ID_REDELJ_RED is null. If :idLojaEndereco matches no
	// address, the subquery is empty and nothing is excluded.
	public static final String SQL_GET_LIST_PROD_DISP_BY_GESTOR_ENDERECO =
	"select gepl.ID_GESTPD_GEP, "
	+ "gepl.ID_GESTOR_GES, "
	+ "gepl.id_insser_isr, "
	+ "gepl.dt_inicio_gep, "
	+ "gepl.dt_fimgep_gep "
	+ " from GESTOR_PRODUTO_DISP gepl, "
	+ "     gestor g, "
	+ "     insumo_servico iserv, "
	+ "     insumo i, "
	+ "     insumo_grupo ig "
	+ "where gepl.id_insser_isr = iserv.id_insser_isr "
	+ "  and gepl.id_gestor_ges = :idGestor "
	+ "  and iserv.id_insumo_ins = i.id_insumo_ins "
	+ "  and iserv.id_gestor_ges = g.id_gestor_ges "
	+ "  and g.id_gestor_ges = :idGestorAcessivel "
	+ "  and i.id_insgrp_igr = ig.id_insgrp_igr "
	+ "  and gepl.dt_fimgep_gep is null "
	+ "  AND NOT EXISTS "
	+ "  (SELECT 'X' "
	+ "     FROM LISTA_EXCLUSAO_CEP_PRODUTO LEC, LOJA_ENDERECO LEN, LOJA LOJ "
	+ "    WHERE LEC.CEP = "
	+ "       REPLACE(REPLACE(LEN.CD_NUMCEP_LEN, ' ', '') ,'-', '') "
	+ "      AND LEN.ID_LOJALJ_LOJ = LOJ.ID_LOJALJ_LOJ "
	+ "      AND LOJ.ID_REDELJ_RED IS NULL "
	+ "      AND LEN.ID_LOJAEN_LEN = :idLojaEndereco "
	+ "      AND LEC.ID_INSGRP_IGR = IG.ID_INSGRP_IGR "
	+ "      AND LEC.ID_GESTOR_GES <> G.ID_GESTOR_GES) ";
	
	
	// Same filters as the address query, plus a restriction to the single item group
	// :idGrupoInsumo.
	public static final String SQL_GET_LIST_PROD_DISP_BY_GESTOR_GRUPO = "select "
	+ "gepl.ID_GESTPD_GEP, "
	+ "gepl.ID_GESTOR_GES, "
	+ "gepl.id_insser_isr, "
	+ "gepl.dt_inicio_gep, "
	+ "gepl.dt_fimgep_gep "
	+ "from GESTOR_PRODUTO_DISP gepl, "
	+ "gestor g, "
	+ "insumo_servico iserv, "
	+ "insumo i, "
	+ "insumo_grupo ig "
	+ "where gepl.id_insser_isr = iserv.id_insser_isr "
	+ "and gepl.id_gestor_ges = :idGestor "
	+ "and iserv.id_insumo_ins = i.id_insumo_ins "
	+ "and iserv.id_gestor_ges = g.id_gestor_ges "
	+ "and g.id_gestor_ges = :idGestorAcessivel "
	+ "and i.id_insgrp_igr = ig.id_insgrp_igr "
	+ "and ig.id_insgrp_igr = :idGrupoInsumo "
	+ "and gepl.dt_fimgep_gep is null "
	+ "AND NOT EXISTS "
	+ "(SELECT 'X' "
	+ "FROM LISTA_EXCLUSAO_CEP_PRODUTO LEC, LOJA_ENDERECO LEN, LOJA LOJ "
	+ "WHERE LEC.CEP = "
	+ "     REPLACE(REPLACE(LEN.CD_NUMCEP_LEN, ' ', '') ,'-', '') "
	+ "  AND LEN.ID_LOJALJ_LOJ = LOJ.ID_LOJALJ_LOJ "
	+ " AND LOJ.ID_REDELJ_RED IS NULL "
	+ " AND LEN.ID_LOJAEN_LEN = :idLojaEndereco "
	+ " AND LEC.ID_INSGRP_IGR = IG.ID_INSGRP_IGR "
	+ " AND LEC.ID_GESTOR_GES <> G.ID_GESTOR_GES) ";
	

	// Like the group query, but without the :idGestorAcessivel filter, so products of any owning
	// manager reachable through the join are listed.
	public static final String SQL_GET_LIST_PROD_DISP_BY_GRUPO_INSUMO = "select "
	+ "gepl.ID_GESTPD_GEP, "
	+ "gepl.ID_GESTOR_GES, "
	+ "gepl.id_insser_isr, "
	+ "gepl.dt_inicio_gep, "
	+ "gepl.dt_fimgep_gep "
	+ "from GESTOR_PRODUTO_DISP gepl, "
	+ "gestor g, "
	+ "insumo_servico iserv, "
	+ "insumo i, "
	+ "insumo_grupo ig "
	+ "where gepl.id_insser_isr = iserv.id_insser_isr "
	+ "and gepl.id_gestor_ges = :idGestor "
	+ "and iserv.id_insumo_ins = i.id_insumo_ins "
	+ "and iserv.id_gestor_ges = g.id_gestor_ges "
	+ "and i.id_insgrp_igr = ig.id_insgrp_igr "
	+ "and ig.id_insgrp_igr = :idGrupoInsumo "
	+ "and gepl.dt_fimgep_gep is null "
	+ "AND NOT EXISTS "
	+ "(SELECT 'X' "
	+ "FROM LISTA_EXCLUSAO_CEP_PRODUTO LEC, LOJA_ENDERECO LEN, loja loj "
	+ "WHERE LEC.CEP = "
	+ "     REPLACE(REPLACE(LEN.CD_NUMCEP_LEN, ' ', '') ,'-', '') "
	+ " AND LEN.ID_LOJALJ_LOJ = LOJ.ID_LOJALJ_LOJ "
	+ " AND LOJ.ID_REDELJ_RED IS NULL "
	+ " AND LEN.ID_LOJAEN_LEN = :idLojaEndereco "
	+ " AND LEC.ID_INSGRP_IGR = IG.ID_INSGRP_IGR "
	+ " AND LEC.ID_GESTOR_GES <> G.ID_GESTOR_GES) ";


	// Adds upper(nm_insumo_ins) like :nameInsumo. The caller must pass an upper-case pattern with
	// its own % wildcards, such as "%ABC%", because the column side is upper-cased and the
	// parameter is not.
	public static final String SQL_GET_LIST_PROD_DISP_BY_NAME_INSUMO = "select gepl.ID_GESTPD_GEP, gepl.ID_GESTOR_GES, gepl.id_insser_isr, "
	+ "gepl.dt_inicio_gep, gepl.dt_fimgep_gep "
	+ "from GESTOR_PRODUTO_DISP gepl, gestor g, insumo_servico iserv, insumo i, insumo_grupo ig "
	+ "where gepl.id_insser_isr = iserv.id_insser_isr "
	+ "and gepl.id_gestor_ges = :idGestor "
	+ "and iserv.id_insumo_ins = i.id_insumo_ins "
	+ "and iserv.id_gestor_ges = g.id_gestor_ges "
	+ "and i.id_insgrp_igr = ig.id_insgrp_igr "
	+ "and g.id_gestor_ges = :idGestorAcessivel "
	+ "and upper(i.nm_insumo_ins) like :nameInsumo "
	+ "and gepl.dt_fimgep_gep is null "
	+ "AND NOT EXISTS "
	+ "(SELECT 'X' "
	+ "FROM LISTA_EXCLUSAO_CEP_PRODUTO LEC, LOJA_ENDERECO LEN, loja loj "
	+ "WHERE LEC.CEP = "
	+ "     REPLACE(REPLACE(LEN.CD_NUMCEP_LEN, ' ', '') ,'-', '') "
	+ "  AND LEN.ID_LOJALJ_LOJ = LOJ.ID_LOJALJ_LOJ "
	+ " AND LOJ.ID_REDELJ_RED IS NULL "
	+ " AND LEN.ID_LOJAEN_LEN = :idLojaEndereco "
	+ " AND LEC.ID_INSGRP_IGR = IG.ID_INSGRP_IGR "
	+ " AND LEC.ID_GESTOR_GES <> G.ID_GESTOR_GES) ";

	private static final long serialVersionUID = -1715593652980224727L;

	// Joined on ID_GESTOR_GES, the same column the native queries compare with :idGestor.
	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES")
	private Gestor gestor;

	@ManyToOne
	@JoinColumn(name = "ID_INSSER_ISR")
	private InsumoServico produto;

	// The key comes from sequence SQ_ID_GESTOR_PROD_LIB, and allocationSize 1 means one sequence
	// call per insert, so stored ids follow the sequence values directly.
	@Id
	@SequenceGenerator(name = "SEQUENCE_GENERATOR", sequenceName = "SQ_ID_GESTOR_PROD_LIB", allocationSize = 1)
	@GeneratedValue(generator = "SEQUENCE_GENERATOR", strategy = GenerationType.SEQUENCE)
	@Column(name = "ID_GESTPD_GEP")
	private Integer sequencial;

	// Stored as DATE, so any time of day set here is dropped.
	@Column(name = "DT_INICIO_GEP")
	@Temporal(TemporalType.DATE)
	private Date dataInicio;

	// A null end date marks the row as still open, which every native query requires.
	@Column(name = "DT_FIMGEP_GEP")
	@Temporal(TemporalType.DATE)
	private Date dataFim;

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public InsumoServico getProduto() {
		return produto;
	}

	public void setProduto(InsumoServico produto) {
		this.produto = produto;
	}

	public Integer getSequencial() {
		return sequencial;
	}

	public void setSequencial(Integer sequencial) {
		this.sequencial = sequencial;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

}
