package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Dados de juros, multa e correção de um lançamento de <br>
 * Conta Corrente Atendimento
 */
@Entity
@SqlResultSetMapping(name = "ContaCorrenteAtendimentoDetalhesJurosMappping", entities = @EntityResult(entityClass = ContaCorrenteAtendimentoDetalhesJuros.class))
public class ContaCorrenteAtendimentoDetalhesJuros {

    /**
     * Codes compared against tipoTaxaDeJuros and tipoTaxaMulta. Both are Integer objects, so
     * compare them with equals rather than ==.
     */
    public static Integer TIPO_TAXA_VALOR = 1;
    public static Integer TIPO_TAXA_PERCENTUAL = 2;

    /**
     * Id da linha como chave primária
     */
    @Id
    @Column(name = "ID", insertable = false, updatable = false, nullable = false)
    private String primaryKey;

    /**
     * Taxa de juros
     */
    @Column(name = "JUROS", insertable = false, updatable = false, nullable = false)
    private Double juros;

    /**
     * Tipo de taxa dos juros
     */
    @Column(name = "ID_TIPO_TAXA_JUROS", insertable = false, updatable = false, nullable = false)
    private Integer tipoTaxaDeJuros;

    /**
     * Tipo de taxa da multa
     */
    @Column(name = "ID_TIPO_TAXA_MULTA", insertable = false, updatable = false, nullable = false)
    private Integer tipoTaxaMulta;

    /**
     * Taxa de multa
     */
    @Column(name = "MULTA", insertable = false, updatable = false, nullable = false)
    private Double multa;

    /**
     * índice financeiro para cálculo de juros
     */
    @Column(name = "ID_TIPO_INDICE", insertable = false, updatable = false, nullable = false)
    private Integer idTipoIndiceFinanceiro;

    /**
     * Índice para correção dos juros
     */
    @Column(name = "CORRECAO", insertable = false, updatable = false, nullable = false)
    private String correcao;

    /**
     * Data de referência
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_REFERENCIA", insertable = false, updatable = false, nullable = false)
    private Date dataReferencia;

    /**
     * Valor do Lançamento
     */
    @Column(name = "VALOR_LANCAMENTO", insertable = false, updatable = false, nullable = false)
    private Double valorLancamento;

    /**
     * Valor da analise técnica
     */
    @Column(name = "VALOR_ANALISE_TECNICA", insertable = false, updatable = false, nullable = false)
    private Double valorAnaliseTecnica;

    /**
     * Saldo
     */
    @Column(name = "VALOR_SALDO", insertable = false, updatable = false, nullable = false)
    private Double saldo;

    /**
     * Flag que indica se possui multa ou não
     */
    @Column(name = "FLAG_MULTA", insertable = false, updatable = false, nullable = false)
    private String flagMulta;

    /**
     * Flag que indica se possui juros de correção mensal
     */
    @Column(name = "Flag_Correcao_Mensal", insertable = false, updatable = false, nullable = false)
    private String flagCorrecaoMensal;

    /**
     * Chave primária
     * 
     * @return valor do id
     */
    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Juros
     * 
     * @return a taxa de juros
     */
    public Double getJuros() {
        return juros;
    }

    /**
     * Tipo de taxa de juros
     * 
     * @return tipo de taxa de juros
     */
    public Integer getTipoTaxaDeJuros() {
        return tipoTaxaDeJuros;
    }

    /**
     * Tipo de taxa multa
     * 
     * @return tipo de taxa multa
     */
    public Integer getTipoTaxaMulta() {
        return tipoTaxaMulta;
    }

    /**
     * Multa
     * 
     * @return a taxa de multa
     */
    public Double getMulta() {
        return multa;
    }

    /**
     * índice financeiro para cálculo de juros
     * 
     * @return o Id
     */
    public Integer getIdTipoIndiceFinanceiro() {
        return idTipoIndiceFinanceiro;
    }

    /**
     * Índice para correção
     * 
     * @return a correção
     */
    public String getCorrecao() {
        return correcao;
    }

    /**
     * Data de Referência
     * 
     * @return data referência da taxa
     */
    public Date getDataReferencia() {
        return dataReferencia;
    }

    /**
     * Valor do Lançamento
     * 
     * @return o valor do lançamento
     */
    public Double getValorLancamento() {
        return valorLancamento;
    }

    /**
     * Valor do Lançamento modulo
     * 
     * @return o valor absoluto do lançamento
     */
    public Double getModuloValorLancamento() {
        // Returns the absolute value without changing the stored field. For example, -150.0
        // becomes 150.0, while 0.0 and positive values come back unchanged. A null stays null
        // rather than becoming zero.
        if (valorLancamento != null && valorLancamento < 0d) {
            return valorLancamento * -1D;
        }
        return valorLancamento;
    }

    /**
     * Valor da Análise Técnica
     * 
     * @return o valor da análise técnica
     */
    public Double getValorAnaliseTecnica() {
        return valorAnaliseTecnica;
    }

    /**
     * saldo
     * 
     * @return o saldo
     */
    public Double getSaldo() {
        return saldo;
    }

    /**
     * Flag que indica se possui multa ou não
     * 
     * @return true se a flag for "S"
     */
    public Boolean getFlagMulta() {
        // A null column reads as false. The match ignores case, so "s" also counts as true, and
        // every other value, including blanks, gives false.
        if (this.flagMulta == null) {
            return false;
        } else {
            return "S".equalsIgnoreCase(this.flagMulta);
        }
    }

    /**
     * Flag que indica se possui juros de correção mensal
     * 
     * @return true se a flag for "S"
     */
    public Boolean getCorrecaoMensal() {
        // Same rule as the fine flag: null or anything other than "S" or "s" gives false.
        if (this.flagCorrecaoMensal == null) {
            return false;
        } else {
            return "S".equalsIgnoreCase(this.flagCorrecaoMensal);
        }
    }

    /**
     * Covers the same fields as equals. flagCorrecaoMensal is absent from both, so two rows that
     * differ only in that flag hash alike and compare equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((correcao == null) ? 0 : correcao.hashCode());
        result = prime * result + ((dataReferencia == null) ? 0 : dataReferencia.hashCode());
        result = prime * result + ((flagMulta == null) ? 0 : flagMulta.hashCode());
        result = prime * result + ((idTipoIndiceFinanceiro == null) ? 0 : idTipoIndiceFinanceiro.hashCode());
        result = prime * result + ((juros == null) ? 0 : juros.hashCode());
        result = prime * result + ((multa == null) ? 0 : multa.hashCode());
        result = prime * result + ((primaryKey == null) ? 0 : primaryKey.hashCode());
        result = prime * result + ((saldo == null) ? 0 : saldo.hashCode());
        result = prime * result + ((tipoTaxaDeJuros == null) ? 0 : tipoTaxaDeJuros.hashCode());
        result = prime * result + ((tipoTaxaMulta == null) ? 0 : tipoTaxaMulta.hashCode());
        result = prime * result + ((valorAnaliseTecnica == null) ? 0 : valorAnaliseTecnica.hashCode());
        result = prime * result + ((valorLancamento == null) ? 0 : valorLancamento.hashCode());
        return result;
    }

    /**
     * Field-by-field comparison with two nulls treated as equal. Double values use Double.equals,
     * so 0.0 and -0.0 are different, while two NaN values count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ContaCorrenteAtendimentoDetalhesJuros other = (ContaCorrenteAtendimentoDetalhesJuros) obj;
        if (correcao == null) {
            if (other.correcao != null) return false;
        } else if (!correcao.equals(other.correcao)) return false;
        if (dataReferencia == null) {
            if (other.dataReferencia != null) return false;
        } else if (!dataReferencia.equals(other.dataReferencia)) return false;
        if (flagMulta == null) {
            if (other.flagMulta != null) return false;
        } else if (!flagMulta.equals(other.flagMulta)) return false;
        if (idTipoIndiceFinanceiro == null) {
            if (other.idTipoIndiceFinanceiro != null) return false;
        } else if (!idTipoIndiceFinanceiro.equals(other.idTipoIndiceFinanceiro)) return false;
        if (juros == null) {
            if (other.juros != null) return false;
        } else if (!juros.equals(other.juros)) return false;
        if (multa == null) {
            if (other.multa != null) return false;
        } else if (!multa.equals(other.multa)) return false;
        if (primaryKey == null) {
            if (other.primaryKey != null) return false;
        } else if (!primaryKey.equals(other.primaryKey)) return false;
        if (saldo == null) {
            if (other.saldo != null) return false;
        } else if (!saldo.equals(other.saldo)) return false;
        if (tipoTaxaDeJuros == null) {
            if (other.tipoTaxaDeJuros != null) return false;
        } else if (!tipoTaxaDeJuros.equals(other.tipoTaxaDeJuros)) return false;
        if (tipoTaxaMulta == null) {
            if (other.tipoTaxaMulta != null) return false;
        } else if (!tipoTaxaMulta.equals(other.tipoTaxaMulta)) return false;
        if (valorAnaliseTecnica == null) {
            if (other.valorAnaliseTecnica != null) return false;
        } else if (!valorAnaliseTecnica.equals(other.valorAnaliseTecnica)) return false;
        if (valorLancamento == null) {
            if (other.valorLancamento != null) return false;
        } else if (!valorLancamento.equals(other.valorLancamento)) return false;
        return true;
    }

}
