/*
 * Read-only result row for a native Oracle report that totals refund values per day for the stores
 * of the given networks. The report merges item-level transaction totals with totals from a second
 * transaction table. The SQL lives in SQL_ARQUIVO_TOTAL_ULTRAGAZ, and the class is registered as
 * the entity of the result-set mapping "ArquivoUltragazDadosMatrixMapping", which a native query
 * uses to turn each row into an instance. Every column is declared neither insertable nor
 * updatable, so instances only come from that query.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(entities = { @EntityResult(entityClass = ArquivoUltragazDadosMatrix.class)}, name = "ArquivoUltragazDadosMatrixMapping")
public class ArquivoUltragazDadosMatrix implements Serializable{	
	private static final long serialVersionUID = 1070833153005590839L;
	
 
// Binding order: :inRede appears in both branches, and the four positional dates go start then end
// for the item branch, then start then end for the other branch. The outer ROWNUM numbers the rows
// of the finished union, so id is a row position that changes with the result, not a database key.
// The UNION takes its column names from the first branch, so the second branch's VALOR arrives as
// valorRecarga. Being UNION rather than UNION ALL, two identical (date, total) rows from the two
// branches collapse into one. TO_CHAR with '999999999.99' pads a sign position that trim removes,
// so 1234.5 becomes "1234.50". Values with more than nine integer digits print as '#' characters.
// ORDER BY DATA sorts the dd/mm/yyyy text, so rows are ordered by day digits before month. Adding
// 0 to ID_STATRA_STR turns it into an expression, which keeps Oracle from using an index on that
// column for this filter.
public static final String SQL_ARQUIVO_TOTAL_ULTRAGAZ = " select   ROWNUM as id, DATALOTE,DATA,valorRecarga,trim(TO_CHAR(valorRecarga,'999999999.99')) AS valorRecargaString,'' FILIAL,'' CFD,'' REDE "+
" from ( "+
	
	"SELECT TO_CHAR(TRA.DT_FINALI_TRA, 'ddmmyyyy') DATALOTE,    "+
        "TO_CHAR(TRA.DT_FINALI_TRA, 'dd/mm/yyyy') DATA, "+
        "SUM(PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO(TRI.ID_TRAITE_TRI)) AS valorRecarga "+
"FROM LOJA                   LOJ,      "+
     "LOJA_ENDERECO          LEN,      "+
     "LOJA_ENDERECO_AUXILIAR LEA,      "+
     "TRANSACAO              TRA,      "+
     "TRANSACAO_ITEM         TRI,      "+
     "INSUMO_SERVICO         ISR,      "+
     "INSUMO                 INS,      "+
     "REDE_LOJA              RED,      "+
     "LOJA                   LOJ_RED  "+
"WHERE LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ   "+
"AND TRA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN   "+
"AND LEN.ID_LOJAEN_LEN = LEA.ID_LOJAEN_LEN   "+
"AND TRA.ID_TRANSA_TRA = TRI.ID_TRANSA_TRA   "+
"AND TRI.ID_INSSER_ISR = ISR.ID_INSSER_ISR   "+
"AND ISR.ID_INSUMO_INS = INS.ID_INSUMO_INS   "+
"and RED.ID_REDELJ_RED = LOJ.ID_REDELJ_RED   "+
"and LOJ_RED.ID_LOJALJ_LOJ=red.ID_LOJALJ_LOJ   "+
"and LOJ.ID_REDELJ_RED IN (:inRede)   "+
"AND ISR.ID_GESTOR_GES = 9   "+
"and TRA.ID_STATRA_STR + 0 = 5   "+
"AND TRA.DT_FINALI_TRA BETWEEN  ? AND  ? "+
"GROUP BY TO_CHAR(TRA.DT_FINALI_TRA, 'ddmmyyyy'),          "+
"TO_CHAR(TRA.DT_FINALI_TRA, 'dd/mm/yyyy')  "+
"UNION  "+
"SELECT TO_CHAR(RTLE.DT_FINALI_TRA, 'ddmmyyyy') DATALOTE,        "+
"TO_CHAR(RTLE.DT_FINALI_TRA, 'dd/mm/yyyy') DATA,  "+

"SUM(rtle.VL_REEMBO_RTR) AS VALOR  "+

"FROM LOJA                       LOJ,        "+
"LOJA_ENDERECO              LEN,        "+
"LOJA_ENDERECO_AUXILIAR     LEA,        "+
"RP_TRANSACAO_LOJA_ENDERECO RTLE,        "+
"REDE_LOJA              RED,        "+
"LOJA                   LOJ_RED  "+
"WHERE LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ    "+
"AND LEN.ID_LOJAEN_LEN = LEA.ID_LOJAEN_LEN    "+
"AND LEN.ID_LOJAEN_LEN = RTLE.ID_LOJAEN_LEN    "+
"AND loj.ID_REDELJ_RED IN (:inRede)    "+
"and RED.ID_REDELJ_RED = LOJ.ID_REDELJ_RED    "+
"and LOJ_RED.ID_LOJALJ_LOJ=red.ID_LOJALJ_LOJ    "+
"AND RTLE.DT_FINALI_TRA BETWEEN  ? AND  ? "+
"GROUP BY TO_CHAR(RTLE.DT_FINALI_TRA, 'ddmmyyyy'),          "+
"TO_CHAR(RTLE.DT_FINALI_TRA, 'dd/mm/yyyy')  "+
"ORDER BY DATA ) aux";

	
	// Filled from ROWNUM, so it is only unique within one execution of the query.
	@Id
	@Column(name = "id",nullable = false, insertable = false,updatable = false)
	private String id;
	
	// Finalization day as eight digits with no separators (ddmmyyyy), taken from the same
	// timestamp as data.
	@Column(name = "dataLote",nullable = false, insertable = false,updatable = false)
	private String dataLote;	
	@Column(name = "data",nullable = false, insertable = false,updatable = false)
	private String data;
	
	// Day total. Each row from the union holds one branch's sum, so one day can appear twice, once
	// per branch.
	@Column(name = "valorRecarga",nullable = false, insertable = false,updatable = false)
	private double valorRecarga;
	// Text form of valorRecarga with exactly two decimals, produced by the query rather than by
	// Java formatting.
	@Column(name = "valorRecargaString",nullable = false,insertable = false,updatable = false)
	private String valorRecargaString;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public String getDataLote() {
		return dataLote;
	}
	public void setDataLote(String dataLote) {
		this.dataLote = dataLote;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public double getValorRecarga() {
		return valorRecarga;
	}
	public void setValorRecarga(double valorRecarga) {
		this.valorRecarga = valorRecarga;
	}
	public String getValorRecargaString() {
		return valorRecargaString;
	}
	public void setValorRecargaString(String valorRecargaString) {
		this.valorRecargaString = valorRecargaString;
	}
	// Mixes in all five fields. The double is folded through its long bits, so the hash agrees
	// with the bit-level comparison in equals.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		result = prime * result + ((dataLote == null) ? 0 : dataLote.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		long temp;
		temp = Double.doubleToLongBits(valorRecarga);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((valorRecargaString == null) ? 0 : valorRecargaString.hashCode());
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
		ArquivoUltragazDadosMatrix other = (ArquivoUltragazDadosMatrix) obj;
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		if (dataLote == null) {
			if (other.dataLote != null)
				return false;
		} else if (!dataLote.equals(other.dataLote))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		// Comparing bit patterns makes NaN equal to NaN and 0.0 different from -0.0, unlike the ==
		// operator.
		if (Double.doubleToLongBits(valorRecarga) != Double.doubleToLongBits(other.valorRecarga))
			return false;
		if (valorRecargaString == null) {
			if (other.valorRecargaString != null)
				return false;
		} else if (!valorRecargaString.equals(other.valorRecargaString))
			return false;
		return true;
	}
	
	

}
