/*
 * Read-only result type for a store's bank slip payment history. Each row comes from a native SQL
 * join of store addresses, bank movements and slip types, filtered by a payment date range and a
 * store id, and optionally by a manager id. The result set mapping builds each instance by
 * matching the selected column names to the @Column names on the fields below, so a column renamed
 * in a query must be renamed on its field too. Rows come out newest payment first.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Modela o histórico de um boleto registrado em uma loja.
 */
@Entity
@NamedNativeQueries({ //
		// BETWEEN includes both ends, so payments dated exactly on dataInicio or dataFim are
		// returned. If dataInicio is later than dataFim, no row matches.
		@NamedNativeQuery(name = HistoricoBoleto.FIND_BY_ID_LOJA, query = "SELECT LEN.ID_LOJALJ_LOJ,MBA.DT_PAGTOM_MVB,MBA.DT_VENCIM_MVB,MBA.VL_PAGTOM_MVB,MBA.ID_MOVBAN_MVB,MBA.NR_DOCUME_MVB,MBA.NM_ARQRET_MVB,TBL.DS_TIPBOL_TIB FROM LOJA_ENDERECO LEN INNER JOIN MOVTO_BANCO MBA ON MBA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN INNER JOIN TIPO_BOLETO TBL ON TBL.ID_TIPBOL_TIB = MBA.ID_TIPBOL_TIB WHERE MBA.DT_PAGTOM_MVB BETWEEN :dataInicio AND :dataFim AND LEN.ID_LOJALJ_LOJ = :idLoja ORDER BY MBA.DT_PAGTOM_MVB DESC ", resultSetMapping = "HistoricoBoletoMapping"), //
		@NamedNativeQuery(name = HistoricoBoleto.FIND_BY_ID_LOJA_GESTOR, query = "SELECT LEN.ID_LOJALJ_LOJ,MBA.DT_PAGTOM_MVB,MBA.DT_VENCIM_MVB,MBA.VL_PAGTOM_MVB,MBA.ID_MOVBAN_MVB,MBA.NR_DOCUME_MVB,MBA.NM_ARQRET_MVB,TBL.DS_TIPBOL_TIB FROM LOJA_ENDERECO LEN INNER JOIN MOVTO_BANCO MBA ON MBA.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN INNER JOIN TIPO_BOLETO TBL ON TBL.ID_TIPBOL_TIB = MBA.ID_TIPBOL_TIB WHERE MBA.DT_PAGTOM_MVB BETWEEN :dataInicio AND :dataFim AND LEN.ID_LOJALJ_LOJ = :idLoja AND LEN.ID_GESTOR_GES = :idGestor ORDER BY MBA.DT_PAGTOM_MVB DESC ", resultSetMapping = "HistoricoBoletoMapping") //		
})
@SqlResultSetMapping(name = "HistoricoBoletoMapping", entities = { @EntityResult(entityClass = HistoricoBoleto.class) })
public class HistoricoBoleto {

	@Deprecated
	public static final String FIND_BY_ID_LOJA = "HistoricoBoleto.findByIdLoja";
	
	// Same select and ordering as FIND_BY_ID_LOJA, with an extra match on the address's manager
	// column, so a caller must bind idGestor as well as idLoja and the two dates.
	public static final String FIND_BY_ID_LOJA_GESTOR = "HistoricoBoleto.findByIdLojaGestor";

	@Column(name = "NM_ARQRET_MVB")
	private String arquivo;

	// Mapped as DATE, so only the day part of the payment is carried, not the time of day.
	@Column(name = "DT_PAGTOM_MVB")
	@Temporal(TemporalType.DATE)
	private Date dataPagamento;

	@Column(name = "NR_DOCUME_MVB")
	private String documento;

	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	// The bank movement id is the identity key, so rows sharing the same value are treated as one
	// entity by the persistence context.
	@Id
	@Column(name = "ID_MOVBAN_MVB")
	private Integer idMovFinaceira;

	@Column(name = "DS_TIPBOL_TIB")
	private String tipoBoleto;

	@Column(name = "VL_PAGTOM_MVB")
	private Double valor;
	
	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public Integer getIdMovFinaceira() {
		return idMovFinaceira;
	}

	public void setIdMovFinaceira(Integer idMovFinaceira) {
		this.idMovFinaceira = idMovFinaceira;
	}

	public void setDataPagamento(Date dataMovimento) {
		this.dataPagamento = dataMovimento;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getArquivo() {
		return arquivo;
	}

	public void setArquivo(String arquivo) {
		this.arquivo = arquivo;
	}

	public String getTipoBoleto() {
		return tipoBoleto;
	}

	public void setTipoBoleto(String tipoBoleto) {
		this.tipoBoleto = tipoBoleto;
	}

	@Override
	public String toString() {
		// Prints the class name and id, e.g. br.com.valvodex.model.tp04.HistoricoBoleto[42], or
		// empty brackets while the id is null.
		return HistoricoBoleto.class.getCanonicalName() + "[" + (idMovFinaceira == null ? "" : idMovFinaceira) + "]";
	}

}
