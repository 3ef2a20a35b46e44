/*
 * Read-only JPA entity for one row of a native SQL result: for each transaction date and movement
 * description, a count of movements and their net value. Two query strings select the same columns
 * and differ only in how they filter on CONTA_CORRENTE_TIPO_MOVTO: one keeps a given movement
 * type, the other keeps movements with no linked type. Both expect :idLoja, :idGestor, :dtInicial
 * and :dtFinal to be bound. Every column is non-insertable and non-updatable, so instances are
 * filled from query results and never written back.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ContaCorrenteAtentimentoDetalhesMapping", entities = @EntityResult(entityClass = ContaCorrenteAtentimentoDetalhes.class) )
public class ContaCorrenteAtentimentoDetalhes implements Serializable {

	private static final long serialVersionUID = 7061500722210353052L;
	
	/**
	 * The id is ROWNUM from the outer select, so it only numbers rows within one result; rows from
	 * different runs or queries can share an id, and equals/hashCode then treat them as equal.
	 */
	@Id
	@Column(name = "id", insertable = false, nullable = false, updatable = false)
	private String id;
	
	/**
	 * Already text in dd/mm/YY form, with a two-digit year, because the query groups on the
	 * TO_CHAR value; sorting these strings does not give chronological order.
	 */
	@Column(name = "DT_TRANSA_TRA", insertable = false, nullable = false, updatable = false)
	private String dataTransacao;

	/**
	 * COUNT over the movement flag column, so it counts the movement rows in the group whose flag
	 * is not null.
	 */
	@Column(name = "QUANT", insertable = false, nullable = false, updatable = false)
	private Integer quantidate;

	/**
	 * Filled by NVL: the CTM description when the outer join found a type, otherwise the movement
	 * type's own description.
	 */
	@Column(name = "DS_CCTIMO_CTM", insertable = false, nullable = false, updatable = false)
	private String descricao;

	/**
	 * Net value: 'C' flags add the amount, 'D' flags subtract it, and any other flag adds 0. For
	 * example, C 100 and D 30 give 70. The HAVING clause drops groups whose net is exactly zero.
	 */
	@Column(name = "VL_LENCPA_LCP", insertable = false, nullable = false, updatable = false)
	private Double valorTransacao;
	
	/**
	 * The equality on CTM.ID_CCTIMO_CTM sits in WHERE, so only movements linked to the :cctimo
	 * type remain, and descricao comes from CTM.
	 */
	public final static String CONTACORRENTEDETALHES_BY_LOJA_WIDTHCCTIMO1 = "SELECT ROWNUM ID , aux.* from ( SELECT "
			+ " TO_CHAR(TRA.DT_TRANSA_TRA, 'dd/mm/YY') AS DT_TRANSA_TRA, COUNT(TLM.FL_TLEMVT_TLM) AS QUANT,"
			+ " NVL(CTM.DS_CCTIMO_CTM, TLM.DS_TLEMVT_TLM) AS DS_CCTIMO_CTM, SUM(DECODE(TLM.FL_TLEMVT_TLM, 'C', LAF.VL_LENCPA_LCP,"
			+ " 'D', LAF.VL_LENCPA_LCP * -1, 0)) AS VL_LENCPA_LCP "
			+ "FROM LOJA_ENDERECO             LEN, "
			+ "\t\tLOJA_ENDERECO_MVTO        LEM, "
			+ "\t\tTIPO_LOJA_ENDERECO_MVTO   TLM, "
			+ "\t\tLANCAMENTO_FUTURO         LAF, "
			+ "\t\tTRANSACAO_ITEM            TRI, "
			+ "\t\tTRANSACAO                 TRA, "
			+ "\t\tCONTA_CORRENTE_TIPO_MOVTO CTM "
			+ "WHERE LEN.ID_LOJALJ_LOJ = :idLoja "
			+ "\t\tAND LEN.ID_LOJAEN_LEN = LEM.ID_LOJAEN_LEN " 
			+ "\t\tAND LEM.ID_GESTOR_GES = :idGestor " 
			+ "\t\tAND LEM.DT_LEMVTO_LEM BETWEEN "
			+ " \t\t:dtInicial AND "
			+ " \t\t:dtFinal  "  
			+ "\t\tAND LEM.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM "
			+ "\t\tAND LEM.ID_LEMVTO_LEM = LAF.ID_LEMVTO_LEM "
			+ "\t\tAND LAF.ID_TRAITE_TRI = TRI.ID_TRAITE_TRI "
			+ "\t\tAND TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA "
			+ "\t\tAND TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM(+) "
			+ "\t\tAND CTM.ID_CCTIMO_CTM = :cctimo  "
			+ "\t\tGROUP by TO_CHAR(TRA.DT_TRANSA_TRA, 'dd/mm/YY'), "
			+ "\t\t\tNVL(CTM.DS_CCTIMO_CTM, TLM.DS_TLEMVT_TLM) "
			+ "\t\tHAVING SUM(DECODE(TLM.FL_TLEMVT_TLM, 'C', LAF.VL_LENCPA_LCP, 'D', LAF.VL_LENCPA_LCP * -1, 0)) <> 0) aux";
	
	/**
	 * Outer join plus IS NULL keeps only movements whose type has no CTM row, so descricao always
	 * falls back to TLM.DS_TLEMVT_TLM; there is no :cctimo parameter to bind.
	 */
	public final static String CONTACORRENTEDETALHES_BY_LOJA_WIDTHOUTCCTIMO1 = "SELECT ROWNUM ID , aux.* from ( SELECT "
			+ " TO_CHAR(TRA.DT_TRANSA_TRA, 'dd/mm/YY') AS DT_TRANSA_TRA, COUNT(TLM.FL_TLEMVT_TLM) AS QUANT,"
			+ " NVL(CTM.DS_CCTIMO_CTM, TLM.DS_TLEMVT_TLM) AS DS_CCTIMO_CTM, SUM(DECODE(TLM.FL_TLEMVT_TLM, 'C', LAF.VL_LENCPA_LCP,"
			+ " 'D', LAF.VL_LENCPA_LCP * -1, 0)) AS VL_LENCPA_LCP "
			+ "FROM LOJA_ENDERECO             LEN, "
			+ "\t\tLOJA_ENDERECO_MVTO        LEM, "
			+ "\t\tTIPO_LOJA_ENDERECO_MVTO   TLM, "
			+ "\t\tLANCAMENTO_FUTURO         LAF, "
			+ "\t\tTRANSACAO_ITEM            TRI, "
			+ "\t\tTRANSACAO                 TRA, "
			+ "\t\tCONTA_CORRENTE_TIPO_MOVTO CTM "
			+ "WHERE LEN.ID_LOJALJ_LOJ = :idLoja "
			+ "\t\tAND LEN.ID_LOJAEN_LEN = LEM.ID_LOJAEN_LEN " 
			+ "\t\tAND LEM.ID_GESTOR_GES = :idGestor " 
			+ "\t\tAND LEM.DT_LEMVTO_LEM BETWEEN "
			+ " \t\t:dtInicial AND "
			+ " \t\t:dtFinal  "  
			+ "\t\tAND LEM.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM "
			+ "\t\tAND LEM.ID_LEMVTO_LEM = LAF.ID_LEMVTO_LEM "
			+ "\t\tAND LAF.ID_TRAITE_TRI = TRI.ID_TRAITE_TRI "
			+ "\t\tAND TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA "
			+ "\t\tAND TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM(+) "
			+ "\t\tAND CTM.ID_CCTIMO_CTM IS NULL  " 
			+ "\t\tGROUP BY TO_CHAR(TRA.DT_TRANSA_TRA, 'dd/mm/YY'), "
			+ "\t\t\tNVL(CTM.DS_CCTIMO_CTM, TLM.DS_TLEMVT_TLM) "
			+ "\t\tHAVING SUM(DECODE(TLM.FL_TLEMVT_TLM, 'C', LAF.VL_LENCPA_LCP, 'D', LAF.VL_LENCPA_LCP * -1, 0)) <> 0) aux";
	
	

	public String getId() {
		return id;
	}

	public void setId(String iId) {
		this.id = iId;
	}

	public String getDataTransacao() {
		return dataTransacao;
	}

	public void setDataTransacao(String dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Integer getQuantidate() {
		return quantidate;
	}

	public void setQuantidate(Integer quantidate) {
		this.quantidate = quantidate;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Double getValorTransacao() {
		// Returns 0 instead of null, so callers can add values without checking for null.
		return valorTransacao == null ? Double.valueOf(0) : valorTransacao;
	}

	public void setValorTransacao(Double valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only id, which keeps it consistent with equals.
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
		ContaCorrenteAtentimentoDetalhes other = (ContaCorrenteAtentimentoDetalhes) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
