/*
 * Read-only entity for rows that give a status description and how many recent log messages fall
 * under it. Rows come from the native query in FIND_BY_TOTAL_TRANSACOES_SQL, mapped by column name
 * through totalTransacoesMapping. All columns are non-insertable and non-updatable, so instances
 * only carry query results. Equality and hashing rest on id alone, which the query fills from
 * ROWNUM, so rows with the same description remain separate objects.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Binds the query's ID, DESCRICAO and TOTAL columns to the same-named fields of this entity.
 */
@SqlResultSetMapping(
	    name = "totalTransacoesMapping",
	    entities = {
	        @EntityResult(entityClass = TotalTransacoes.class
	        )
	    }
	)
@Entity
public class TotalTransacoes implements Serializable {

	private static final long serialVersionUID = -3481351860459526876L;
	
	// Comes from one of three places. It is an ERRO name looked up by service error code and
	// system when CD_SISTEM_MSG is non-zero (NVL treats null as 0). It is a fixed "awaiting ack"
	// text when the acknowledgement code is null. Otherwise it is an ERRO name looked up by
	// acknowledgement code under system 7.
	@Column(name = "DESCRICAO", updatable=false, insertable=false, nullable = false)
    private String descricao;
    // Sum of per-group message counts for one description within one branch of the query.
    @Column(name = "TOTAL", updatable=false, insertable=false, nullable = false)
    private Integer total;
    // A row number and not a stored key. It is unique only within one query result, so it must not
    // be compared across separate runs.
    @Column(name = "ID", updatable=false, insertable=false, nullable = false)
    @Id
    private Integer id;
    
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    // Hashes only id, so it stays consistent with equals.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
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
        TotalTransacoes other = (TotalTransacoes ) obj;
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;
        return true;
    }

    // The query has two branches joined by UNION ALL. Each branch takes messages of active types
    // started within the last five minutes (5/1440 of a day). The first branch keeps messages that
    // have an acknowledgement code. The second keeps messages with none that finished within the
    // last thirty seconds (0.5/1440 of a day). Each branch counts terminals per message, type,
    // error and system group, then sums those counts per description. UNION ALL keeps both branch
    // rows even when they share a description. Tables are unqualified, unlike the total query.
    // ROWNUM adds ID, and the outer query orders rows by TOTAL descending.
    public static final String FIND_BY_TOTAL_TRANSACOES_SQL = 
    		"SELECT ROWNUM ID, AUX2.* "+
    		"FROM ("+ 
    		"     SELECT"+
                "         AUX.DESCRICAO,"+
                "         SUM(AUX.TOTAL) AS TOTAL"+
            "     FROM"+
           "     ("+        
            "           SELECT"+
            "                  TMS.DS_TIPMEN_MSG,"+
            "                  LSM.DS_MSGINF_MSG,"+
            "                  CASE WHEN NVL(LSM.CD_SISTEM_MSG, 0) <> 0 THEN"+ 
            "                  ("+
            "                      SELECT ER.NM_ERRERR_ERR FROM ERRO ER"+ 
            "                       WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRSER_MSG AND ER.ID_SISTEM_SIS = LSM.CD_SISTEM_MSG"+
            "                  )"+
            "                  ELSE"+ 
            "                     CASE WHEN LSM.CD_ERRACK_MSG IS NULL THEN"+ 
            "                         'AGUARDANDO ACK'"+
            "                     ELSE ("+

            "                               SELECT ER.NM_ERRERR_ERR FROM ERRO ER"+ 
            "                               WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRACK_MSG AND ER.ID_SISTEM_SIS = 7"+
            "                          )"+
            "                     END"+
            "                  END AS DESCRICAO,"+
            "                  COUNT(LSM.ID_TERMIN_MSG) AS TOTAL"+
            "             FROM LOG_STATUS_MSG LSM,"+
            "                  TERMINAL       TER,"+
            "                  TIPO_TERMINAL  TTR,"+
            "                  TIPO_MENSAGEM  TMS"+
            "            WHERE LSM.ID_TERMIN_MSG = TER.ID_TERMIN_TER"+
            "              AND TTR.ID_TIPTER_TTR = TER.ID_TIPTER_TTR"+
            "              AND LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG"+
            "              AND TMS.FL_ATIVOS_MSG = 'S'"+
            "              AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440))"+
            "              AND LSM.CD_ERRACK_MSG IS NOT NULL"+
            "            GROUP BY LSM.DS_MSGINF_MSG,"+
            "                     TMS.DS_TIPMEN_MSG,"+
            "                     LSM.CD_ERRSER_MSG,"+
            "                     LSM.CD_SISTEM_MSG,"+
            "                     LSM.CD_ERRACK_MSG"+
            "     ) AUX"+
            "     GROUP BY"+
            "         AUX.DESCRICAO" +     
            "     UNION ALL"+
            "     SELECT"+
            "         AUX.DESCRICAO,"+
            "         SUM(AUX.TOTAL) AS TOTAL"+
            "     FROM"+
            "     ("+            
            "           SELECT"+
            "                  TMS.DS_TIPMEN_MSG,"+
            "                  LSM.DS_MSGINF_MSG,"+
            "                  CASE WHEN NVL(LSM.CD_SISTEM_MSG, 0) <> 0 THEN"+
            "                 ("+              
            "                      SELECT ER.NM_ERRERR_ERR FROM ERRO ER"+
            "                       WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRSER_MSG AND ER.ID_SISTEM_SIS = LSM.CD_SISTEM_MSG"+
            "                  )"+
            "                  ELSE"+
            "                     CASE WHEN LSM.CD_ERRACK_MSG IS NULL THEN"+
            "                         'AGUARDANDO ACK POR MAIS DE 30 SEGUNDOS'"+
            "                     ELSE ("+

            "                          SELECT ER.NM_ERRERR_ERR FROM ERRO ER"+
            "                          WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRACK_MSG AND ER.ID_SISTEM_SIS = 7"+
            "                          )"+
            "                     END"+
            "                  END AS DESCRICAO,"+
            "                  COUNT(LSM.ID_TERMIN_MSG) AS TOTAL"+
            "             FROM LOG_STATUS_MSG LSM,"+
            "                  TERMINAL       TER,"+
            "                  TIPO_TERMINAL  TTR,"+
            "                  TIPO_MENSAGEM  TMS"+
            "            WHERE"+
            "                LSM.ID_TERMIN_MSG = TER.ID_TERMIN_TER"+
            "                AND TTR.ID_TIPTER_TTR = TER.ID_TIPTER_TTR"+
            "                AND LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG"+
            "                AND TMS.FL_ATIVOS_MSG = 'S'"+
            "                AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440))"+
            "                AND LSM.CD_ERRACK_MSG IS NULL"+
            "                AND (LSM.DT_FINALS_MSG >= (SYSDATE - ((0.5) / 1440)) AND LSM.CD_ERRACK_MSG IS NULL)"+
            "            GROUP BY LSM.DS_MSGINF_MSG,"+
            "                     TMS.DS_TIPMEN_MSG,"+
            "                     LSM.CD_ERRSER_MSG,"+
            "                     LSM.CD_SISTEM_MSG,"+
            "                     LSM.CD_ERRACK_MSG"+
            "     ) AUX"+
            "   GROUP BY \t\tAUX.DESCRICAO"+  
    		"   ) AUX2 ORDER BY AUX2.TOTAL DESC";
   
}
