/*
 * Read-only JPA entity for rows that pair a CONDICAO_VENCIMENTO description with its period dates
 * and store address, filled by the native Oracle queries kept as constants and bound through the
 * class's result-set mapping. The queries differ in scope: one store address and gestor, every
 * address of a store (ID_LOJALJ_LOJ) with a gestor, or the gestor's own condition. The
 * non-deprecated queries build id as a comma-joined key, while the deprecated ones number rows
 * with ROWNUM. Dates arrive as dd/mm/yyyy text.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ContaCorrenteAtendimentoVencimentoMapping", entities = { @EntityResult(entityClass = ContaCorrenteAtendimentoVencimento.class) })
public class ContaCorrenteAtendimentoVencimento implements Serializable {

	private static final long serialVersionUID = -5505842314639228444L;

	// Text key from the query: condition 3, address 17 and gestor 9 give "3,17,9"; the
	// gestor-level query puts '0' in the middle, giving "3,0,9".
	@Id
	@Column(name = "id", updatable = false, nullable = false, insertable = false)
	private String id;

	@Column(name = "DS_CONVEN_CDV", updatable = false, nullable = false, insertable = false)
	private String descricao;

	@Column(name = "DT_INICIO_ECV", updatable = false, nullable = false, insertable = false)
	private String dataInicio;

	@Column(name = "DT_TERMIN_ECV", updatable = false, nullable = false, insertable = false)
	private String dataTermino;
	
	// Null for rows from the gestor-level query, which selects null AS ID_LOJAEN_LEN.
	@Column(name = "ID_LOJAEN_LEN", updatable = false, nullable = false, insertable = false)
	private Integer idLojaEndereco;

	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(String dataInicio) {
		this.dataInicio = dataInicio;
	}

	public String getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(String dataTermino) {
		this.dataTermino = dataTermino;
	}

	
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	// Based on id alone: 31 for a null id, otherwise 31 plus the string's hash, consistent with
	// equals.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	// Equal when the exact class matches and the ids are equal or both null; description, dates
	// and address are not compared.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ContaCorrenteAtendimentoVencimento other = (ContaCorrenteAtendimentoVencimento) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	
	// Lists every condition period of one store address, newest start date first, with no gestor
	// filter.
	@Deprecated
	public static final String CONTACORRENTEATENDIMENTOVENCIMENTO_BY_LOJAENDERECO = 
			" SELECT  ROWNUM ID," +
			"CV.DS_CONVEN_CDV  " +
			"\t,TO_CHAR(ECV.DT_INICIO_ECV,'dd/mm/yyyy') DT_INICIO_ECV  " +
			"\t,TO_CHAR(ECV.DT_TERMIN_ECV,'dd/mm/yyyy') DT_TERMIN_ECV  " +
			"FROM ENDERECO_CONDICAO_VENCIMENTO ECV  " +
			"INNER JOIN CONDICAO_VENCIMENTO CV ON CV.ID_CONVEN_CDV = ECV.ID_CONVEN_CDV  " +
			"WHERE ECV.ID_LOJAEN_LEN = :idLojaEndereco  " +
			"ORDER BY ECV.DT_INICIO_ECV DESC";
	
	// One row per period for the address and gestor, ordered by the raw start-date column, so the
	// newest comes first regardless of the text format returned.
	public static final String CONTACORRENTEATENDIMENTOVENCIMENTO_BY_LOJAENDERECO_GESTOR =
			"SELECT ECV.ID_CONVEN_CDV ||','||ECV.ID_LOJAEN_LEN||','||ECV.ID_GESTOR_GES ID " +
			",CV.DS_CONVEN_CDV  " +
			",TO_CHAR(ECV.DT_INICIO_ECV,'dd/mm/yyyy') DT_INICIO_ECV  " +
			",TO_CHAR(ECV.DT_TERMIN_ECV,'dd/mm/yyyy') DT_TERMIN_ECV  " +
			",ECV.ID_LOJAEN_LEN AS ID_LOJAEN_LEN" +
			" FROM ENDERECO_CONDICAO_VENCIMENTO ECV  " +
			"INNER JOIN CONDICAO_VENCIMENTO CV ON CV.ID_CONVEN_CDV = ECV.ID_CONVEN_CDV  " +
			"WHERE ECV.ID_LOJAEN_LEN = :idLojaEndereco  " +
			"AND ECV.ID_GESTOR_GES=:idGestor" +
			" ORDER BY ECV.DT_INICIO_ECV DESC";
	
	// Returns the condition linked directly to the gestor (GESTOR.ID_CONVEN_CDV) in the same
	// column shape as the per-address queries, with null dates and address and '0' in the address
	// slot of the key.
	public static final String CONTA_CORRENTE_ATENDIMENTO_VENCIMENTO_BY_GESTOR = 
			"SELECT CDV.ID_CONVEN_CDV ||','||'0'||','||GES.ID_GESTOR_GES ID " +
			" , CDV.DS_CONVEN_CDV   " +
			",null AS ID_LOJAEN_LEN  " +
			",null DT_INICIO_ECV   " +
			",null DT_TERMIN_ECV   " +
			"FROM GESTOR GES,   CONDICAO_VENCIMENTO CDV   " +
			"WHERE GES.ID_CONVEN_CDV = CDV.ID_CONVEN_CDV   " +
			"AND GES.ID_GESTOR_GES=  :idGestor ";


	// Outer-joins ((+)) each address of store :idLoja to its periods. An address with none yields
	// a null description, which NVL turns into '0' and the CASE replaces with the condition named
	// by PARAMETRO 'CONDICAO_VENCIMENTO_PADRAO'; its dates stay null. DISTINCT merges identical
	// rows.
	@Deprecated
	public static final String CONTA_CORRENTE_ATENDIMENTO_VENCIMENTO_BY_LOJA = 
	" SELECT ROWNUM ID,AUX.* FROM ( SELECT DISTINCT  "+  
	"CASE  "+  
	"WHEN NVL(AUX.DS_CONVEN_CDV,          '0') = '0' THEN  "+  
	"(SELECT CDV.DS_CONVEN_CDV   "+  
	"FROM CONDICAO_VENCIMENTO CDV  "+  
	"WHERE CDV.ID_CONVEN_CDV =      "+  
	"(SELECT PAR.VL_PARAME_PAR      "+  
	"FROM PARAMETRO PAR    "+  
	"WHERE PAR.NM_PARAME_PAR = 'CONDICAO_VENCIMENTO_PADRAO'))  "+  
	"ELSE  "+  
	"AUX.DS_CONVEN_CDV  "+  
	"END AS DS_CONVEN_CDV  "+  
	",AUX.DT_INICIO_ECV  "+  
	",AUX.DT_TERMIN_ECV  "+  
	"FROM LOJA_ENDERECO LEN,  "+  
	"(SELECT ECV.ID_LOJAEN_LEN,      "+  
	"CDV.DS_CONVEN_CDV  "+  
	"\t,TO_CHAR(ECV.DT_INICIO_ECV,'dd/mm/yyyy') DT_INICIO_ECV  "+  
	"\t,TO_CHAR(ECV.DT_TERMIN_ECV,'dd/mm/yyyy') DT_TERMIN_ECV  "+  
	"    FROM LOJA_ENDERECO LEN,   "+  
	"ENDERECO_CONDICAO_VENCIMENTO ECV,   "+  
	"CONDICAO_VENCIMENTO          CDV   "+  
	"WHERE LEN.ID_LOJAEN_LEN = ECV.ID_LOJAEN_LEN    "+  
	"AND ECV.ID_CONVEN_CDV = CDV.ID_CONVEN_CDV   "+  
	"AND LEN.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ ) AUX  "+  
	"WHERE LEN.ID_LOJAEN_LEN = AUX.ID_LOJAEN_LEN(+)  "+  
	"AND LEN.ID_LOJALJ_LOJ = :idLoja  "+  
	") AUX  order by aux.DT_INICIO_ECV DESC,aux.DT_TERMIN_ECV DESC";

	// Same as the store query, but periods are limited to :idGestor and the fallback description
	// comes from that gestor's own condition instead of the parameter table.
	@Deprecated
	public static final String CONTA_CORRENTE_ATENDIMENTO_VENCIMENTO_BY_LOJA_GESTOR = 
	" SELECT ROWNUM ID,AUX.* FROM ( SELECT DISTINCT  "+  
	"CASE  "+  
	"WHEN NVL(AUX.DS_CONVEN_CDV,          '0') = '0' THEN  "+  
	"(SELECT CDV.DS_CONVEN_CDV   "+  
	"FROM CONDICAO_VENCIMENTO CDV  "+  
	"WHERE CDV.ID_CONVEN_CDV =      "+  
	"(SELECT GES.ID_CONVEN_CDV      "+  
	"FROM GESTOR GES    "+  
	"WHERE GES.ID_GESTOR_GES = :idGestor))  "+  
	"ELSE  "+  
	"AUX.DS_CONVEN_CDV  "+  
	"END AS DS_CONVEN_CDV  "+  
	",AUX.DT_INICIO_ECV  "+  
	",AUX.DT_TERMIN_ECV  "+  
	"FROM LOJA_ENDERECO LEN,  "+  
	"(SELECT ECV.ID_LOJAEN_LEN,      "+  
	"CDV.DS_CONVEN_CDV  "+  
	"\t,TO_CHAR(ECV.DT_INICIO_ECV,'dd/mm/yyyy') DT_INICIO_ECV  "+  
	"\t,TO_CHAR(ECV.DT_TERMIN_ECV,'dd/mm/yyyy') DT_TERMIN_ECV   "+  
	"FROM LOJA_ENDERECO LEN,   "+  
	"ENDERECO_CONDICAO_VENCIMENTO ECV,   "+  
	"CONDICAO_VENCIMENTO          CDV   "+  
	"WHERE LEN.ID_LOJAEN_LEN = ECV.ID_LOJAEN_LEN   "+  
	"AND ECV.ID_CONVEN_CDV = CDV.ID_CONVEN_CDV   "+  
	"AND LEN.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ   "+  
	"AND ECV.ID_GESTOR_GES=:idGestor) AUX  "+  
	"WHERE LEN.ID_LOJAEN_LEN = AUX.ID_LOJAEN_LEN(+)  "+  
	"AND LEN.ID_LOJALJ_LOJ = :idLoja  "+  
	") AUX  order by aux.DT_INICIO_ECV DESC,aux.DT_TERMIN_ECV DESC";
	
	// Inner joins only, so an address of :idLoja with no period for :idGestor yields no row,
	// unlike the outer-join variant; ordered by raw start then end dates, newest first.
	public static final String CONTA_CORRENTE_ATENDIMENTO_VENCIMENTO_BY_LOJA_GESTOR_2 = 
	"SELECT ECV.ID_CONVEN_CDV ||','||ECV.ID_LOJAEN_LEN||','||ECV.ID_GESTOR_GES ID, "+  
	"     CDV.DS_CONVEN_CDV  "+  
	"\t,TO_CHAR(ECV.DT_INICIO_ECV,'dd/mm/yyyy') DT_INICIO_ECV  "+  
	"\t,TO_CHAR(ECV.DT_TERMIN_ECV,'dd/mm/yyyy') DT_TERMIN_ECV   " +   
	" ,LEN.ID_LOJAEN_LEN AS ID_LOJAEN_LEN  "+  
	"FROM LOJA_ENDERECO LEN,   "+  
	"ENDERECO_CONDICAO_VENCIMENTO ECV,   "+  
	"CONDICAO_VENCIMENTO          CDV  "+  
	" WHERE LEN.ID_LOJAEN_LEN = ECV.ID_LOJAEN_LEN   "+  
	"AND ECV.ID_CONVEN_CDV = CDV.ID_CONVEN_CDV   "+  
	"AND LEN.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ   "+  
	"AND ECV.ID_GESTOR_GES=  :idGestor   "+ 
	"AND LEN.ID_LOJALJ_LOJ = :idLoja  "+
	"order by ECV.DT_INICIO_ECV DESC,ECV.DT_TERMIN_ECV DESC";
	
}
