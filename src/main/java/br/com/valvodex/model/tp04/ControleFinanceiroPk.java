/*
 * Composite key made of a product id and a movement date, used by ControleFinanceiro rows.
 * Equality and hashing are value-based over both fields and tolerate nulls, so keys built
 * separately with the same product and date match in hash-based collections.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe que representa a chave primária de uma entidade de acompanhamento
 * financeiro
 */
public class ControleFinanceiroPk implements Serializable {

    private static final long serialVersionUID = 5348150892990035771L;

    /**
     * Date is mutable and its hash follows its time value, so changing it after the key is stored
     * in a HashMap or HashSet hides the entry.
     */
    private Date data;

    private Long produto;

    /**
     * Construtor padrão empty
     */
    public ControleFinanceiroPk() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ControleFinanceiroPk other = (ControleFinanceiroPk) obj;
        // A null field equals only another null in the same field; otherwise the values' own
        // equals decide.
        if (this.data == null) {
            if (other.data != null) {
                return false;
            }
        } else if (!this.data.equals(other.data)) {
            return false;
        }
        if (this.produto == null) {
            if (other.produto != null) {
                return false;
            }
        } else if (!this.produto.equals(other.produto)) {
            return false;
        }
        return true;
    }

    /**
     * @return o valor do hashcode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields contribute 0; with both fields null the hash is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ((this.data == null) ? 0 : this.data.hashCode());
        result = prime * result + ((this.produto == null) ? 0 : this.produto.hashCode());
        return result;
    }

    /**
     * Construtor que recebe:
     *
     * @param produto
     *            o identificador do produto
     * @param data
     *            a data do movimento
     */
    public ControleFinanceiroPk(Long produto, Date data) {
        super();
        this.produto = produto;
        this.data = data;
    }

    /**
     * @return a data do movimento
     */
    public Date getData() {
        // Hands out the stored Date itself, so a caller that modifies it alters the key.
        return this.data;
    }

    /**
     * @return o id do produto
     */
    public Long getProduto() {
        return this.produto;
    }

    /**
     * @param data
     *            a data do movimento a ser atribuída
     */
    public void setData(Date data) {
        this.data = data;
    }

    /**
     * @param produto
     *            o id do produto a ser atribuído
     */
    public void setProduto(Long produto) {
        this.produto = produto;
    }
}
