/*
 * Holds read-only rows produced by two native Oracle queries, whose SQL sits in the two constants.
 * Result columns map by name onto the fields through ArquivoUltragazMapping. SQL_ARQUIVO_ULTRAGAZ
 * yields one summed amount per day, store, CFD and network for the networks bound to :inRede.
 * SQL_ARQUIVO_TOTAL_ULTRAGAZ yields one amount per day, with the store columns left empty. Each
 * query merges two sources with UNION and numbers the merged rows with ROWNUM, which gives every
 * row a key.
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
@SqlResultSetMapping(name = "ArquivoUltragazMapping", entities = @EntityResult(entityClass = ArquivoUltragaz.class))
public class ArquivoUltragaz implements Serializable {

	/**
	 * The first branch sums PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO over TRANSACAO_ITEM rows filtered
	 * on fixed gestor and status values; the second sums RP_TRANSACAO_LOJA_ENDERECO.VL_REEMBO_RTR.
	 * Column names come from the first branch, so VALOR is read as valorRecarga, and UNION drops
	 * rows that are identical in both branches. FILIAL is the four characters of NR_CNPCPF_LOJ
	 * starting at position 11. :inRede takes the network ids. The four date markers sit inside
	 * quoted TO_DATE literals, so they must end up as text in the 'dd/mm/yyyy hh24:mi:ss' format.
	 */
	public static final String SQL_ARQUIVO_ULTRAGAZ = " select   ROWNUM as id, DATALOTE,DATA,FILIAL,valorRecarga,trim(TO_CHAR(valorRecarga,'999999999.99')) AS valorRecargaString,CFD,REDE from ( SELECT TO_CHAR(TRA.DT_FINALI_TRA, 'ddmmyyyy') DATALOTE, TO_CHAR(TRA.DT_FINALI_TRA, 'dd/mm/yyyy') DATA, SUBSTR(LOJ.NR_CNPCPF_LOJ, 11, 4) FILIAL, SUM(PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO(TRI.ID_TRAITE_TRI)) AS valorRecarga,LOJ.ID_GESLOJ_GLO CFD, LOJ.ID_REDELJ_RED REDE FROM LOJA                   LOJ, LOJA_ENDERECO          LEN, LOJA_ENDERECO_AUXILIAR LEA, TRANSACAO              TRA, TRANSACAO_ITEM         TRI, INSUMO_SERVICO         ISR, INSUMO                 INS  WHERE LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ  AND TRA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN  AND LEN.ID_LOJAEN_LEN = LEA.ID_LOJAEN_LEN  AND TRA.ID_TRANSA_TRA = TRI.ID_TRANSA_TRA  AND TRI.ID_INSSER_ISR = ISR.ID_INSSER_ISR  AND ISR.ID_INSUMO_INS = INS.ID_INSUMO_INS  and LOJ.ID_REDELJ_RED IN (:inRede)  AND ISR.ID_GESTOR_GES = 9  and TRA.ID_STATRA_STR + 0 = 5  AND TRA.DT_FINALI_TRA BETWEEN  TO_DATE(':tradataInical', 'dd/mm/yyyy hh24:mi:ss') AND    TO_DATE(':tradataFinal', 'dd/mm/yyyy hh24:mi:ss')  GROUP BY TO_CHAR(TRA.DT_FINALI_TRA, 'ddmmyyyy'),        TO_CHAR(TRA.DT_FINALI_TRA, 'dd/mm/yyyy'),        LOJ.NR_CNPCPF_LOJ,        LOJ.ID_GESLOJ_GLO,        LOJ.ID_REDELJ_RED  UNION   SELECT TO_CHAR(RTLE.DT_FINALI_TRA, 'ddmmyyyy') DATALOTE,     TO_CHAR(RTLE.DT_FINALI_TRA, 'dd/mm/yyyy') DATA,      SUBSTR(LOJ.NR_CNPCPF_LOJ, 11, 4) FILIAL,  SUM(rtle.VL_REEMBO_RTR) AS VALOR,    LOJ.ID_GESLOJ_GLO CFD,     LOJ.ID_REDELJ_RED  FROM LOJA                       LOJ,     LOJA_ENDERECO              LEN,     LOJA_ENDERECO_AUXILIAR     LEA,     RP_TRANSACAO_LOJA_ENDERECO RTLE  WHERE LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ  AND LEN.ID_LOJAEN_LEN = LEA.ID_LOJAEN_LEN  AND LEN.ID_LOJAEN_LEN = RTLE.ID_LOJAEN_LEN  AND ID_REDELJ_RED IN (:inRede)  AND RTLE.DT_FINALI_TRA BETWEEN  TO_DATE(':rpdataInical', 'dd/mm/yyyy hh24:mi:ss') AND    TO_DATE(':rpdataFinal', 'dd/mm/yyyy hh24:mi:ss')  GROUP BY TO_CHAR(RTLE.DT_FINALI_TRA, 'ddmmyyyy'),        TO_CHAR(RTLE.DT_FINALI_TRA, 'dd/mm/yyyy'),        LOJ.NR_CNPCPF_LOJ,        LOJ.ID_GESLOJ_GLO,        LOJ.ID_REDELJ_RED  ORDER BY DATA ) aux";
	/**
	 * Same two sources, but grouped only by day, so each row sums every store of the chosen
	 * networks; both branches also join REDE_LOJA and a second LOJA alias, LOJ_RED. In Oracle the
	 * '' literals are NULL, so filial, cfd and Rede come back null from this query.
	 */
	public static final String SQL_ARQUIVO_TOTAL_ULTRAGAZ = " select   ROWNUM as id, DATALOTE,DATA,valorRecarga,trim(TO_CHAR(valorRecarga,'999999999.99')) AS valorRecargaString,'' FILIAL,'' CFD,'' REDE  from ( SELECT TO_CHAR(TRA.DT_FINALI_TRA, 'ddmmyyyy') DATALOTE,    TO_CHAR(TRA.DT_FINALI_TRA, 'dd/mm/yyyy') DATA, SUM(PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO(TRI.ID_TRAITE_TRI)) AS valorRecarga FROM LOJA                   LOJ,      LOJA_ENDERECO          LEN,      LOJA_ENDERECO_AUXILIAR LEA,      TRANSACAO              TRA,      TRANSACAO_ITEM         TRI,      INSUMO_SERVICO         ISR,      INSUMO                 INS,      REDE_LOJA              RED,      LOJA                   LOJ_RED  WHERE LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ   AND TRA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN   AND LEN.ID_LOJAEN_LEN = LEA.ID_LOJAEN_LEN   AND TRA.ID_TRANSA_TRA = TRI.ID_TRANSA_TRA   AND TRI.ID_INSSER_ISR = ISR.ID_INSSER_ISR   AND ISR.ID_INSUMO_INS = INS.ID_INSUMO_INS   and RED.ID_REDELJ_RED = LOJ.ID_REDELJ_RED   and LOJ_RED.ID_LOJALJ_LOJ=red.ID_LOJALJ_LOJ   and LOJ.ID_REDELJ_RED IN (:inRede)   AND ISR.ID_GESTOR_GES = 9   and TRA.ID_STATRA_STR + 0 = 5   AND TRA.DT_FINALI_TRA BETWEEN   TO_DATE(':tradataInical', 'dd/mm/yyyy hh24:mi:ss') AND    TO_DATE(':tradataFinal', 'dd/mm/yyyy hh24:mi:ss')  GROUP BY TO_CHAR(TRA.DT_FINALI_TRA, 'ddmmyyyy'),          TO_CHAR(TRA.DT_FINALI_TRA, 'dd/mm/yyyy')  UNION  SELECT TO_CHAR(RTLE.DT_FINALI_TRA, 'ddmmyyyy') DATALOTE,        TO_CHAR(RTLE.DT_FINALI_TRA, 'dd/mm/yyyy') DATA,  \tSUM(rtle.VL_REEMBO_RTR) AS VALOR   FROM LOJA                       LOJ,        LOJA_ENDERECO              LEN,        LOJA_ENDERECO_AUXILIAR     LEA,        RP_TRANSACAO_LOJA_ENDERECO RTLE,        REDE_LOJA              RED,        LOJA                   LOJ_RED  WHERE LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ    AND LEN.ID_LOJAEN_LEN = LEA.ID_LOJAEN_LEN    AND LEN.ID_LOJAEN_LEN = RTLE.ID_LOJAEN_LEN    AND loj.ID_REDELJ_RED IN (:inRede)    and RED.ID_REDELJ_RED = LOJ.ID_REDELJ_RED    and LOJ_RED.ID_LOJALJ_LOJ=red.ID_LOJALJ_LOJ    AND RTLE.DT_FINALI_TRA BETWEEN   TO_DATE(':rpdataInical', 'dd/mm/yyyy hh24:mi:ss') AND    TO_DATE(':rpdataFinal', 'dd/mm/yyyy hh24:mi:ss')  GROUP BY TO_CHAR(RTLE.DT_FINALI_TRA, 'ddmmyyyy'),          TO_CHAR(RTLE.DT_FINALI_TRA, 'dd/mm/yyyy')  ORDER BY DATA ) aux";
	
	@Id
	@Column(name = "id",nullable = false, insertable=false,updatable=false)
	private String id;
	
	/**
	 * The same day in two text forms: dataLote as ddmmyyyy digits and data as dd/mm/yyyy.
	 * insertable and updatable are false on every column, so the mapping serves only to read query
	 * results.
	 */
	@Column(name = "dataLote",nullable = false, insertable=false,updatable=false)
	private String dataLote;
	
	@Column(name = "data",nullable = false, insertable=false,updatable=false)
	private String data;

	@Column(name = "filial",nullable = false, insertable=false,updatable=false)
	private String filial;
	
	/**
	 * cfd is the query's raw LOJ.ID_GESLOJ_GLO value, read as text.
	 */
	@Column(name = "cfd",nullable = true, insertable=false,updatable=false)
	private String cfd;
	
	/**
	 * REDE is the store's network id, matching one of the values bound to :inRede.
	 */
	@Column(name = "Rede",nullable = false, insertable=false,updatable=false)
	private Long Rede;
	
	/**
	 * The numeric sum as returned by the query; on these results valorRecargaString is its text
	 * form.
	 */
	@Column(name = "valorRecarga",nullable = false, insertable=false,updatable=false)
	private double valorRecarga;
	
	/**
	 * Built in SQL with TO_CHAR mask 999999999.99 and then trim. For example, 1234.5 becomes '
	 * 1234.50' with a leading blank kept for the sign, and trim reduces it to '1234.50'.
	 */
	@Column(name = "valorRecargaString",nullable = false, insertable=false,updatable=false)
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

	public String getFilial() {
		return filial;
	}

	public void setFilial(String filial) {
		this.filial = filial;
	}

	public String getCfd() {
		return cfd;
	}

	public void setCfd(String cfd) {
		this.cfd = cfd;
	}

	public Long getRede() {
		return Rede;
	}

	public void setRede(Long rede) {
		Rede = rede;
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

	public void setValorRecargaString(String string) {
		this.valorRecargaString = string;
	}

	/**
	 * Folds all eight fields with multiplier 31, counting null as 0; the double goes through
	 * doubleToLongBits and its high and low 32 bits are XORed into one int.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((Rede == null) ? 0 : Rede.hashCode());
		result = prime * result + ((cfd == null) ? 0 : cfd.hashCode());
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		result = prime * result + ((dataLote == null) ? 0 : dataLote.hashCode());
		result = prime * result + ((filial == null) ? 0 : filial.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		long temp;
		temp = Double.doubleToLongBits(valorRecarga);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((valorRecargaString == null) ? 0 : valorRecargaString.hashCode());
		return result;
	}

	/**
	 * A null field matches only a null field. Compares every field, including the ROWNUM id, so
	 * rows with identical values but different positions are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ArquivoUltragaz other = (ArquivoUltragaz) obj;
		if (Rede == null) {
			if (other.Rede != null)
				return false;
		} else if (!Rede.equals(other.Rede))
			return false;
		if (cfd == null) {
			if (other.cfd != null)
				return false;
		} else if (!cfd.equals(other.cfd))
			return false;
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
		if (filial == null) {
			if (other.filial != null)
				return false;
		} else if (!filial.equals(other.filial))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		// Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, which keeps this
		// test consistent with hashCode.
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
