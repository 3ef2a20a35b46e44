/*
 * Read-only JPA entity for one bank slip movement from MOVTO_BANCO, joined to its slip type. Four
 * query strings cover the cases of a whole store or a single store address, each with or without a
 * manager filter. The two without the manager filter are deprecated. Every query filters the
 * return-file date DT_ARQRET_MVB between :dtInicial and :dtFinal and sorts by payment date, newest
 * first. Dates arrive as DD/MM/YYYY text.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * A native query names this mapping to turn rows into instances by column name. That is why the
 * address queries can list their columns in a different order from the store queries.
 */
@Entity
@SqlResultSetMapping(name = "ContaCorrenteBoletosMapping", entities = @EntityResult(entityClass = ContaCorrenteBoletos.class) )
public class ContaCorrenteBoletos implements Serializable {

	private static final long serialVersionUID = 7206692812657826207L;

	/**
	 * Taken from ROWNUM at the same level as the ORDER BY. Oracle assigns ROWNUM before sorting,
	 * so these ids do not follow the descending payment-date order of the rows.
	 */
	@Id
	@Column(name = "id", insertable = false, nullable = false, updatable = false)
	private Integer id;

	/**
	 * Return-file date as text; this is the column the :dtInicial/:dtFinal range applies to.
	 */
	@Column(name = "DT_ARQRET_MVB", insertable = false, nullable = false, updatable = false)
	private String dataMovimentacao;
	
	/**
	 * Payment date as text. The ORDER BY uses the raw date column, so sorting stays chronological
	 * even though this field is a string.
	 */
	@Column(name = "DT_PAGTOM_MVB", insertable = false, nullable = false, updatable = false)
	private String dataPamento;

	@Column(name = "DT_VENCIM_MVB", insertable = false, nullable = false, updatable = false)
	private String dataVencimento;

	@Column(name = "NR_DOCUME_MVB", insertable = false, nullable = false, updatable = false)
	private String numeroDocumento;

	@Column(name = "DS_TIPBOL_TIB", insertable = false, nullable = false, updatable = false)
	private String descricao;

	/**
	 * Amount paid, taken straight from MOVTO_BANCO without aggregation, so there is one row per
	 * bank movement.
	 */
	@Column(name = "VL_PAGTOM_MVB", insertable = false, nullable = false, updatable = false)
	private Double valor;
	
	/**
	 * Deprecated variant with no manager filter: it returns movements of every manager for all
	 * addresses of :idLoja in the date range.
	 */
	@Deprecated
	public final static String CONTACORRENTEBOLETOS_BY_LOJAS = "SELECT " +
																"ROWNUM ID, " +
																"  to_char(MBA.DT_PAGTOM_MVB,'DD/MM/YYYY') DT_PAGTOM_MVB, "+
																"  to_char(MBA.DT_VENCIM_MVB,'DD/MM/YYYY') DT_VENCIM_MVB, "+
																 "   MBA.VL_PAGTOM_MVB, " +
																 "  MBA.NR_DOCUME_MVB, " +
																 "  TBL.DS_TIPBOL_TIB, "+
																 " to_char(MBA.DT_ARQRET_MVB,'DD/MM/YYYY') DT_ARQRET_MVB  "+
																 "FROM LOJA_ENDERECO LEN " +
																 " INNER JOIN MOVTO_BANCO MBA ON MBA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN " +
																 " INNER JOIN TIPO_BOLETO TBL ON TBL.ID_TIPBOL_TIB = MBA.ID_TIPBOL_TIB  " +
																 "WHERE " +
																 " MBA.DT_ARQRET_MVB BETWEEN  :dtInicial AND  :dtFinal " +
																 " AND LEN.ID_LOJALJ_LOJ = :idLoja  " +
																 "ORDER BY MBA.DT_PAGTOM_MVB DESC ";	
	
	/**
	 * LOJA_ENDERECO is joined only to reach the store id from each movement's address; :idGestor
	 * additionally limits rows to one manager.
	 */
	public final static String CONTACORRENTEBOLETOS_BY_LOJAS_GESTOR = "SELECT " +
			 														 "ROWNUM ID, " +
			 														 "  to_char(MBA.DT_PAGTOM_MVB,'DD/MM/YYYY') DT_PAGTOM_MVB, "+
			 														 "  to_char(MBA.DT_VENCIM_MVB,'DD/MM/YYYY') DT_VENCIM_MVB, "+
			 														 "   MBA.VL_PAGTOM_MVB, " +
			 														 "  MBA.NR_DOCUME_MVB, " +
			 														 "  TBL.DS_TIPBOL_TIB, "+
			 														 " to_char(MBA.DT_ARQRET_MVB,'DD/MM/YYYY') DT_ARQRET_MVB  "+
			 														 "FROM LOJA_ENDERECO LEN " +
			 														 " INNER JOIN MOVTO_BANCO MBA ON MBA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN " +
			 														 " INNER JOIN TIPO_BOLETO TBL ON TBL.ID_TIPBOL_TIB = MBA.ID_TIPBOL_TIB  " +
			 														 "WHERE " +
			 														 " MBA.DT_ARQRET_MVB BETWEEN  :dtInicial AND  :dtFinal " +
			 														 " AND LEN.ID_LOJALJ_LOJ = :idLoja " +
			 														 " AND MBA.ID_GESTOR_GES=:idGestor  "+
			 														 "ORDER BY MBA.DT_PAGTOM_MVB DESC ";	  	
	 
	
	/**
	 * Deprecated variant scoped to a single address through :idLojaEndereco, with no manager
	 * filter.
	 */
	@Deprecated
	public final static String CONTACORRENTEBOLETOS_BY_LOJA_ENDERECOS = "SELECT " +
																	 	"ROWNUM ID, " +
																	 	"to_char(MBA.DT_PAGTOM_MVB,'DD/MM/YYYY') DT_PAGTOM_MVB, " +  
																	 	" to_char(MBA.DT_VENCIM_MVB,'DD/MM/YYYY') DT_VENCIM_MVB,  " +  
																	 	" MBA.VL_PAGTOM_MVB,  "+
																	 	"MBA.NR_DOCUME_MVB, "+
																	 	" to_char(MBA.DT_ARQRET_MVB,'DD/MM/YYYY') DT_ARQRET_MVB,  "+
																	 	"TBL.DS_TIPBOL_TIB  "+
																	 	"FROM LOJA_ENDERECO LEN "+
																	 	" INNER JOIN MOVTO_BANCO MBA ON MBA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN " +
																	 	" INNER JOIN TIPO_BOLETO TBL ON TBL.ID_TIPBOL_TIB = MBA.ID_TIPBOL_TIB  " +
																	 	"WHERE " +
																	 	" MBA.DT_ARQRET_MVB BETWEEN  :dtInicial AND  :dtFinal " +
																	 	" AND LEN.ID_LOJAEN_LEN = :idLojaEndereco  " +
																	 	"ORDER BY MBA.DT_PAGTOM_MVB DESC ";	
	
	
	/**
	 * Scoped to one address and one manager; bind :idLojaEndereco, :idGestor, :dtInicial and
	 * :dtFinal.
	 */
	public final static String CONTACORRENTEBOLETOS_BY_LOJA_ENDERECOS_GESTOR = "SELECT " +
																	 	"ROWNUM ID, " +
																	 	"to_char(MBA.DT_PAGTOM_MVB,'DD/MM/YYYY') DT_PAGTOM_MVB, " +  
																	 	" to_char(MBA.DT_VENCIM_MVB,'DD/MM/YYYY') DT_VENCIM_MVB,  " +  
																	 	" MBA.VL_PAGTOM_MVB,  "+
																	 	"MBA.NR_DOCUME_MVB, "+
																	 	" to_char(MBA.DT_ARQRET_MVB,'DD/MM/YYYY') DT_ARQRET_MVB,  "+
																	 	"TBL.DS_TIPBOL_TIB  "+
																	 	"FROM LOJA_ENDERECO LEN "+
																	 	" INNER JOIN MOVTO_BANCO MBA ON MBA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN " +
																	 	" INNER JOIN TIPO_BOLETO TBL ON TBL.ID_TIPBOL_TIB = MBA.ID_TIPBOL_TIB  " +
																	 	"WHERE " +
																	 	" MBA.DT_ARQRET_MVB BETWEEN  :dtInicial AND  :dtFinal " +
																	 	" AND LEN.ID_LOJAEN_LEN = :idLojaEndereco " +
																	 	" AND MBA.ID_GESTOR_GES=:idGestor  "+
																	 	"ORDER BY MBA.DT_PAGTOM_MVB DESC ";	
	
	
	
	/**
	 * JPA needs a no-argument constructor to create instances when it maps result rows.
	 */
	public ContaCorrenteBoletos() {

	}

	
	public String getDataPamento() {
		return dataPamento;
	}

	public void setDataPamento(String dataPamento) {
		this.dataPamento = dataPamento;
	}

	public Double getValor() {
		// Returns 0 instead of null, so totals can be summed without checking for null.
		return valor == null ? Double.valueOf(0): valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	

	public String getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(String dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}


	public String getDataMovimentacao() {
		return dataMovimentacao;
	}


	public void setDataMovimentacao(String dataMovimentacao) {
		this.dataMovimentacao = dataMovimentacao;
	}


	



	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only id, which matches equals. Because ids restart with each query run, only
		// compare rows taken from the same result.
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
		ContaCorrenteBoletos other = (ContaCorrenteBoletos) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
