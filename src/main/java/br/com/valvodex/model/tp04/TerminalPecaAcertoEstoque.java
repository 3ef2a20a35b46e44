/*
 * Holds terminal and piece id pairs returned by native SQL, plus SQL strings for stock-count
 * checks and for moving a piece to another stock location. Query results map onto this entity by
 * the column names ID_TERMIN_TER and ID_PECAPE_PEC. Equality covers both ids, since the same
 * terminal can come back paired with several pieces.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.SqlResultSetMapping;

@Entity(name = "TerminalPecaAcertoEstoque")
@NamedNativeQueries({
	// Returns each terminal-piece link from terminal_peca whose terminal and piece sit in
	// different stock locations, ordered by terminal id. The joins to estoque_local also drop rows
	// whose location is missing from that table.
	@NamedNativeQuery(name="TerminalPecaAcertoEstoque.findTerminalPecaEstoqueDiferente",
			query="select t.id_termin_ter, p.id_pecape_pec " +
					"from terminal t, peca p, estoque_local etl, terminal_peca tp, estoque_local etl1 " +
					"where tp.id_termin_ter = t.id_termin_ter " + 
					"and tp.id_pecape_pec = p.id_pecape_pec " + 
					"and etl.id_estloc_elc = t.id_estloc_elc " + 
					"and etl1.id_estloc_elc = p.id_estloc_elc " + 
					"and t.id_estloc_elc <> p.id_estloc_elc order by t.id_termin_ter", resultClass = TerminalPecaAcertoEstoque.class)
})
@SqlResultSetMapping(
	    name = "TerminalPecaAcertoEstoqueMapping",
	    entities = @EntityResult(entityClass = TerminalPecaAcertoEstoque.class))
public class TerminalPecaAcertoEstoque implements Serializable {

	private static final long serialVersionUID = -6052782125636197415L;

	// Counts the terminals in a stock location whose terminal type belongs to the given type
	// group; both idTipoTerminalGrupo and idEstoqueLocal must be bound.
	public static final String FIND_QTD_TERMINAIS_REAL = "select count(*) from terminal t, tipo_terminal_grupo_item ttg where t.id_tipter_ttr = ttg.id_tipter_ttr and ttg.id_tipteg_ttg =:idTipoTerminalGrupo and t.id_estloc_elc =:idEstoqueLocal";
	// Counts the pieces of one type currently assigned to a stock location.
	public static final String FIND_QTD_PECA_REAL = "select count(*) from peca p where p.id_tippec_tpe =:idTipoPeca and p.id_estloc_elc =:idEstoqueLocal";
	// Reads the daily terminal quantity from the latest dated row for the same location and group,
	// with the subquery reusing both parameters. When no row exists the result is empty, not zero.
	public static final String FIND_QTD_TERMINAIS_ESTOQUE_DIARIO = "select d.qt_teesdi_ted from terminal_estoque_diario d where d.id_estloc_elc =:idEstoqueLocal and d.id_tipteg_ttg =:idTipoTerminalGrupo and d.dt_teesdi_ted = (select max(d2.dt_teesdi_ted) from terminal_estoque_diario d2 where d2.id_estloc_elc =:idEstoqueLocal and d2.id_tipteg_ttg =:idTipoTerminalGrupo)";
	// Does the same for pieces, but finds the latest date with a subquery correlated to the outer
	// row's type and location.
	public static final String FIND_QTD_PECA_ESTOQUE_DIARIO = "select ped.qt_peesdi_ped from peca_estoque_diario ped where ped.id_tippec_tpe =:idTipoPeca and ped.id_estloc_elc =:idEstoqueLocal and ped.dt_peesdi_ped =(select max(ped2.dt_peesdi_ped) from peca_estoque_diario ped2 where ped2.id_tippec_tpe = ped.id_tippec_tpe and ped2.id_estloc_elc = ped.id_estloc_elc)";
	// Moves piece idPeca to stock location idEstoqueLocal.
	public static final String UPDATE_ESTOQUE_LOCAL_PECA = "update peca p set p.id_estloc_elc =:idEstoqueLocal where p.id_pecape_pec =:idPeca";
	@Id
    @Column(name = "ID_TERMIN_TER")
    private Integer idTerminal;

    @Column(name = "ID_PECAPE_PEC")
    private Integer idPeca;

    public void setIdPeca(Integer idPeca) {
        this.idPeca = idPeca;
    }

    public Integer getIdPeca() {
        return this.idPeca;
    }

    public void setIdTerminal(Integer idTerminal) {
        this.idTerminal = idTerminal;
    }

    public Integer getIdTerminal() {
        return this.idTerminal;
    }


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idPeca == null) ? 0 : idPeca.hashCode());
		result = prime * result
				+ ((idTerminal == null) ? 0 : idTerminal.hashCode());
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
		TerminalPecaAcertoEstoque other = (TerminalPecaAcertoEstoque) obj;
		if (idPeca == null) {
			if (other.idPeca != null)
				return false;
		} else if (!idPeca.equals(other.idPeca))
			return false;
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		return true;
	}

}
