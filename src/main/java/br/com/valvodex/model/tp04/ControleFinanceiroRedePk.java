/*
 * Composite key for the network financial control rows. Seven columns together identify one row:
 * product, finalization date, store address, distribution network, first-recharge flag, terminal
 * type and payment type. equals and hashCode cover exactly these seven fields, so equal keys hash
 * alike and can be used as lookup keys. Every field is mutable, so a key changed after being
 * placed in a hash-based collection stays under its old hash.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

public class ControleFinanceiroRedePk implements Serializable {

    private static final long serialVersionUID = 62950338752236019L;

    @Column(name = "ID_PRODUTO")
    private Long produto;

    /**
     * Compared by millisecond instant in equals, so times on the same day produce different keys.
     */
    @Column(name = "DT_FINALIZACAO")
    private Date dataFinalizacao;

    @Column(name = "ID_LOJAEN_LEN")
    private Long lojaEndereco;

    @Column(name = "ID_REDDISTRIB")
    private Long redeDistribuicao;

    /**
     * Text flag compared with String.equals, so the match is case-sensitive and exact, and a null
     * matches only null.
     */
    @Column(name = "PRIMEIRARECARGA")
    private String primeiraRecarga;

    @Column(name = "ID_TP_TERMINAL")
    private Long idTipoTerminal;

    @Column(name = "ID_TP_PAGTO")
    private Long idTipoPagamento;

    public ControleFinanceiroRedePk() {
        super();
    }

    /**
     * Four parameters are Long and sit close together, so passing them in the wrong order still
     * compiles but builds a different key. The order is product, finalization date, store address,
     * distribution network, first-recharge flag, terminal type, then payment type.
     */
    public ControleFinanceiroRedePk(Long produto, Date dataFinalizacao, Long lojaEndereco, Long redeDistribuicao, String primeiraRecarga, Long idTipoTerminal, Long idTipoPagamento) {
        super();
        this.produto = produto;
        this.dataFinalizacao = dataFinalizacao;
        this.lojaEndereco = lojaEndereco;
        this.redeDistribuicao = redeDistribuicao;
        this.primeiraRecarga = primeiraRecarga;
        this.idTipoTerminal = idTipoTerminal;
        this.idTipoPagamento = idTipoPagamento;
    }

    public Long getProduto() {
        return produto;
    }

    public void setProduto(Long produto) {
        this.produto = produto;
    }

    public Date getDataFinalizacao() {
        return dataFinalizacao;
    }

    public void setDataFinalizacao(Date dataFinalizacao) {
        this.dataFinalizacao = dataFinalizacao;
    }

    public Long getLojaEndereco() {
        return lojaEndereco;
    }

    public void setLojaEndereco(Long lojaEndereco) {
        this.lojaEndereco = lojaEndereco;
    }

    public Long getRedeDistribuicao() {
        return redeDistribuicao;
    }

    public void setRedeDistribuicao(Long redeDistribuicao) {
        this.redeDistribuicao = redeDistribuicao;
    }

    public String getPrimeiraRecarga() {
        return primeiraRecarga;
    }

    public void setPrimeiraRecarga(String primeiraRecarga) {
        this.primeiraRecarga = primeiraRecarga;
    }

    public void setIdTipoTerminal(Long idTipoTerminal) {
        this.idTipoTerminal = idTipoTerminal;
    }

    public Long getIdTipoTerminal() {
        return idTipoTerminal;
    }

    public void setIdTipoPagamento(Long idTipoPagamento) {
        this.idTipoPagamento = idTipoPagamento;
    }

    public Long getIdTipoPagamento() {
        return idTipoPagamento;
    }

    /**
     * Folds the seven fields with multiplier 31, and a null field adds 0. The int arithmetic wraps
     * on overflow: with all fields null the result is 31^7 = 27512614111, which wraps to
     * 1742810335.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Fields are folded in alphabetical order here and in equals. Reordering them changes the
        // hash values, but equal keys would still hash equally, so correctness does not depend on
        // the order.
        result = prime * result + ((dataFinalizacao == null) ? 0 : dataFinalizacao.hashCode());
        result = prime * result + ((idTipoPagamento == null) ? 0 : idTipoPagamento.hashCode());
        result = prime * result + ((idTipoTerminal == null) ? 0 : idTipoTerminal.hashCode());
        result = prime * result + ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
        result = prime * result + ((primeiraRecarga == null) ? 0 : primeiraRecarga.hashCode());
        result = prime * result + ((produto == null) ? 0 : produto.hashCode());
        result = prime * result + ((redeDistribuicao == null) ? 0 : redeDistribuicao.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means a subclass key is never equal to a base key, which keeps
        // equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ControleFinanceiroRedePk other = (ControleFinanceiroRedePk)obj;
        // The same null-aware pattern repeats for each of the seven fields, and the method returns
        // false at the first one that differs.
        if (dataFinalizacao == null) {
            if (other.dataFinalizacao != null) {
                return false;
            }
        } else if (!dataFinalizacao.equals(other.dataFinalizacao)) {
            return false;
        }
        if (idTipoPagamento == null) {
            if (other.idTipoPagamento != null) {
                return false;
            }
        } else if (!idTipoPagamento.equals(other.idTipoPagamento)) {
            return false;
        }
        if (idTipoTerminal == null) {
            if (other.idTipoTerminal != null) {
                return false;
            }
        } else if (!idTipoTerminal.equals(other.idTipoTerminal)) {
            return false;
        }
        if (lojaEndereco == null) {
            if (other.lojaEndereco != null) {
                return false;
            }
        } else if (!lojaEndereco.equals(other.lojaEndereco)) {
            return false;
        }
        if (primeiraRecarga == null) {
            if (other.primeiraRecarga != null) {
                return false;
            }
        } else if (!primeiraRecarga.equals(other.primeiraRecarga)) {
            return false;
        }
        if (produto == null) {
            if (other.produto != null) {
                return false;
            }
        } else if (!produto.equals(other.produto)) {
            return false;
        }
        if (redeDistribuicao == null) {
            if (other.redeDistribuicao != null) {
                return false;
            }
        } else if (!redeDistribuicao.equals(other.redeDistribuicao)) {
            return false;
        }
        return true;
    }

}
