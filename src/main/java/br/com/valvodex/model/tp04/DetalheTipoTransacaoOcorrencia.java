/*
 * Holds one read-only row of a native SQL report mapped through
 * detalheTipoTransacaoOcorrenciaMapping. The SQL counts message-log entries from the last five
 * minutes for one error description, groups them by a normalized info message, and numbers the
 * rows with ROWNUM. A caller runs FIND_BY_DETALHE_TIPO_TRANSACAO_OCORRENCIA_SQL as a native query
 * with that mapping and binds the same description to both positional parameters. No column is
 * insertable or updatable.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "detalheTipoTransacaoOcorrenciaMapping",entities = { @EntityResult(entityClass = DetalheTipoTransacaoOcorrencia.class) })
public class DetalheTipoTransacaoOcorrencia implements Serializable {

	private static final long serialVersionUID = -5199521403102171178L;
	
	// Both UNION branches read log rows joined to their TERMINAL and TIPO_TERMINAL, with a
	// TIPO_MENSAGEM whose FL_ATIVOS_MSG is 'S' and a start time at or after SYSDATE - 5/1440 days,
	// which is five minutes. The first branch keeps rows that have an ack code. The second keeps
	// rows without one whose end time is within 0.5/1440 days, which is thirty seconds. Each inner
	// query counts log rows per message, error codes and type. The outer query filters on the
	// description and sums those counts. UNION also drops rows identical across branches.
	public static final String FIND_BY_DETALHE_TIPO_TRANSACAO_OCORRENCIA_SQL = "SELECT "
			+ "ROWNUM ID, AUX2.* "
			+ "FROM ("
			+ "     SELECT "
			+ "         AUX.DESCRICAO, "
			+ "         TRIM(REPLACE(REPLACE(REPLACE(UPPER(TRANSLATE(DS_MSGINF_MSG, '1234567890.',' ')), '   ', ' '), '  ', ' '), '  ', ' ')) AS MENSAGEM_INFO, "
			+ "         SUM(AUX.TOTAL) AS TOTAL "
			+ "     FROM "
			+ "     (  "
			+ "         SELECT   "
			+ "                 TMS.DS_TIPMEN_MSG,   "
			+ "                 LSM.DS_MSGINF_MSG,  "
			+ "                 CASE WHEN NVL(LSM.CD_SISTEM_MSG, 0) <> 0 THEN  "
			+ "                 (   "
			+ "                     SELECT ER.NM_ERRERR_ERR FROM ERRO ER  "
			+ "                     WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRSER_MSG AND ER.ID_SISTEM_SIS = LSM.CD_SISTEM_MSG "
			+ "                 )   "
			+ "                 ELSE  "
			+ "                    CASE WHEN LSM.CD_ERRACK_MSG IS NULL THEN  "
			+ "                         'AGUARDANDO ACK' "
			+ "                     ELSE (  "
			+ "                               SELECT ER.NM_ERRERR_ERR FROM ERRO ER  "
			+ "                               WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRACK_MSG AND ER.ID_SISTEM_SIS = 7 "
			+ "                          ) "
			+ "                     END "
			+ "                 END AS DESCRICAO, "
			+ "                 COUNT(LSM.ID_TERMIN_MSG) AS TOTAL "
			+ "             FROM LOG_STATUS_MSG LSM, "
			+ "                 TERMINAL       TER, "
			+ "                 TIPO_TERMINAL  TTR, "
			+ "                 TIPO_MENSAGEM  TMS  "
			+ "           WHERE LSM.ID_TERMIN_MSG = TER.ID_TERMIN_TER "
			+ "             AND TTR.ID_TIPTER_TTR = TER.ID_TIPTER_TTR "
			+ "             AND LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG "
			+ "             AND TMS.FL_ATIVOS_MSG = 'S' "
			+ "             AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440)) "
			+ "             AND LSM.CD_ERRACK_MSG IS NOT NULL "
			+ "           GROUP BY LSM.DS_MSGINF_MSG, "
			+ "                    TMS.DS_TIPMEN_MSG, "
			+ "                    LSM.CD_ERRSER_MSG, "
			+ "                    LSM.CD_SISTEM_MSG, "
			+ "                    LSM.CD_ERRACK_MSG "
			+ "    ) AUX  "
			+ "     WHERE "
			+ "         AUX.DESCRICAO = ? "
			+ "     GROUP BY "
			+ "         AUX.DESCRICAO, "
			+ "         TRIM(REPLACE(REPLACE(REPLACE(UPPER(TRANSLATE(DS_MSGINF_MSG, '1234567890.', ' ')), '   ', ' '), '  ', ' '), '  ', ' ')) "
			+ "     UNION "
			+ "     SELECT "
			+ "         AUX.DESCRICAO, "
			+ "         TRIM(REPLACE(REPLACE(REPLACE(UPPER(TRANSLATE(DS_MSGINF_MSG, '1234567890.',' ')), '   ', ' '), '  ', ' '), '  ', ' ')) AS MENSAGEM_INFO, "
			+ "         SUM(AUX.TOTAL) AS TOTAL "
			+ "     FROM "
			+ "     (  "
			+ "         SELECT   "
			+ "                 TMS.DS_TIPMEN_MSG,   "
			+ "                 LSM.DS_MSGINF_MSG,  "
			+ "                 CASE WHEN NVL(LSM.CD_SISTEM_MSG, 0) <> 0 THEN  "
			+ "                 (   "
			+ "                     SELECT ER.NM_ERRERR_ERR FROM ERRO ER  "
			+ "                     WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRSER_MSG AND ER.ID_SISTEM_SIS = LSM.CD_SISTEM_MSG "
			+ "                 )   "
			+ "                 ELSE  "
			+ "                    CASE WHEN LSM.CD_ERRACK_MSG IS NULL THEN  "
			+ "                         'AGUARDANDO ACK POR MAIS DE 30 SEGUNDOS' "
			+ "                     ELSE (  "
			+ "                          SELECT ER.NM_ERRERR_ERR FROM ERRO ER  "
			+ "                          WHERE ER.ID_ERRERR_ERR = LSM.CD_ERRACK_MSG AND ER.ID_SISTEM_SIS = 7 "
			+ "                          ) "
			+ "                     END "
			+ "                 END AS DESCRICAO, "
			+ "                 COUNT(LSM.ID_TERMIN_MSG) AS TOTAL "
			+ "             FROM LOG_STATUS_MSG LSM, "
			+ "                 TERMINAL       TER, "
			+ "                 TIPO_TERMINAL  TTR, "
			+ "                 TIPO_MENSAGEM  TMS  "
			+ "           WHERE   "
			+ "               LSM.ID_TERMIN_MSG = TER.ID_TERMIN_TER "
			+ "               AND TTR.ID_TIPTER_TTR = TER.ID_TIPTER_TTR "
			+ "               AND LSM.CD_MENSAG_MSG = TMS.ID_TIPMEN_MSG "
			+ "               AND TMS.FL_ATIVOS_MSG = 'S' "
			+ "               AND LSM.DT_INICIO_MSG >= (SYSDATE - (5 / 1440)) "
			+ "               AND LSM.CD_ERRACK_MSG IS NULL "
			+ "               AND (LSM.DT_FINALS_MSG >= (SYSDATE - ((0.5) / 1440)) AND LSM.CD_ERRACK_MSG IS NULL) "
			+ "           GROUP BY LSM.DS_MSGINF_MSG, "
			+ "                    TMS.DS_TIPMEN_MSG, "
			+ "                    LSM.CD_ERRSER_MSG, "
			+ "                    LSM.CD_SISTEM_MSG, "
			+ "                    LSM.CD_ERRACK_MSG "
			+ "    ) AUX "
			+ "    WHERE "
			+ "        AUX.DESCRICAO = ? "
			+ "    GROUP BY "
			+ "        AUX.DESCRICAO, "
			+ "        TRIM(REPLACE(REPLACE(REPLACE(UPPER(TRANSLATE(DS_MSGINF_MSG, '1234567890.', ' ')), '   ', ' '), '  ', ' '), '  ', ' ')) "
			+ ") AUX2";

	// ROWNUM numbers the outer result from 1 on each execution, so an id identifies a row only
	// within one query result.
	@Id
	@Column(name = "ID", insertable = false, updatable = false, nullable = false)
	private Integer id;

	// Resolved in SQL. When CD_SISTEM_MSG is non-zero, it is the ERRO name for CD_ERRSER_MSG in
	// that system. Otherwise it is a fixed text when no ack code exists, or else the ERRO name for
	// CD_ERRACK_MSG with system 7.
	@Column(name = "DESCRICAO", insertable = false, updatable = false, nullable = false)
	private String descricao;

	// Built by TRANSLATE, which turns '1' into a space and deletes the other digits and dots,
	// followed by uppercasing, collapsing runs of spaces and trimming. For example "Erro 12.5 no
	// terminal" becomes "Erro   no terminal" with three spaces, then "ERRO NO TERMINAL", so
	// messages that differ only in their numbers are counted together.
	@Column(name = "MENSAGEM_INFO", insertable = false, updatable = false, nullable = false)
	private String mensagemInfo;

	// Sum of the inner per-group counts for this description and normalized message.
	@Column(name = "TOTAL", insertable = false, updatable = false, nullable = false)
	private Integer total;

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

	public void setMensagemInfo(String mensagemInfo) {
		this.mensagemInfo = mensagemInfo;
	}

	public String getMensagemInfo() {
		return mensagemInfo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the ROWNUM id is hashed, matching equals, so rows at the same position in different
		// executions compare equal even when their content differs.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DetalheTipoTransacaoOcorrencia other = (DetalheTipoTransacaoOcorrencia) obj;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

}
