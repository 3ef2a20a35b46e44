/*
 * Read-only entity holding one row of success and error counts for log messages of active message
 * types started in the last five minutes. The counts come from the native query in
 * FIND_BY_TOTAL_GERAL_TRANSACOES_SQL, whose columns match this class's column names. Every column
 * is non-insertable and non-updatable, so instances only carry query results. Identity for equals
 * and hashCode rests on id alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Names a result mapping that binds the native query's ID, TOTAL_SUCESSO and TOTAL_ERRO columns to
 * this entity's fields by column name.
 */
@SqlResultSetMapping(
	    name = "totalGeralTransacoesMapping",
	    entities = {
	        @EntityResult(entityClass = TotalGeralTransacoes.class
	        )
	    }
	)
@Entity
public class TotalGeralTransacoes implements Serializable {

	private static final long serialVersionUID = 2951800461218022873L;
	
	// Filled by ROWNUM. Because the query returns a single row, the value is 1.
	@Column(name = "ID", updatable=false, insertable=false, nullable = false)
    @Id
    private Integer id;
    @Column(name = "TOTAL_SUCESSO", updatable=false, insertable=false, nullable = false)
    private Integer totalSucesso;
    @Column(name = "TOTAL_ERRO", updatable=false, insertable=false, nullable = false)
    private Integer totalErro;
    
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setTotalSucesso(Integer totalSucesso) {
        this.totalSucesso = totalSucesso;
    }

    public Integer getTotalSucesso() {
        return totalSucesso;
    }

    public void setTotalErro(Integer totalErro) {
        this.totalErro = totalErro;
    }

    public Integer getTotalErro() {
        return totalErro;
    }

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
        TotalGeralTransacoes other = (TotalGeralTransacoes ) obj;
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;
        return true;
    }

    // Cross-joins four single-row COUNT subqueries, so the result is always exactly one row. Every
    // subquery keeps rows whose message type has FL_ATIVOS_MSG 'S' and whose start time is within
    // SYSDATE - 5/1440, which is five minutes because Oracle date arithmetic counts in days. soma1
    // counts acknowledgement code 0 and soma3 counts non-zero codes. These are added to soma2 and
    // soma4 to give TOTAL_SUCESSO and TOTAL_ERRO. The 0.5/1440 term is thirty seconds. Table names
    // are qualified with the jloja_adm schema.
    public static final String FIND_BY_TOTAL_GERAL_TRANSACOES_SQL =
    		"SELECT ROWNUM ID, soma1.total + soma2.total AS TOTAL_SUCESSO,     soma3.total + soma4.total AS TOTAL_ERRO FROM     (SELECT         COUNT(*) as total     FROM         jloja_adm.LOG_STATUS_MSG LSM,         jloja_adm.TIPO_MENSAGEM TMS     WHERE LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG     AND TMS.FL_ATIVOS_MSG = 'S'     AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440))     AND LSM.CD_ERRACK_MSG IS NOT NULL     AND LSM.CD_ERRACK_MSG = 0     )  soma1,     (SELECT         COUNT(*) as total     FROM      jloja_adm.LOG_STATUS_MSG LSM,         jloja_adm.TIPO_MENSAGEM  TMS     WHERE LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG     AND TMS.FL_ATIVOS_MSG = 'S'     AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440))     AND LSM.CD_ERRACK_MSG IS NULL     AND (LSM.DT_FINALS_MSG >= (SYSDATE - ((0.5) / 1440)) AND LSM.CD_ERRACK_MSG IS NULL)     AND LSM.CD_ERRACK_MSG = 0     ) soma2,     (SELECT          COUNT(*) as total      FROM          jloja_adm.LOG_STATUS_MSG LSM,          jloja_adm.TIPO_MENSAGEM  TMS      WHERE LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG      AND TMS.FL_ATIVOS_MSG = 'S'      AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440))      AND LSM.CD_ERRACK_MSG IS NOT NULL      AND LSM.CD_ERRACK_MSG <> 0      ) soma3,      (SELECT          COUNT(*) as total      FROM          jloja_adm.LOG_STATUS_MSG LSM,          jloja_adm.TIPO_MENSAGEM  TMS     WHERE LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG      AND TMS.FL_ATIVOS_MSG = 'S'      AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440))          AND LSM.CD_ERRACK_MSG IS NULL      AND (LSM.DT_FINALS_MSG >= (SYSDATE - ((0.5) / 1440)) AND LSM.CD_ERRACK_MSG IS NULL)      AND LSM.CD_ERRACK_MSG <> 0  ) soma4"; 
   
}
