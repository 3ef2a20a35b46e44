/*
 * Maps rows of a read-only native SQL report on ENDERECO_CONDICAO_REEMBOLSO onto an entity. Each
 * row joins the service description and the fee-type description and carries the fee value plus a
 * start and end date. Four query strings share one select list and differ only in their filter. A
 * caller picks one, binds its named parameters, runs it with the result-set mapping declared on
 * the class, and reads each row through the getters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(
name = "ContaCorrenteReembolsoMapping", entities = @EntityResult(entityClass = ContaCorrenteReembolso.class))
public class ContaCorrenteReembolso implements Serializable{
 
	/**
	 * Filters by store through an EXISTS on LOJA_ENDERECO, so each ECR row appears once even when
	 * several LOJA_ENDERECO rows match; :idLoja must be bound. decode turns a null fee into 0.0.
	 * ORDER BY uses the DATE columns rather than the DD/MM/YYYY text, so 05/01/2020 still sorts
	 * after 20/12/2019 within a service.
	 */
	public static final String CONTACORRENTEREEMBOLSO_BY_LOJA2 =
" SELECT rownum ID, UPPER(ISR.DS_DEMENU_ISR) AS INSUMO_SERVICO, " + 
"    UPPER(TTX.DS_TIPTAX_TTX) AS TIPO_TAXA, " + 
"    decode(ECR.VL_TAXSER_ECR,null,0.0,ECR.VL_TAXSER_ECR) AS VALOR_TAXA, " + 
"    to_char(ECR.DT_INICIO_ECR,'DD/MM/YYYY') AS DATA_INICIO, " + 
"    to_char(ECR.DT_FIMECR_ECR,'DD/MM/YYYY') AS DATA_FIM " + 
" FROM ENDERECO_CONDICAO_REEMBOLSO ECR " + 
" INNER JOIN INSUMO_SERVICO ISR ON ISR.ID_INSSER_ISR = ECR.ID_INSSER_ISR " + 
" INNER JOIN TIPO_TAXA_REEMBOLSO TTX ON TTX.ID_TIPTAX_TTX =ECR.ID_TIPTAX_TTX " + 
" WHERE EXISTS ( SELECT 'x' " + 
"       FROM LOJA_ENDERECO LEN " + 
"      WHERE ECR.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN " + 
"        AND LEN.ID_LOJALJ_LOJ = :idLoja ) " + 
" ORDER BY INSUMO_SERVICO,ECR.DT_INICIO_ECR DESC,ECR.DT_FIMECR_ECR DESC ";
	
 	/**
 	 * Returns the same rows as the store query, further limited to services whose ID_GESTOR_GES
 	 * equals :idGestor; both :idGestor and :idLoja must be bound.
 	 */
 	public static final String CONTACORRENTEREEMBOLSO_BY_LOJA_GESTOR = 
		" SELECT rownum ID, UPPER(ISR.DS_DEMENU_ISR) AS INSUMO_SERVICO, " + 
		"    UPPER(TTX.DS_TIPTAX_TTX) AS TIPO_TAXA, " + 
		"    decode(ECR.VL_TAXSER_ECR,null,0.0,ECR.VL_TAXSER_ECR) AS VALOR_TAXA, " + 
		"    to_char(ECR.DT_INICIO_ECR,'DD/MM/YYYY') AS DATA_INICIO, " + 
		"    to_char(ECR.DT_FIMECR_ECR,'DD/MM/YYYY') AS DATA_FIM " + 
		" FROM ENDERECO_CONDICAO_REEMBOLSO ECR " + 
		" INNER JOIN INSUMO_SERVICO ISR ON ISR.ID_INSSER_ISR = ECR.ID_INSSER_ISR " + 
		" INNER JOIN TIPO_TAXA_REEMBOLSO TTX ON TTX.ID_TIPTAX_TTX =ECR.ID_TIPTAX_TTX " + 
		" WHERE ISR.ID_GESTOR_GES=:idGestor " + 
		" AND EXISTS (SELECT 'x' FROM LOJA_ENDERECO LEN WHERE ECR.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN AND LEN.ID_LOJALJ_LOJ = :idLoja ) " + 
		" ORDER BY INSUMO_SERVICO,ECR.DT_INICIO_ECR DESC,ECR.DT_FIMECR_ECR DESC ";


	/**
	 * Filters on the address id instead of the store, so only :idLojaEndereco is bound.
	 */
	public static final String CONTACORRENTEREEMBOLSO_BY_LOJA_ENDERECO =

			" SELECT rownum ID,UPPER(ISR.DS_DEMENU_ISR) AS INSUMO_SERVICO, "+
			"    UPPER(TTX.DS_TIPTAX_TTX) AS TIPO_TAXA, "+
			"    decode(ECR.VL_TAXSER_ECR,null,0.0,ECR.VL_TAXSER_ECR) AS VALOR_TAXA, "+
			"   to_char(ECR.DT_INICIO_ECR,'DD/MM/YYYY') AS DATA_INICIO, "+
            "    to_char(ECR.DT_FIMECR_ECR,'DD/MM/YYYY') AS DATA_FIM "+
			" FROM ENDERECO_CONDICAO_REEMBOLSO ECR "+
			" INNER JOIN INSUMO_SERVICO ISR ON ISR.ID_INSSER_ISR = ECR.ID_INSSER_ISR "+
			" INNER JOIN TIPO_TAXA_REEMBOLSO TTX ON TTX.ID_TIPTAX_TTX =ECR.ID_TIPTAX_TTX "+
			" WHERE ID_LOJAEN_LEN = :idLojaEndereco "+
			" ORDER BY INSUMO_SERVICO,ECR.DT_INICIO_ECR DESC,ECR.DT_FIMECR_ECR DESC ";

	/**
	 * Combines the address filter with the service's ID_GESTOR_GES, so both :idLojaEndereco and
	 * :idGestor are bound.
	 */
	public static final String CONTACORRENTEREEMBOLSO_BY_LOJA_ENDERECO_GESTOR =

			" SELECT rownum ID,UPPER(ISR.DS_DEMENU_ISR) AS INSUMO_SERVICO, "+
			"    UPPER(TTX.DS_TIPTAX_TTX) AS TIPO_TAXA, "+
			"    decode(ECR.VL_TAXSER_ECR,null,0.0,ECR.VL_TAXSER_ECR) AS VALOR_TAXA, "+
			"   to_char(ECR.DT_INICIO_ECR,'DD/MM/YYYY') AS DATA_INICIO, "+
            "    to_char(ECR.DT_FIMECR_ECR,'DD/MM/YYYY') AS DATA_FIM "+
			" FROM ENDERECO_CONDICAO_REEMBOLSO ECR "+
			" INNER JOIN INSUMO_SERVICO ISR ON ISR.ID_INSSER_ISR = ECR.ID_INSSER_ISR "+
			" INNER JOIN TIPO_TAXA_REEMBOLSO TTX ON TTX.ID_TIPTAX_TTX =ECR.ID_TIPTAX_TTX "+
			" WHERE ID_LOJAEN_LEN = :idLojaEndereco "+
			" AND ISR.ID_GESTOR_GES=:idGestor " +
			" ORDER BY INSUMO_SERVICO,ECR.DT_INICIO_ECR DESC,ECR.DT_FIMECR_ECR DESC ";


	private static final long serialVersionUID = -4814668992311627906L;

	/**
	 * Filled from rownum, which Oracle assigns before ORDER BY is applied. The value is therefore
	 * unique only within one result and does not follow the displayed order. It has no accessor
	 * and is the only input to equals and hashCode.
	 */
	@Id
	@Column(name="id", insertable = false, nullable = false, updatable = false)
	private Integer id;
	
	@Column(name="INSUMO_SERVICO", insertable = false, nullable = false, updatable = false)
	private String produto;
	
	@Column(name="TIPO_TAXA", insertable = false, nullable = false, updatable = false)
	private String tipoTaxa;
	
	@Column(name="VALOR_TAXA", insertable = false, nullable = false, updatable = false)
	private Double valor;
	
	@Column(name="DATA_INICIO", insertable = false, nullable = false, updatable = false)
	private String dataInicio;
	
	@Column(name="DATA_FIM", insertable = false, nullable = false, updatable = false)
	private String dataFim;

	public String getProduto() {
		return produto;
	}

	public void setProduto(String produto) {
		this.produto = produto;
	}

	public String getTipoTaxa() {
		return tipoTaxa;
	}

	public void setTipoTaxa(String tipoTaxa) {
		this.tipoTaxa = tipoTaxa;
	}

	/**
	 * Replaces a null value with 0.0 and stores it, so later calls return that same object. The
	 * queries already map a null fee to 0.0, so this case arises from setValor(null) or a row
	 * built outside those queries.
	 */
	public Double getValor() {
		if (valor == null){
			valor=  new Double(0);
		}
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(String dataInicio) {
		this.dataInicio = dataInicio;
	}

	public String getDataFim() {
		return dataFim;
	}

	public void setDataFim(String dataFim) {
		this.dataFim = dataFim;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash depends on id alone: id 5 gives 31*1+5 = 36, and a null id gives 31.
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
		ContaCorrenteReembolso other = (ContaCorrenteReembolso) obj;
		// Two instances are equal when both ids are null or the ids are equal, whatever the other
		// fields hold.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	
}
