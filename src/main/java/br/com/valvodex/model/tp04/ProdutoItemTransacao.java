/*
 * Holds one aggregated row of a product sales report: for one insumo/serviço id, a count or summed
 * quantity, a total value and a commission total, filled from native SQL through the
 * "ProdutoItemTransacaoMap" mapping. The class carries eight native queries in four pairs. They
 * read either the live TRANSACAO/TRANSACAO_ITEM tables or the summary table
 * RP_TRANSACAO_LOJA_ENDERECO, and filter either by loja or by loja endereço plus terminal. Each
 * pair has a gestor variant that joins INSUMO_SERVICO and restricts by :idGestor. Every query
 * selects the same five aliases, so one mapping fits all of them, and each groups by the item id
 * that equality and hashing rest on.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ProdutoItemTransacaoMap", entities = @EntityResult(entityClass = ProdutoItemTransacao.class))
public class ProdutoItemTransacao implements Serializable {

	private static final long serialVersionUID = -5877325054437216501L;
	/**
	 * SQL que retorna os produtos de uma loja em uma rede/filial/ponto de venda/loja/loja_endereco
	 */
	public static final String SQL_PRODUTO_TRANSACAO_LOJA_ENDERECO = "SELECT COUNT(*) QUANTIDADE, '' Descricao,SUM(TRI.QT_TRAITE_TRI * TRI.VL_UNITAR_TRI) VALOR,SUM(PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO(TRI.ID_TRAITE_TRI)) COMISSAO,TRI.ID_INSSER_ISR  ID_INSUMO_SERVICO FROM TRANSACAO TRA INNER JOIN TRANSACAO_ITEM TRI ON TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA INNER JOIN LOJA_ENDERECO LEN ON LEN.ID_LOJAEN_LEN = TRA.ID_LOJAEN_LEN WHERE TRA.DT_TRANSA_TRA BETWEEN :dataInicial AND :dataFinal AND TRA.ID_TERMIN_TER = :idTerminal AND TRA.ID_LOJAEN_LEN = :idLojaEndereco AND TRI.ID_INSSER_ISR NOT IN (46,44,48,49) AND TRA.ID_STATRA_STR +0 IN (3, 4, 5) GROUP BY TRI.ID_INSSER_ISR";
	/**
	 * Same as the query above, plus a join to INSUMO_SERVICO filtered by :idGestor, so only that
	 * gestor's items are counted; the bound names are dataInicial, dataFinal, idTerminal, idGestor
	 * and idLojaEndereco. Like every query here, it selects a literal for DESCRICAO instead of a
	 * table column.
	 */
	public static final String SQL_PRODUTO_TRANSACAO_LOJA_ENDERECO_GESTOR = " SELECT COUNT(*) QUANTIDADE, '' Descricao, SUM(TRI.QT_TRAITE_TRI * TRI.VL_UNITAR_TRI) VALOR, SUM(PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO(TRI.ID_TRAITE_TRI)) COMISSAO, TRI.ID_INSSER_ISR  ID_INSUMO_SERVICO  FROM TRANSACAO TRA  INNER JOIN TRANSACAO_ITEM TRI ON TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA  INNER JOIN LOJA_ENDERECO LEN ON LEN.ID_LOJAEN_LEN = TRA.ID_LOJAEN_LEN  INNER JOIN INSUMO_SERVICO INS ON(INS.ID_INSSER_ISR=TRI.ID_INSSER_ISR)  WHERE TRA.DT_TRANSA_TRA BETWEEN  :dataInicial AND :dataFinal AND  TRA.ID_TERMIN_TER = :idTerminal AND  INS.ID_GESTOR_GES=:idGestor AND  TRA.ID_LOJAEN_LEN = :idLojaEndereco AND  TRI.ID_INSSER_ISR NOT IN (46,44,48,49)  AND TRA.ID_STATRA_STR +0 IN (3, 4, 5)  GROUP BY TRI.ID_INSSER_ISR";

	
	/**
	 * Reads the precomputed RP_TRANSACAO_LOJA_ENDERECO table. QUANTIDADE is a SUM of a stored
	 * count rather than COUNT(*), VALOR and COMISSAO are sums of stored columns, and neither the
	 * item-id exclusion nor the status filter of the live queries is applied.
	 */
	public static final String SQL_PRODUTO_TRANSACAO_INSUMO_OLD_LOJA_ENDERECO = "SELECT SUM(RP.VL_QNTTRA_RTR) QUANTIDADE,'' DESCRICAO, SUM(RP.VL_TOTTRA_RTR) VALOR, SUM(RP.VL_REEMBO_RTR) COMISSAO, RP.ID_INSSER_ISR ID_INSUMO_SERVICO   FROM  RP_TRANSACAO_LOJA_ENDERECO RP WHERE RP.DT_TRANSA_TRA BETWEEN :dataInicial AND :dataFinal AND  RP.ID_LOJAEN_LEN=:idLojaEndereco AND RP.ID_TERMIN_TER=:idTerminal group by RP.ID_INSSER_ISR";
	public static final String SQL_PRODUTO_TRANSACAO_INSUMO_OLD_LOJA_ENDERECO_GESTOR = " SELECT SUM(RP.VL_QNTTRA_RTR) QUANTIDADE,'' DESCRICAO, SUM(RP.VL_TOTTRA_RTR) VALOR, SUM(RP.VL_REEMBO_RTR) COMISSAO, RP.ID_INSSER_ISR ID_INSUMO_SERVICO   FROM  RP_TRANSACAO_LOJA_ENDERECO RP  INNER JOIN INSUMO_SERVICO INS ON(INS.ID_INSSER_ISR=RP.ID_INSSER_ISR)  WHERE RP.DT_TRANSA_TRA BETWEEN :dataInicial AND :dataFinal AND  INS.ID_GESTOR_GES=:idGestor AND  RP.ID_LOJAEN_LEN=:idLojaEndereco AND RP.ID_TERMIN_TER=:idTerminal group by RP.ID_INSSER_ISR";

	/**
	 * SQL que retorna os produtos de uma loja em uma rede/filial/ponto de venda/loja
	 */
	public static final String SQL_PRODUTO_TRANSACAO = "SELECT COUNT(*) QUANTIDADE, '' Descricao,SUM(TRI.QT_TRAITE_TRI * TRI.VL_UNITAR_TRI) VALOR,SUM(PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO(TRI.ID_TRAITE_TRI)) COMISSAO,TRI.ID_INSSER_ISR  ID_INSUMO_SERVICO FROM TRANSACAO TRA INNER JOIN TRANSACAO_ITEM TRI ON TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA INNER JOIN LOJA_ENDERECO LEN ON LEN.ID_LOJAEN_LEN = TRA.ID_LOJAEN_LEN WHERE TRA.DT_TRANSA_TRA BETWEEN :dataInicial  AND :dataFinal AND LEN.ID_LOJALJ_LOJ = :idLoja  AND TRI.ID_INSSER_ISR NOT IN (46,44,48,49) AND TRA.ID_STATRA_STR +0 IN (3, 4, 5) GROUP BY TRI.ID_INSSER_ISR";
	public static final String SQL_PRODUTO_TRANSACAO_GESTOR = " SELECT  COUNT(*) QUANTIDADE, '' Descricao, SUM(TRI.QT_TRAITE_TRI * TRI.VL_UNITAR_TRI) VALOR, SUM(PG_RPC_RELATORIOS.REEMBOLSOTRANSACAO(TRI.ID_TRAITE_TRI)) COMISSAO, TRI.ID_INSSER_ISR  ID_INSUMO_SERVICO FROM TRANSACAO TRA  INNER JOIN TRANSACAO_ITEM TRI ON TRI.ID_TRANSA_TRA = TRA.ID_TRANSA_TRA  INNER JOIN LOJA_ENDERECO LEN ON LEN.ID_LOJAEN_LEN = TRA.ID_LOJAEN_LEN  INNER JOIN INSUMO_SERVICO INS ON(INS.ID_INSSER_ISR=TRI.ID_INSSER_ISR)  WHERE TRA.DT_TRANSA_TRA BETWEEN :dataInicial  AND  :dataFinal AND  LEN.ID_LOJALJ_LOJ = :idLoja  AND  INS.ID_GESTOR_GES=:idGestor AND  TRI.ID_INSSER_ISR NOT IN (46,44,48,49)  AND TRA.ID_STATRA_STR +0 IN (3, 4, 5)  GROUP BY TRI.ID_INSSER_ISR";
	/**
	 * Per-loja counterpart over the summary table, which carries ID_LOJALJ_LOJ itself, so no join
	 * to LOJA_ENDERECO is needed.
	 */
	public static final String SQL_PRODUTO_TRANSACAO_INSUMO_OLD = "SELECT SUM(RP.VL_QNTTRA_RTR) QUANTIDADE,'' DESCRICAO,SUM(RP.VL_TOTTRA_RTR) VALOR, SUM(RP.VL_REEMBO_RTR) COMISSAO,RP.ID_INSSER_ISR ID_INSUMO_SERVICO FROM  RP_TRANSACAO_LOJA_ENDERECO RP WHERE RP.DT_TRANSA_TRA BETWEEN :dataInicial AND :dataFinal AND RP.ID_LOJALJ_LOJ=:idLoja group by RP.ID_INSSER_ISR";
	public static final String SQL_PRODUTO_TRANSACAO_INSUMO_OLD_GESTOR = "SELECT SUM(RP.VL_QNTTRA_RTR) QUANTIDADE,'' DESCRICAO,SUM(RP.VL_TOTTRA_RTR) VALOR, SUM(RP.VL_REEMBO_RTR) COMISSAO,RP.ID_INSSER_ISR ID_INSUMO_SERVICO FROM  RP_TRANSACAO_LOJA_ENDERECO RP INNER JOIN INSUMO_SERVICO INS ON(INS.ID_INSSER_ISR=RP.ID_INSSER_ISR)  WHERE RP.DT_TRANSA_TRA BETWEEN :dataInicial AND :dataFinal AND INS.ID_GESTOR_GES=:idGestor AND  RP.ID_LOJALJ_LOJ=:idLoja group by RP.ID_INSSER_ISR";

	
	@Column(name = "DESCRICAO")
	private String descricao;

	/**
	 * In the live queries this is COUNT(*) of item rows, not a sum of their quantities: two items
	 * with quantities 3 and 5 give 2 here.
	 */
	@Column(name = "QUANTIDADE")
	private Integer quantidade;

	/**
	 * In the live queries this is SUM(quantity × unit price): items 2 × 5.0 and 1 × 3.0 give 13.0.
	 */
	@Column(name = "VALOR")
	private Double valor;

	@Column(name = "COMISSAO")
	private Double comissao;

	/**
	 * Every query groups by this column, so each returned row carries a distinct id, which lets
	 * the persistence provider keep the rows as separate entities.
	 */
	@Id
	@Column(name = "ID_INSUMO_SERVICO")
	private Integer idInsumoServico;


	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 *            the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return the quantidade
	 */
	public Integer getQuantidade() {
		// On first read a null count is replaced by 0 and stored in the field. valor and comissao
		// get no such default and can be returned as null.
		if (this.quantidade == null)
			this.quantidade = 0;
		return quantidade;
	}

	/**
	 * @param quantidade
	 *            the quantidade to set
	 */
	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}

	/**
	 * @return the valor
	 */
	public Double getValor() {
		return valor;
	}

	/**
	 * @param valor
	 *            the valor to set
	 */
	public void setValor(Double valor) {
		this.valor = valor;
	}

	/**
	 * @return the comissao
	 */
	public Double getComissao() {
		return comissao;
	}

	/**
	 * @param comissao
	 *            the comissao to set
	 */
	public void setComissao(Double comissao) {
		this.comissao = comissao;
	}

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	@Override
	public String toString() {
		return getClass().getCanonicalName() + "[" + getIdInsumoServico() + "]";
	}

	@Override
	public int hashCode() {
		// Only idInsumoServico feeds the hash, matching equals, so two rows for the same item
		// compare equal whatever their totals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idInsumoServico == null) ? 0 : idInsumoServico.hashCode());
		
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
		ProdutoItemTransacao other = (ProdutoItemTransacao) obj;
		if (idInsumoServico == null) {
			if (other.idInsumoServico != null)
				return false;
		} else if (!idInsumoServico.equals(other.idInsumoServico))
			return false;
		return true;
	}

}
