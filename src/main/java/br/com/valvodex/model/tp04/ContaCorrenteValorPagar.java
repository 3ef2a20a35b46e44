/*
 * Holds one row of a native Oracle query that lists the amounts still to be settled for a
 * manager's store addresses, one row per transaction day and current-account movement type. The
 * query constant unions two branches over launches not yet tied to a store movement. One branch
 * takes refund launches. The other takes non-refund launches that are either prepaid or scheduled,
 * but not both. The union is then filtered by processing date. Rows reach the read-only fields
 * through the named result set mapping, and equality and hashing use only the emitted row number.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@SqlResultSetMapping(name = "ContaCorrenteValorPagarMapping", entities = @EntityResult(entityClass = ContaCorrenteValorPagar.class))
@Entity
public class ContaCorrenteValorPagar implements Serializable {
	
	private static final long serialVersionUID = -6543804743200063589L;
	
	/**
	 * Filled from ROWNUM, which Oracle assigns in the outer block before its ORDER BY. The id
	 * therefore reflects the order rows leave the union, not necessarily the sorted order, and it
	 * is unique only within one result.
	 */
	@Id
	@Column(updatable = false, insertable = false, name = "id",nullable = false)
	private Integer id;
	
	/**
	 * Transaction day as 'dd/mm/yyyy' text, taken after TRUNC so the time of day is dropped.
	 */
	@Column(updatable = false, insertable = false, name = "DT_TRANSA_TRA",nullable = false)
	private String dataTransacao;
	
	@Column(updatable = false, insertable = false, name = "DS_CCTIMO_CTM",nullable = false)
	private String descricao;
	
	/**
	 * Earliest processing date among the group's launches, as text. The outer filter compares the
	 * unformatted date from the union.
	 */
	@Column(updatable = false, insertable = false, name = "DT_PROCES_AGR",nullable = false)
	private String dataProcessamento;
	
	/**
	 * Net of the group: 'C' launches add, 'D' launches subtract and other flags add 0. For
	 * example, credits of 100.00 and 20.00 with a debit of 30.00 give 90.00.
	 */
	@Column(updatable = false, insertable = false, name = "VL_LENCPA_LCP",nullable = false)
	private Double valor;
	

	/**
	 * Both branches group by truncated day, movement type and refund flag, and use MIN to carry
	 * one description and the earliest processing date per group. UNION merges rows that come out
	 * identical from both branches, because the refund flag is grouped but not selected.
	 * :idsLojaEndecos follows its column with no operator, so its replacement must supply the
	 * comparison, such as an IN list. :interval sits inside TRUNC(SYSDATE ...) and must become an
	 * arithmetic term. Only groups whose earliest processing date falls before that truncated day
	 * are kept.
	 */
	public static final String VALORAAPAGAR = " SELECT ROWNUM as id,  TO_CHAR(DT_TRANSA_TRA, 'dd/mm/yyyy') AS DT_TRANSA_TRA,"
			+ "  ID_CCTIMO_CTM,"
			+ "  DS_CCTIMO_CTM,"
			+ "  TO_CHAR(DT_PROCES_AGR, 'dd/mm/yyyy') AS DT_PROCES_AGR,"
			+ "  VL_LENCPA_LCP"
			+ "  FROM (SELECT TRUNC(TRA.DT_TRANSA_TRA) AS DT_TRANSA_TRA,"
			+ " \t\t\tCTM.ID_CCTIMO_CTM AS ID_CCTIMO_CTM,"
			+ "            MIN(CTM.DS_CCTIMO_CTM) AS DS_CCTIMO_CTM,"
			+ "           MIN(LAF.DT_PROCES_LCP) AS DT_PROCES_AGR,"
			+ "           SUM(CASE TLM.FL_TLEMVT_TLM"
			+ "                 WHEN 'C' THEN"
			+ "                  LAF.VL_LENCPA_LCP"
			+ "                 WHEN 'D' THEN"
			+ "                  LAF.VL_LENCPA_LCP * -1"
			+ "                 ELSE"
			+ "                  0"
			+ "               END) AS VL_LENCPA_LCP"
			+ "      FROM LANCAMENTO_CONTROLE_PROCESS LAF"
			+ "     INNER JOIN TRANSACAO_ITEM TRI ON (LAF.ID_TRAITE_TRI ="
			+ "                                      TRI.ID_TRAITE_TRI)"
			+ "     INNER JOIN TRANSACAO TRA ON (TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA)"
			+ "     INNER JOIN LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN ="
			+ "                                     LEN.ID_LOJAEN_LEN)"
			+ "     INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LAF.ID_TLEMVT_TLM ="
			+ "                                               TLM.ID_TLEMVT_TLM)"
			+ "     INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM ="
			+ "                                                 CTM.ID_CCTIMO_CTM)"
			+ "     WHERE LAF.ID_LEMVTO_LEM IS NULL"
			+ "        AND LAF.ID_GESTOR_GES = :idGestor /* GESTOR */"
			+ "       AND LAF.FL_REEMBO_LCP = 'S'"
			+ "       AND LAF.ID_LOJAEN_LEN :idsLojaEndecos"
			+ "      GROUP BY TRUNC(TRA.DT_TRANSA_TRA),"
			+ "                CTM.ID_CCTIMO_CTM,"
			+ "               LAF.FL_REEMBO_LCP"
			+ "     UNION"
			+ "    SELECT TRUNC(TRA.DT_TRANSA_TRA) AS DT_TRANSA_TRA,"
			+ "           CTM.ID_CCTIMO_CTM AS ID_CCTIMO_CTM,"
			+ "           MIN(CTM.DS_CCTIMO_CTM) AS DS_CCTIMO_CTM,"
			+ "           MIN(LAF.DT_PROCES_LCP) AS DT_PROCES_AGR,"
			+ "           SUM(CASE TLM.FL_TLEMVT_TLM"
			+ "                 WHEN 'C' THEN"
			+ "                  LAF.VL_LENCPA_LCP"
			+ "                 WHEN 'D' THEN"
			+ "                  LAF.VL_LENCPA_LCP * -1"
			+ "                 ELSE"
			+ "                  0"
			+ "               END) AS VL_LENCPA_LCP"
			+ "      FROM LANCAMENTO_CONTROLE_PROCESS LAF"
			+ "     INNER JOIN TRANSACAO_ITEM TRI ON (LAF.ID_TRAITE_TRI ="
			+ "                                      TRI.ID_TRAITE_TRI)"
			+ "     INNER JOIN TRANSACAO TRA ON (TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA)"
			+ "     INNER JOIN LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN ="
			+ "                                     LEN.ID_LOJAEN_LEN)"
			+ "     INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LAF.ID_TLEMVT_TLM ="
			+ "                                               TLM.ID_TLEMVT_TLM)"
			+ "     INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM ="
			+ "                                                 CTM.ID_CCTIMO_CTM)"
			+ "     WHERE LAF.ID_LEMVTO_LEM IS NULL /*AND LAF.FL_PROCES_LAF = 'N'*/ /*AND LAF.FL_AGENDA_LCP = 'S' /* FIXO */"
			+ "       AND LAF.ID_GESTOR_GES = :idGestor /* GESTOR */"
			+ "       AND LAF.FL_REEMBO_LCP = 'N'"
			+ "       AND ((LAF.FL_PREPAG_LCP = 'S' AND LAF.FL_AGENDA_LCP = 'N') OR"
			+ "           (LAF.FL_PREPAG_LCP = 'N' AND LAF.FL_AGENDA_LCP = 'S'))"
			+ "       AND LAF.ID_LOJAEN_LEN :idsLojaEndecos  GROUP BY TRUNC(TRA.DT_TRANSA_TRA),"
			+ "             CTM.ID_CCTIMO_CTM,"
			+ "             LAF.FL_REEMBO_LCP) AUX"
			+ "  WHERE AUX.DT_PROCES_AGR < TRUNC(SYSDATE :interval) /*sysdate +1 default*/ ORDER BY DT_TRANSA_TRA, DT_PROCES_AGR";

	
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


	/**
	 * Hashes only id, consistent with equals: a null id gives 31, otherwise 31 plus the Integer's
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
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
		ContaCorrenteValorPagar other = (ContaCorrenteValorPagar) obj;
		// Instances whose ids are both null are equal, so unpopulated objects all compare equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
