/*
 * Holds one summary row of a native Oracle query that totals transaction items per menu
 * description and transaction timestamp for a manager over a movement-date range. The SQL text
 * lives in the constant below. The class-level result set mapping ties the query's column aliases
 * to the read-only fields, so the persistence provider builds these objects from result rows
 * instead of the application writing them. Equality and hashing rest only on the row number the
 * query emits as ID, so two instances are equal whenever they carry the same row number, whatever
 * their other values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@SqlResultSetMapping(name = "ContaCorrenteTrasacaoDetalhesResumoMapping", entities = @EntityResult(entityClass = ContaCorrenteTrasacaoDetalhesResumo.class))
@Entity
public class ContaCorrenteTrasacaoDetalhesResumo implements Serializable {

	
	/**
	 * The innermost block keeps distinct item and launch rows and joins the street with the
	 * complement only when the complement is present. The middle block groups by description and
	 * by the timestamp text to the second, so items under one description at the same second
	 * merge: rows of 2 x 5.50 and 1 x 3.00 give VL_UNITAR_TRI 14.00 and QUANT 2. Sorting uses that
	 * day-first text. :idcctmo and :idlojaEndereco have no operator around them, so their
	 * replacements must be a full comparison and a full condition. The +0 keeps Oracle off any
	 * index on the manager column, leaving the hinted LAF index.
	 */
	public static final String CONTACORRENTETRASACAODETALHES_RESUMO = "SELECT ROWNUM ID,'' VL_REEMBOLSO, DS_DEMENU_ISR, DT_TRANSA_TRA_D, VL_UNITAR_TRI, QUANT"
			+"  FROM (SELECT /*+index (LAF IK_LAF_ID_LOJAEN_ID_GESTOR)*/"
			+"          DS_DEMENU_ISR,"
			+"         DT_TRANSA_TRA_D,"
			+"         SUM(VL_UNITAR_TRI) AS VL_UNITAR_TRI,"
			+"         COUNT(DS_DEMENU_ISR) AS QUANT"
			+"         ,SUM(VL_DEBITADO) AS VL_DEBITADO"
			+"          FROM (SELECT DISTINCT TRA.ID_LOJAEN_LEN,"
			+"                                CASE"
			+"                                  WHEN LEN.DS_COMPLE_LEN IS NULL THEN"
			+"                                   LEN.NM_LOGRAD_LEN || ', ' ||"
			+"                                   LEN.CD_NUMERO_LEN"
			+"                                  ELSE"
			+"                                   LEN.NM_LOGRAD_LEN || ', ' ||"
			+"                                   LEN.CD_NUMERO_LEN || ' - ' ||"
			+"                                   LEN.DS_COMPLE_LEN"
			+"                                END AS NM_ENDERE_LEN,"
			+"                                TRA.ID_TERMIN_TER,"
			+"                                TO_CHAR(TRA.DT_TRANSA_TRA,"
			+"                                        'DD/MM/YYYY HH24:MI:SS') AS DT_TRANSA_TRA_D,"
			+"                                TO_CHAR(TRA.DT_TRANSA_TRA,"
			+"                                        'DD/MM/YYYY HH24:MI:SS') AS DT_TRANSA_TRA,"
			+"                                TRA.ID_TRANSA_TRA,"
			+"                                ISR.DS_DEMENU_ISR,"
			+"                                TRI.QT_TRAITE_TRI * TRI.VL_UNITAR_TRI AS VL_UNITAR_TRI,"
			+"                                TRA.ID_STATRA_STR"
			+"  \t\t\t\t\t\t\t\t,CASE TLM.FL_TLEMVT_TLM"
			+"   \t\t\t\t\t\tWHEN 'C' THEN"
			+" \t\t\t\t\t\t       0"
			+" \t\t\t\t\t\t\t  WHEN 'D' THEN"
			+"     \t\t\t\t\t\t   LAF.VL_LENCPA_LCP * -1"
			+"    \t\t\t\t\t\t\tELSE"
			+"      \t\t\t\t\t\t\t\t 0"
			+"  \t\t\t\t\t\t\t\tEND  VL_DEBITADO"
			+"                               ,ISR.ID_INSSER_ISR"
			+"                 FROM TRANSACAO TRA"
			+"                 INNER JOIN TRANSACAO_ITEM TRI ON (TRA.ID_TRANSA_TRA =                                                  TRI.ID_TRANSA_TRA)"
			+"                 INNER JOIN INSUMO_SERVICO ISR ON (TRI.ID_INSSER_ISR =                                                  ISR.ID_INSSER_ISR)"
			+"                 INNER JOIN LANCAMENTO_FUTURO LAF ON (TRI.ID_TRAITE_TRI =                                                     LAF.ID_TRAITE_TRI)"
			+"                 INNER JOIN LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN =                                                 LEN.ID_LOJAEN_LEN)"
			+"                 INNER JOIN LOJA_ENDERECO_MVTO LEM ON (LAF.ID_LEMVTO_LEM =                                                      LEM.ID_LEMVTO_LEM)"
			+"                 INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LEM.ID_TLEMVT_TLM =                                                           TLM.ID_TLEMVT_TLM)"
			+"                 WHERE LEM.DT_LEMVTO_LEM BETWEEN"
			+"                  :dtMovimentacaoInicial AND \t\t\t       :dtMovimentacaoFinal"
			+"                    AND TLM.ID_CCTIMO_CTM :idcctmo"
			+"                   AND LEM.ID_GESTOR_GES +0= :idGestor"
			+"                   AND  :idlojaEndereco"
			+"                 ORDER BY NM_ENDERE_LEN, ID_TRANSA_TRA)"
			+"         GROUP BY DS_DEMENU_ISR, DT_TRANSA_TRA_D"
			+"         ORDER BY DT_TRANSA_TRA_D, DS_DEMENU_ISR)";
	
	
	
	private static final long serialVersionUID = -4789587032823965404L;
	/**
	 * Filled from ROWNUM in the outer select. Rows arrive there in the middle block's
	 * date-then-description order, so the number follows that order and is unique only within one
	 * result.
	 */
	@Id
	@Column(updatable = false, insertable = false, name = "id",nullable = false)
	private Integer id;
	@Column(updatable = false, insertable = false, name = "ID_CCTIMO_CTM",nullable = false)
	private Integer cctimo;
	@Column(updatable = false, insertable = false, name = "DS_DEMENU_ISR",nullable = false)
	private String descricao;
	@Column(updatable = false, insertable = false, name = "DT_TRANSA_TRA_D",nullable = false)
	private String dataTransacao;
	/**
	 * Sum over the group of each item's quantity times its unit price, not a single unit price.
	 */
	@Column(updatable = false, insertable = false, name = "VL_UNITAR_TRI",nullable = false)
	private Double valor;
	/**
	 * Number of item rows in the group, counted over non-null descriptions.
	 */
	@Column(updatable = false, insertable = false, name = "QUANT",nullable = false)
	private Integer quantidade;
	/**
	 * Comes from the CASE that yields the negated launch value for 'D' movements and 0 for 'C' or
	 * any other flag.
	 */
	@Column(updatable = false, insertable = false, name = "VL_DEBITADO",nullable = false)
	private Double valorDebitado; 
	@Column(updatable = false, insertable = false, name = "VL_REEMBOLSO",nullable = false)
	private Double valorReembolso; 
	
	@Column(updatable = false, insertable = false, name = "ID_INSSER_ISR",nullable = false)
	private Integer idInsumoServico;
	

	public Integer getCctimo() {
		return cctimo;
	}


	public void setCctimo(Integer cctimo) {
		this.cctimo = cctimo;
	}


	public String getDescricao() {
		return descricao;
	}


	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}


	public String getDataTransacao() {
		return dataTransacao;
	}
	
	public Double getValorReembolso() {
		return valorReembolso;
	}
	
	public void setValorReembolso(Double valorReembolso) {
		this.valorReembolso = valorReembolso;
	}


	public void setDataTransacao(String dataTransacao) {
		this.dataTransacao = dataTransacao;
	}


	public Double getValor() {
		return valor;
	}


	public void setValor(Double valor) {
		this.valor = valor;
	}


	public Integer getQuantidade() {
		return quantidade;
	}


	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}


	public Double getValorDebitado() {
		return valorDebitado;
	}


	public void setValorDebitado(Double valorDebitado) {
		this.valorDebitado = valorDebitado;
	}


	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}


	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}


	/**
	 * Uses only id, to stay consistent with equals: a null id hashes to 31, otherwise to 31 plus
	 * the Integer's hash.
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
		ContaCorrenteTrasacaoDetalhesResumo other = (ContaCorrenteTrasacaoDetalhesResumo) obj;
		// Two instances whose ids are both null count as equal, so all unpopulated objects of this
		// class compare equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
