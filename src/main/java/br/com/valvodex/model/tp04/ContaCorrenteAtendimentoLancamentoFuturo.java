/*
 * Read-only JPA entity that receives the rows of the native Oracle query in
 * LISTA_CONTACORRENTE_LANCAMENTO_FUTURO, bound through the result-set mapping declared on the
 * class. The query nets LANCAMENTO_CONTROLE_PROCESS entries per transaction day and
 * CONTA_CORRENTE_TIPO_MOVTO type. It then removes the groups whose earliest processing date falls
 * before tomorrow. Every column is neither insertable nor updatable, and both dates arrive as
 * dd/mm/yyyy text. Identity is the ROWNUM of each execution, so the id, and equals/hashCode built
 * on it, only tell rows apart within one result list.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ContaCorrenteAtendimentoLancamentoFuturoMapping", entities = { @EntityResult(entityClass = ContaCorrenteAtendimentoLancamentoFuturo.class) })
public class ContaCorrenteAtendimentoLancamentoFuturo implements Serializable {

	private static final long serialVersionUID = 1216867385547843384L;

	// Filled from ROWNUM, so values run 1..n in the query's sort order and restart on every
	// execution; it is not a stored key.
	@Id
	@Column(name = "id", updatable = false, nullable = false, insertable = false)
	private Integer id;

	// Already formatted dd/mm/yyyy by TO_CHAR, so comparing these strings is not chronological;
	// the query does the ordering before formatting.
	@Column(name = "DT_TRANSA_TRA", updatable = false, nullable = false, insertable = false)
	private String dataTransacao;

	// Movement type key; together with the transaction day it defines a group, but the entity's
	// identity is still the row number.
	@Column(name = "ID_CCTIMO_CTM", updatable = false, nullable = false, insertable = false)
	private Integer idcctimo;

	@Column(name = "DS_CCTIMO_CTM", updatable = false, nullable = false, insertable = false)
	private String descricao;

	// Earliest processing date in the group, also dd/mm/yyyy text; the MINUS keeps groups where it
	// is tomorrow or later.
	@Column(name = "DT_PROCES_AGR", updatable = false, nullable = false, insertable = false)
	private String dataProcessamento;

	// Net signed total of the group: 'C' movements add, 'D' movements subtract, and any other flag
	// counts as zero. Example: C 100, C 30 and D 50 on one day and type give 80.0.
	@Column(name = "VL_LENCPA_LCP", updatable = false, nullable = false, insertable = false)
	private Double valor;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDataTransacao() {
		return dataTransacao;
	}

	public void setDataTransacao(String dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Integer getIdcctimo() {
		return idcctimo;
	}

	public void setIdcctimo(Integer idcctimo) {
		this.idcctimo = idcctimo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDataProcessamento() {
		return dataProcessamento;
	}

	public void setDataProcessamento(String dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	// Depends only on id: 31 when id is null, otherwise 31 + id.hashCode(), so id 5 gives 36; this
	// agrees with equals, which also compares only id.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	// Equal when both objects have exactly the same class and their ids are equal or both null;
	// other fields are ignored, so rows holding the same ROWNUM from different executions compare
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ContaCorrenteAtendimentoLancamentoFuturo other = (ContaCorrenteAtendimentoLancamentoFuturo) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	// Shape: (reimbursed 'S' branch UNION 'N' branch) MINUS (the same two branches kept only where
	// DT_PROCES_AGR < TRUNC(SYSDATE + 1)), inside an outer select that numbers rows and formats
	// dates. Each branch keeps entries with null ID_LEMVTO_LEM, matching :idGestor, with exactly
	// one of FL_PREPAG_LCP/FL_AGENDA_LCP set to 'S', plus the :idsLojaEndecos condition. A group
	// first processed tomorrow survives; one processed today is subtracted. The ORDER BY works on
	// date values inside the inline view, so ROWNUM follows chronological order and TO_CHAR is
	// applied afterwards.
	public static final String LISTA_CONTACORRENTE_LANCAMENTO_FUTURO =
			 "SELECT ROWNUM as id,"
			+ "TO_CHAR(DT_TRANSA_TRA,'dd/mm/yyyy') AS DT_TRANSA_TRA,     "
			+ "ID_CCTIMO_CTM,    "
			+ "DS_CCTIMO_CTM,      "
			+ "TO_CHAR(DT_PROCES_AGR,'dd/mm/yyyy') as DT_PROCES_AGR,      "
			+ "VL_LENCPA_LCP "
			+ "FROM     (      "
			+ "( SELECT      "
			+ "TRUNC(TRA.DT_TRANSA_TRA) AS DT_TRANSA_TRA,      "
			+ "CTM.ID_CCTIMO_CTM AS ID_CCTIMO_CTM,      "
			+ "MIN(CTM.DS_CCTIMO_CTM) AS DS_CCTIMO_CTM, "
			+ "MIN(LAF.DT_PROCES_LCP) AS DT_PROCES_AGR,      "
			+ "SUM(CASE TLM.FL_TLEMVT_TLM         "
			+ "WHEN 'C' THEN LAF.VL_LENCPA_LCP         "
			+ "WHEN 'D' THEN LAF.VL_LENCPA_LCP * -1         "
			+ "ELSE          "
			+ "0        "
			+ "END) AS VL_LENCPA_LCP   "
			+ "FROM LANCAMENTO_CONTROLE_PROCESS LAF  "
			+ "INNER JOIN TRANSACAO_ITEM TRI ON (LAF.ID_TRAITE_TRI = TRI.ID_TRAITE_TRI)  "
			+ "INNER JOIN TRANSACAO TRA ON (TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA)  "
			+ "INNER JOIN LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN)  "
			+ "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LAF.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM)  "
			+ "INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM)  "
			+ "WHERE      "
			+ "LAF.ID_LEMVTO_LEM IS NULL    "
			+ "AND LAF.ID_GESTOR_GES = :idGestor    "
			+ "AND LAF.FL_REEMBO_LCP = 'S'     "
			+ "AND (                   "
			+ "(LAF.FL_PREPAG_LCP = 'S' AND LAF.FL_AGENDA_LCP = 'N') OR                   "
			+ "(LAF.FL_PREPAG_LCP = 'N' AND LAF.FL_AGENDA_LCP = 'S')                "
			+ ")    "
			+ "AND :idsLojaEndecos  "
			+ "GROUP BY TRUNC(TRA.DT_TRANSA_TRA),       "
			+ "CTM.ID_CCTIMO_CTM,       "
			+ "LAF.FL_REEMBO_LCP  "
			+ "UNION   "
			  + "SELECT              "
					  + "TRUNC(TRA.DT_TRANSA_TRA) AS DT_TRANSA_TRA,       "
			          + "CTM.ID_CCTIMO_CTM AS ID_CCTIMO_CTM,      "
			          + "MIN(CTM.DS_CCTIMO_CTM) AS DS_CCTIMO_CTM,  "
			          + "MIN(LAF.DT_PROCES_LCP) AS DT_PROCES_AGR,       "
			          + "SUM(CASE TLM.FL_TLEMVT_TLM          "
			          + "WHEN 'C' THEN LAF.VL_LENCPA_LCP         "
			          + "WHEN 'D' THEN LAF.VL_LENCPA_LCP * -1         "
					  + "ELSE          "
			          + "0        "
			          + "END) AS VL_LENCPA_LCP   "
			          + "FROM LANCAMENTO_CONTROLE_PROCESS LAF   "
			          + "INNER JOIN TRANSACAO_ITEM TRI ON (LAF.ID_TRAITE_TRI = TRI.ID_TRAITE_TRI)   "
			          + "INNER JOIN TRANSACAO TRA ON (TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA)  "
			          + "INNER JOIN LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN)  "
			          + "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LAF.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM)  "
			          + "INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM)   "
			          + "WHERE     "
			          + "LAF.ID_LEMVTO_LEM IS NULL    "
			          + "AND LAF.ID_GESTOR_GES = :idGestor    "
			          + "AND LAF.FL_REEMBO_LCP = 'N'     "
			          + "AND (                  "
			          + "(LAF.FL_PREPAG_LCP = 'S' AND LAF.FL_AGENDA_LCP = 'N') OR                   "
			          + "(LAF.FL_PREPAG_LCP = 'N' AND LAF.FL_AGENDA_LCP = 'S')             "
			          + ")      "
			          + "AND :idsLojaEndecos   "
			          + "GROUP BY TRUNC(TRA.DT_TRANSA_TRA),       "
			          + "CTM.ID_CCTIMO_CTM,       "
			          + "LAF.FL_REEMBO_LCP)  "
			+ "MINUS  "
			+ "SELECT AUX.DT_TRANSA_TRA,      "
			+ "AUX.ID_CCTIMO_CTM,      "
			+ "AUX.DS_CCTIMO_CTM,      "
			+ "AUX.DT_PROCES_AGR,      "
			+ "AUX.VL_LENCPA_LCP   "
			+ "FROM (SELECT       "
			+ "TRUNC(TRA.DT_TRANSA_TRA) AS DT_TRANSA_TRA,          "
			+ "CTM.ID_CCTIMO_CTM AS ID_CCTIMO_CTM,          "
			+ "MIN(CTM.DS_CCTIMO_CTM) AS DS_CCTIMO_CTM,          "
			+ "MIN(LAF.DT_PROCES_LCP) AS DT_PROCES_AGR,          "
			+ "SUM(CASE TLM.FL_TLEMVT_TLM             "
			+ "WHEN 'C' THEN LAF.VL_LENCPA_LCP             "
			+ "WHEN 'D' THEN LAF.VL_LENCPA_LCP * -1             "
			+ "ELSE          "
			+ "0            "
			+ "END) AS VL_LENCPA_LCP      "
			+ "FROM LANCAMENTO_CONTROLE_PROCESS LAF      "
			+ "INNER JOIN TRANSACAO_ITEM TRI ON (LAF.ID_TRAITE_TRI = TRI.ID_TRAITE_TRI)      "
			+ "INNER JOIN TRANSACAO TRA ON (TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA)      "
			+ "INNER JOIN LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN)      "
			+ "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LAF.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM)      "
			+ "INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM)      "
			+ "WHERE         "
			+ "LAF.ID_LEMVTO_LEM IS NULL        "
			+ "AND LAF.ID_GESTOR_GES = :idGestor  /* ID GESTOR */        "
			+ "AND LAF.FL_REEMBO_LCP = 'S'        "
			+ "AND (            "
			+ "(LAF.FL_PREPAG_LCP = 'S' AND LAF.FL_AGENDA_LCP = 'N') OR            "
			+ "(LAF.FL_PREPAG_LCP = 'N' AND LAF.FL_AGENDA_LCP = 'S')          "
			+ ")        "
			+ "AND :idsLojaEndecos      "
			+ "GROUP BY TRUNC(TRA.DT_TRANSA_TRA),           "
			+ "CTM.ID_CCTIMO_CTM,           "
			+ "LAF.FL_REEMBO_LCP       "
			+ "UNION  "
			+ "SELECT         "
			+ "TRUNC(TRA.DT_TRANSA_TRA) AS DT_TRANSA_TRA,          "
			+ "CTM.ID_CCTIMO_CTM AS ID_CCTIMO_CTM,          "
			+ "MIN(CTM.DS_CCTIMO_CTM) AS DS_CCTIMO_CTM,          "
			+ "MIN(LAF.DT_PROCES_LCP) AS DT_PROCES_AGR,          "
			+ "SUM(CASE TLM.FL_TLEMVT_TLM             "
			+ "WHEN 'C' THEN LAF.VL_LENCPA_LCP             "
			+ "WHEN 'D' THEN LAF.VL_LENCPA_LCP * -1             "
			+ "ELSE          "
			+ "0            "
			+ "END) AS VL_LENCPA_LCP       "
			+ "FROM LANCAMENTO_CONTROLE_PROCESS LAF      "
			+ "INNER JOIN TRANSACAO_ITEM TRI ON (LAF.ID_TRAITE_TRI = TRI.ID_TRAITE_TRI)      "
			+ "INNER JOIN TRANSACAO TRA ON (TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA)      "
			+ "INNER JOIN LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN)      "
			+ "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LAF.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM)      "
			+ "INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM)      "
			+ "WHERE       "
			+ "LAF.ID_LEMVTO_LEM IS NULL      "
			+ "/*AND LAF.FL_PROCES_LAF = 'N'*/       "
			+ "/*AND LAF.FL_AGENDA_LCP = 'S'  /* FIXO */       "
			+ "AND LAF.ID_GESTOR_GES = :idGestor        "
			+ "AND LAF.FL_REEMBO_LCP = 'N'               "
			+ "AND (            "
			+ "(LAF.FL_PREPAG_LCP = 'S' AND LAF.FL_AGENDA_LCP = 'N') OR            "
			+ "(LAF.FL_PREPAG_LCP = 'N' AND LAF.FL_AGENDA_LCP = 'S')         "
			+ ")         "
			+ "AND :idsLojaEndecos      "
			+ "GROUP BY TRUNC(TRA.DT_TRANSA_TRA),           "
			+ "CTM.ID_CCTIMO_CTM,           "
			+ "LAF.FL_REEMBO_LCP) AUX  "
			+ "WHERE AUX.DT_PROCES_AGR < TRUNC(SYSDATE + 1) /* FIXO */  "
			+ "ORDER BY DT_TRANSA_TRA,      "
			+ "DT_PROCES_AGR"
			+ ")";

}
