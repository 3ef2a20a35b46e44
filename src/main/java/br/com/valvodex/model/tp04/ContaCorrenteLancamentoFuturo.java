/*
 * Read-only JPA entity for a grouped row from the view VW_LANCAMENTOS_FUTUROS. Each row gives the
 * summed total for one combination of cut-off date, movement type, address, manager and
 * transaction date. The two query strings differ only in scope: all addresses of a store (:idLoja)
 * or a single address (:idLojaEndereco), and both also require :idGestor. Grouping and ordering
 * happen in an inner query, and the outer query numbers the sorted rows with ROWNUM, so ids follow
 * the result order.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ContaCorrenteLancamentoFuturoMapping", entities = @EntityResult(entityClass = ContaCorrenteLancamentoFuturo.class) )
public class ContaCorrenteLancamentoFuturo implements Serializable {

	private static final long serialVersionUID = -96095243213971664L;

	@Id
	@Column(name = "id", insertable = false, nullable = false, updatable = false)
	private String id;

	@Column(name = "DATA_CORTE", insertable = false, nullable = false, updatable = false)
	private String dataCorte;
	
	/**
	 * TO_CHAR with 'day' gives the weekday name in the session language, padded with blanks to the
	 * length of the longest name, so compare it after trimming.
	 */
	@Column(name = "DIA_SEMANA", insertable = false, nullable = false, updatable = false)
	private String diaSemana;
	
	@Column(name = "DT_TRANSA_TRA", insertable = false, nullable = false, updatable = false)
	private String dataTrasacao;
	
	/**
	 * Displayed in upper case, but the query groups on the raw description. Two descriptions that
	 * differ only in case therefore give separate rows with the same text here.
	 */
	@Column(name = "TIPO_MOVIMENTO", insertable = false, nullable = false, updatable = false)
	private String tipoMovimento;
	
	/**
	 * Sum of VL_TOTAL over all view rows that share the grouping columns.
	 */
	@Column(name = "VL_TOTAL", insertable = false, nullable = false, updatable = false)
	private Double valor;
	
	@Column(name = "ID_LOJAEN_LEN", insertable = false, nullable = false, updatable = false)
	private Integer idLojaEndereco;
	
	@Column(name = "ID_CCTIMO_CTM", insertable = false, nullable = false, updatable = false)
	private Integer idCctimo;
	
	@Column(name = "ID_GESTOR_GES", insertable = false, nullable = false, updatable = false)
	private Integer idGestor;


	/**
	 * ROWNUM is applied in the outer select after the inner ORDER BY, so ids run from 1 in the
	 * order of cut-off date and movement description.
	 */
	public final static String CONTACORRENTELANCAMENTOFUTURO_BY_LOJA =  "SELECT ROWNUM ID, "
			+ " AUX.* FROM (  SELECT"	
			+ " TO_CHAR(VLF.DATA_CORTE,'DD/MM/YYYY') DATA_CORTE, " 
			+ " TO_CHAR(VLF.DATA_CORTE, 'day') DIA_SEMANA, UPPER(VLF.DS_CCTIMO_CTM) AS TIPO_MOVIMENTO, " 
			+ " SUM(VLF.VL_TOTAL) VL_TOTAL, VLF.ID_LOJAEN_LEN, "			
			+ " VLF.ID_CCTIMO_CTM, "
			+ " VLF.ID_GESTOR_GES,  "
			+ " TO_CHAR(VLF.DT_TRANSA_TRA,'DD/MM/YYYY') DT_TRANSA_TRA "
			+ " FROM VW_LANCAMENTOS_FUTUROS VLF, LOJA_ENDERECO LEN "
			+ " WHERE VLF.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN "
			+ " AND LEN.ID_LOJALJ_LOJ = :idLoja "
			+ " and  VLF.ID_GESTOR_GES= :idGestor "
			+ " GROUP BY TO_CHAR(VLF.DATA_CORTE,'DD/MM/YYYY'), TO_CHAR(VLF.DATA_CORTE, 'day'),"
			+ "VLF.DS_CCTIMO_CTM, VLF.ID_LOJAEN_LEN, VLF.ID_CCTIMO_CTM, "
			+ " VLF.ID_GESTOR_GES, DT_TRANSA_TRA " 
			+ " ORDER BY DATA_CORTE, "
			+ "VLF.DS_CCTIMO_CTM" + 
			 " ) AUX";
	
	/**
	 * Same columns and grouping as the store query, but limited to one address through
	 * :idLojaEndereco.
	 */
	public final static String CONTACORRENTELANCAMENTOFUTURO_BY_LOJAENDERECO = " SELECT ROWNUM ID, AUX.* FROM (" 
	 +" SELECT "
	 +" TO_CHAR(VLF.DATA_CORTE,'DD/MM/YYYY') DATA_CORTE, "
	 +" TO_CHAR(VLF.DATA_CORTE, 'day') DIA_SEMANA, UPPER(VLF.DS_CCTIMO_CTM) AS TIPO_MOVIMENTO, "
	 +" SUM(VLF.VL_TOTAL) VL_TOTAL, VLF.ID_LOJAEN_LEN, "			
	 +" VLF.ID_CCTIMO_CTM, "
	 +" VLF.ID_GESTOR_GES,  "
	 +" TO_CHAR(VLF.DT_TRANSA_TRA,'DD/MM/YYYY') DT_TRANSA_TRA "
	 +" FROM VW_LANCAMENTOS_FUTUROS VLF, LOJA_ENDERECO LEN "
	 +" WHERE VLF.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN "
	 +" AND  LEN.ID_LOJAEN_LEN = :idLojaEndereco "
	 +" AND  VLF.ID_GESTOR_GES= :idGestor "
	 +" GROUP BY TO_CHAR(VLF.DATA_CORTE,'DD/MM/YYYY'), TO_CHAR(VLF.DATA_CORTE, 'day'), "
	 +"VLF.DS_CCTIMO_CTM, VLF.ID_LOJAEN_LEN, VLF.ID_CCTIMO_CTM, "
	 +" VLF.ID_GESTOR_GES, DT_TRANSA_TRA "
	 +"ORDER BY DATA_CORTE, "
	 +"VLF.DS_CCTIMO_CTM" 
    +") AUX";


	public String getDataTrasacao() {
		return dataTrasacao;
	}

	public void setDataTrasacao(String dataTrasacao) {
		this.dataTrasacao = dataTrasacao;
	}

	public String getDiaSemana() {
		return diaSemana;
	}

	public void setDiaSemana(String diaSemana) {
		this.diaSemana = diaSemana;
	}

	public String getDataCorte() {
		return dataCorte;
	}

	public void setDataCorte(String dataCorte) {
		this.dataCorte = dataCorte;
	}

	public String getTipoMovimento() {
		return tipoMovimento;
	}

	public void setTipoMovimento(String tipoMovimento) {
		this.tipoMovimento = tipoMovimento;
	}

	public Double getValor() {
		// Returns 0 instead of null, so callers can add totals without checking for null.
		return valor == null ? Double.valueOf(0): valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdCctimo() {
		return idCctimo;
	}


	public void setIdCctimo(Integer idCctimo) {
		this.idCctimo = idCctimo;
	}


	public Integer getIdGestor() {
		return idGestor;
	}

	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only id, which matches equals. Ids are ROWNUM values, so they are unique only
		// within one result.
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
		ContaCorrenteLancamentoFuturo other = (ContaCorrenteLancamentoFuturo) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
