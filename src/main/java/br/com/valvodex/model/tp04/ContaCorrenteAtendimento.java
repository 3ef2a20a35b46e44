/*
 * Read-only row of a store's current-account statement, loaded from one of the two native Oracle
 * queries defined here. Each row sums, for one day and description, the store's entries within the
 * date range and manager filter, with credits positive and debits negated. Both queries combine,
 * through UNION, entries whose type has an account movement type with entries whose type has none.
 * They drop groups that net to zero, order by day and description, and number the rows with ROWNUM
 * as id. Equality and hashing rely on that id alone, and the two transient lists are filled only
 * through their setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Transient;

/**
 * Classe que representa o comportamento da respectiva entidade de <br>
 * Conta Corrente, e faz o papel de Conta Corrente Atendimento
 */
@Entity
@SqlResultSetMapping(name = "ContaCorrenteAtendimentoMapping", entities = @EntityResult(entityClass = ContaCorrenteAtendimento.class))
public class ContaCorrenteAtendimento implements Serializable {

    /**
     * Movimentação da loja agrupada por dia e descrição do lançamento, já
     * ordenada por dia e descrição.
     */
    public static final String LISTA_MOVIMENTACAO_LOJA_CONTACORRENTE = " SELECT ROWNUM as id, aux2.* from(" + " SELECT " + " TO_CHAR( AUX.DT_LEMVTO_LEM, 'dd/mm/yyyy') AS DATALANCAMENTO, "
            + "AUX.ID_CCTIMO_CTM, " + "AUX.DS_CCTIMO_CTM AS DESCRICAO," + " SUM(AUX.VL_LEMVTO_LEM) AS VALOR, "
            + "SUM(AUX.CD_DETAIL_LEM) AS CD_DETAIL_LEM, " + "AUX.ID_MOVTCI_LCI " + "FROM (" + "SELECT "
            + "LEM.ID_LEMVTO_LEM, " + "TRUNC(LEM.DT_LEMVTO_LEM) AS DT_LEMVTO_LEM, " + "CTM.ID_CCTIMO_CTM, " + "LCJI.ID_LEMVT_LEM AS ID_MOVTCI_LCI, "
            + "CTM.DS_CCTIMO_CTM, " + "CASE TLM.FL_TLEMVT_TLM " + "WHEN 'C' THEN LEM.VL_LEMVTO_LEM " + "WHEN 'D' THEN (LEM.VL_LEMVTO_LEM * -1) " + "ELSE 0 END AS VL_LEMVTO_LEM, "
            + "(SELECT COUNT(DISTINCT LAF.ID_TRAITE_TRI) FROM LANCAMENTO_FUTURO LAF WHERE LAF.ID_LEMVTO_LEM = LEM.ID_LEMVTO_LEM) AS CD_DETAIL_LEM " + "FROM LOJA_ENDERECO_MVTO LEM "
            + "INNER JOIN LOJA_ENDERECO LEN ON (LEM.ID_LOJAEN_LEN =LEN.ID_LOJAEN_LEN) "
            + "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LEM.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM) "
            + "INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM) "
            + "LEFT JOIN LANCAMENTO_CONTROLE_JUROS_ITEM  LCJI  ON(LCJI.ID_LEMVT_LEM=LEM.ID_LEMVTO_LEM)" + " WHERE LEN.ID_LOJALJ_LOJ = :idLoja "
            + " AND LEM.ID_GESTOR_GES = :idGestor " + " AND LEM.DT_LEMVTO_LEM BETWEEN " + ":dtInicial " + " AND " + ":dtFinal " + " UNION" + " SELECT "
            + "LEM.ID_LEMVTO_LEM, " + "TRUNC(LEM.DT_LEMVTO_LEM) AS DT_LEMVTO_LEM, " + "NULL AS ID_CCTIMO_CTM, " + "LCJI.ID_LEMVT_LEM AS ID_MOVTCI_LCI, " + "NVL(LEM.DS_LEMVTO_LEM, TLM.DS_TLEMVT_TLM) AS DS_CCTIMO_CTM, "
            + "CASE TLM.FL_TLEMVT_TLM " + "WHEN 'C' THEN LEM.VL_LEMVTO_LEM " + "WHEN 'D' THEN (LEM.VL_LEMVTO_LEM * -1)" + " ELSE 0 END AS VL_LEMVTO_LEM, "
            + "(SELECT COUNT(DISTINCT LAF.ID_TRAITE_TRI) FROM LANCAMENTO_FUTURO LAF WHERE LAF.ID_LEMVTO_LEM = LEM.ID_LEMVTO_LEM) AS CD_DETAIL_LEM"
            + " FROM LOJA_ENDERECO_MVTO LEM " + "INNER JOIN LOJA_ENDERECO LEN ON (LEM.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN) "
            + "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LEM.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM) " + "LEFT JOIN LANCAMENTO_CONTROLE_JUROS_ITEM  LCJI  ON(LCJI.ID_LEMVT_LEM=LEM.ID_LEMVTO_LEM)"
            + " WHERE LEN.ID_LOJALJ_LOJ = :idLoja " + " AND LEM.ID_GESTOR_GES = :idGestor" + " AND LEM.DT_LEMVTO_LEM BETWEEN " + ":dtInicial " + " AND " + " :dtFinal "
            + " AND NOT EXISTS (SELECT 1 FROM CONTA_CORRENTE_TIPO_MOVTO CTM WHERE CTM.ID_CCTIMO_CTM = TLM.ID_CCTIMO_CTM)) AUX" + " GROUP BY AUX.DT_LEMVTO_LEM, AUX.ID_CCTIMO_CTM, AUX.DS_CCTIMO_CTM,AUX.ID_MOVTCI_LCI"
            + " HAVING SUM(AUX.VL_LEMVTO_LEM) <> 0 " + " ORDER BY DT_LEMVTO_LEM, DS_CCTIMO_CTM) aux2";

    /**
     * Mesma movimentação, filtrada também pelo endereço da loja.
     */
    public static final String LISTA_MOVIMENTACAO_LOJAENDERECO_CONTACORRENTE4 = " SELECT ROWNUM as id, aux2.* from(" + " SELECT "
            + " TO_CHAR(AUX.DT_LEMVTO_LEM, 'dd/mm/yyyy') AS DATALANCAMENTO, " + "AUX.ID_CCTIMO_CTM, " + "AUX.DS_CCTIMO_CTM AS DESCRICAO," + " SUM(AUX.VL_LEMVTO_LEM) AS VALOR, "
            + "SUM(AUX.CD_DETAIL_LEM) AS CD_DETAIL_LEM, " + "AUX.ID_MOVTCI_LCI" + " FROM (SELECT    " + " LEM.ID_LEMVTO_LEM, "
            + "TRUNC(LEM.DT_LEMVTO_LEM) AS DT_LEMVTO_LEM, " + "CTM.ID_CCTIMO_CTM, " + "LCJI.ID_LEMVT_LEM AS ID_MOVTCI_LCI," + " CTM.DS_CCTIMO_CTM, " + "CASE TLM.FL_TLEMVT_TLM "
            + "WHEN 'C' THEN LEM.VL_LEMVTO_LEM " + "WHEN 'D' THEN (LEM.VL_LEMVTO_LEM * -1) " + "ELSE 0 END AS VL_LEMVTO_LEM, "
            + "(SELECT COUNT(DISTINCT LAF.ID_TRAITE_TRI) FROM LANCAMENTO_FUTURO LAF WHERE LAF.ID_LEMVTO_LEM = LEM.ID_LEMVTO_LEM) AS CD_DETAIL_LEM" + " FROM LOJA_ENDERECO_MVTO LEM "
            + "INNER JOIN LOJA_ENDERECO LEN ON (LEM.ID_LOJAEN_LEN =LEN.ID_LOJAEN_LEN) "
            + "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LEM.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM) "
            + "INNER JOIN CONTA_CORRENTE_TIPO_MOVTO CTM ON (TLM.ID_CCTIMO_CTM = CTM.ID_CCTIMO_CTM)"
            + " LEFT JOIN LANCAMENTO_CONTROLE_JUROS_ITEM  LCJI  ON(LCJI.ID_LEMVT_LEM=LEM.ID_LEMVTO_LEM)" + " WHERE LEN.ID_LOJALJ_LOJ = :idLoja" + " AND LEM.ID_GESTOR_GES = :idGestor"
            + " AND LEN.ID_LOJAEN_LEN=  :lojaEndereco " + " AND LEM.DT_LEMVTO_LEM BETWEEN " + " :dtInicial " + " AND " + " :dtFinal " + " UNION" + " SELECT "
            + "LEM.ID_LEMVTO_LEM, " + "TRUNC(LEM.DT_LEMVTO_LEM) AS DT_LEMVTO_LEM, " + "NULL AS ID_CCTIMO_CTM," + " LCJI.ID_LEMVT_LEM AS ID_MOVTCI_LCI," + " NVL(LEM.DS_LEMVTO_LEM, TLM.DS_TLEMVT_TLM) AS DS_CCTIMO_CTM, "
            + "CASE TLM.FL_TLEMVT_TLM " + "WHEN 'C' THEN LEM.VL_LEMVTO_LEM " + "WHEN 'D' THEN (LEM.VL_LEMVTO_LEM * -1) " + "ELSE 0 END AS VL_LEMVTO_LEM, "
            + "(SELECT COUNT(DISTINCT LAF.ID_TRAITE_TRI) FROM LANCAMENTO_FUTURO LAF WHERE LAF.ID_LEMVTO_LEM = LEM.ID_LEMVTO_LEM) AS CD_DETAIL_LEM" + " FROM LOJA_ENDERECO_MVTO LEM "
            + "INNER JOIN LOJA_ENDERECO LEN ON (LEM.ID_LOJAEN_LEN = LEN.ID_LOJAEN_LEN) "
            + "INNER JOIN TIPO_LOJA_ENDERECO_MVTO TLM ON (LEM.ID_TLEMVT_TLM = TLM.ID_TLEMVT_TLM) "
            + "LEFT JOIN LANCAMENTO_CONTROLE_JUROS_ITEM  LCJI  ON(LCJI.ID_LEMVT_LEM=LEM.ID_LEMVTO_LEM)" + " WHERE LEN.ID_LOJALJ_LOJ = :idLoja" + " AND LEM.ID_GESTOR_GES = :idGestor"
            + " AND LEN.ID_LOJAEN_LEN=:lojaEndereco " + " AND LEM.DT_LEMVTO_LEM BETWEEN " + " :dtInicial " + " AND " + " :dtFinal " + " AND NOT EXISTS (SELECT 1 FROM CONTA_CORRENTE_TIPO_MOVTO CTM "
            + "WHERE CTM.ID_CCTIMO_CTM = TLM.ID_CCTIMO_CTM)) AUX" + " GROUP BY AUX.DT_LEMVTO_LEM, AUX.ID_CCTIMO_CTM, AUX.DS_CCTIMO_CTM,AUX.ID_MOVTCI_LCI" + " HAVING SUM(AUX.VL_LEMVTO_LEM) <> 0"
            + " ORDER BY DT_LEMVTO_LEM, DS_CCTIMO_CTM) aux2";

    /**
     * Kept fixed because the class implements Serializable; changing it makes instances serialized
     * before the change fail to deserialize.
     */
    private static final long serialVersionUID = -6264466832040228934L;

    /**
     * Maps the ROWNUM alias from the outer select, which wraps the ordered subquery, so ids 1, 2,
     * 3 follow day-then-description order. The numbers restart with each execution, so rows from
     * two different runs or stores can share an id.
     */
    @Id
    @Column(name = "id", insertable = false, updatable = false, nullable = false)
    private String id;

    /**
     * Data de Lançamento
     */
    @Column(name = "DATALANCAMENTO", insertable = false, updatable = false, nullable = false)
    private String dataLancamento;

    /**
     * Tipo de movimento da conta corrente
     */
    @Column(name = "ID_CCTIMO_CTM", insertable = false, updatable = false, nullable = false)
    private Integer idcontacorrentetipomov;

    /**
     * Descrição do lançamento
     */
    @Column(name = "DESCRICAO", insertable = false, updatable = false, nullable = false)
    private String descricao;

    /**
     * Valor do lançamento
     */
    @Column(name = "VALOR", insertable = false, updatable = false, nullable = false)
    private Double valor;

    /**
     * Indica se o lançamento é referente a controle de juros
     */
    @Column(name = "ID_MOVTCI_LCI", insertable = false, updatable = false, nullable = false)
    private Integer idLancamentoJuros;

    /**
     * Quantidade de detalhes do lançamento futuro
     */
    @Column(name = "CD_DETAIL_LEM", insertable = false, updatable = false, nullable = false)
    private Integer qtdDetalhesLancamentoFuturo;

    /**
     * Lista, transient, com dados de pedido de crédito
     */
    @Transient
    private List<PedidoCreditoDetalhes> pedidoCreditoItens;

    /**
     * Lista, transient, com dados desta view
     */
    @Transient
    private List<ContaCorrenteAtentimentoDetalhes> detalhesContaCorrente;

    /**
     * @return the pedidoCreditoItens
     */
    public List<PedidoCreditoDetalhes> getPedidoCreditoItens() {
        // Not filled by either query, so this stays null until the setter is called.
        return pedidoCreditoItens;
    }

    /**
     * @param pedidoCreditoItens
     *            the pedidoCreditoItens to set
     */
    public void setPedidoCreditoItens(List<PedidoCreditoDetalhes> pedidoCreditoItens) {
        // Stores the list reference as given, so later changes to the caller's list show through
        // this getter.
        this.pedidoCreditoItens = pedidoCreditoItens;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        // Changing the id changes equals and hashCode, so do it only before the instance is placed
        // in a hash-based collection.
        this.id = id;
    }

    /**
     * @return the dataLancamento
     */
    public String getDataLancamento() {
        // Text built by TO_CHAR as dd/mm/yyyy, for example 05/03/2020. Comparing these strings
        // does not follow calendar order, but the id order already does.
        return dataLancamento;
    }

    /**
     * @param dataLancamento
     *            the dataLancamento to set
     */
    public void setDataLancamento(String dataLancamento) {
        this.dataLancamento = dataLancamento;
    }

    /**
     * @return the idcontacorrentetipomov
     */
    public Integer getIdcontacorrentetipomov() {
        // Null for rows from the second UNION branch, whose entry types have no matching account
        // movement type.
        return idcontacorrentetipomov;
    }

    /**
     * @param idcontacorrentetipomov
     *            the idcontacorrentetipomov to set
     */
    public void setIdcontacorrentetipomov(Integer idcontacorrentetipomov) {
        this.idcontacorrentetipomov = idcontacorrentetipomov;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        // In the first branch this is the movement type's description. In the second it is the
        // entry's own description, or the entry type's description when that is null.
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
     * @return the valor
     */
    public Double getValor() {
        // Flag C adds the value, D subtracts it and any other flag counts 0. For example, a credit
        // of 100 and a debit of 30 on the same day and description give 70. HAVING removes groups
        // that sum to exactly 0, so no row loaded by either query has 0 here.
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
     * @return the qtdDetalhesLancamentoFuturo
     */
    public Integer getQtdDetalhesLancamentoFuturo() {
        // Each entry first counts its distinct linked future-entry items, and the group then sums
        // those counts. Entries with 2 and 1 items give 3, and an item linked to both entries is
        // counted twice.
        return qtdDetalhesLancamentoFuturo;
    }

    /**
     * @param qtdDetalhesLancamentoFuturo
     *            the qtdDetalhesLancamentoFuturo to set
     */
    public void setQtdDetalhesLancamentoFuturo(Integer qtdDetalhesLancamentoFuturo) {
        this.qtdDetalhesLancamentoFuturo = qtdDetalhesLancamentoFuturo;
    }

    /**
     * Id onde indica se o lançamento é referência a juros
     * 
     * @return id
     */
    public Integer getIdLancamentoJuros() {
        // Comes from the left join on the interest-control item, so it equals the entry's own id
        // when such an item exists and is null otherwise. Because it is a grouping column, entries
        // with and without interest control on the same day and description become separate rows.
        return idLancamentoJuros;
    }

    /**
     * Id onde indica se o lançamento é referência a juros
     * 
     * @param idLancamentoJuros
     */
    public void setIdLancamentoJuros(Integer idLancamentoJuros) {
        this.idLancamentoJuros = idLancamentoJuros;
    }

    /**
     * Tabela com detalhes desta view
     * 
     * @return a lista com os dados desta view
     */
    public List<ContaCorrenteAtentimentoDetalhes> getDetalhesContaCorrente() {
        // Transient like the credit-order list: null until set, and never read from the query
        // result.
        return detalhesContaCorrente;
    }

    /**
     * Tabela com detalhes desta view
     * 
     * @param detalhesContaCorrente
     */
    public void setDetalhesContaCorrente(final List<ContaCorrenteAtentimentoDetalhes> detalhesContaCorrente) {
        // Keeps the reference it is given, without copying the list.
        this.detalhesContaCorrente = detalhesContaCorrente;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier form, kept consistent with equals by hashing only the id.
        final int prime = 31;
        int result = 1;
        // A null id contributes 0, so every instance without an id hashes to 31, and an id of "1"
        // hashes to 31 + "1".hashCode().
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * Two rows are equal when their ids match, whatever their date, description or value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // plain instance even with the same id.
        if (getClass() != obj.getClass()) return false;
        ContaCorrenteAtendimento other = (ContaCorrenteAtendimento) obj;
        // Two instances that both have null ids count as equal, matching their shared hash of 31.
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        return true;
    }
}
