/*
 * Maps one row of LISTA_RECARGA_PRODATA: a recharge entry for a card number that links a sale
 * transaction, a recharge transaction and a reversal transaction, with value, validity date and
 * status. Callers look rows up through the three named queries, passing the public name constants
 * to the persistence API. The key comes from a database sequence when the entity is persisted.
 * Every other field is plain get/set state. Equality and hashing are computed from most mapped
 * fields, not from the key alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * FIND_BY_NUMERO_CARTAO also filters on status = 1, so rows whose status is any other value or
 * null are never returned by a card-number lookup. The two transaction-id queries apply no status
 * filter and return every matching row.
 */
@Entity
@Table(name = "LISTA_RECARGA_PRODATA")
@NamedQueries({ @NamedQuery(name = ListaRecargaProdata.FIND_BY_NUMERO_CARTAO, query = "SELECT l FROM ListaRecargaProdata l WHERE l.numeroCartao = :numeroCartao and l.status = 1"),
                @NamedQuery(name = ListaRecargaProdata.FIND_BY_ID_TRANSACAO_RECARGA, query = "SELECT l FROM ListaRecargaProdata l WHERE l.idTransacaoRecarga = :idTransacaoRecarga"),
                @NamedQuery(name = ListaRecargaProdata.FIND_BY_ID_TRANSACAO_VENDA, query = "SELECT l FROM ListaRecargaProdata l WHERE l.idTransacaoVenda = :idTransacaoVenda")
})
public class ListaRecargaProdata implements Serializable {

    // These strings must stay identical to the names given in @NamedQuery above, because callers
    // resolve queries by these names at runtime; renaming one side only makes the lookup fail.
    public static final String FIND_BY_NUMERO_CARTAO = "ListaRecargaProdata.findByNumeroCartao";
    public static final String FIND_BY_ID_TRANSACAO_RECARGA = "ListaRecargaProdata.findByIdTransacaoRecarga";
    public static final String FIND_BY_ID_TRANSACAO_VENDA = "ListaRecargaProdata.findByIdTransacaoVenda";

    private static final long serialVersionUID = 6612563319438189442L;

    @Column(name = "CPF")
    private String cpf;

    // TIMESTAMP keeps both date and time of day, so two validity values on the same day but at
    // different times differ in equals and hashCode.
    @Column(name = "DATA_VALIDADE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValidade;

    // Not included in hashCode or equals, so two instances that differ only in this reversal id
    // compare equal.
    @Column(name = "id_transacao_estorno")
    private Long idTransacaoEstorno;

    @Column(name = "ID_TRANSACAO_RECARGA")
    private Long idTransacaoRecarga;

    @Column(name = "ID_TRANSACAO_VENDA")
    private Long idTransacaoVenda;

    @Column(name = "INSUMO_SERVICO")
    private Integer insumoServico;

    // The card-number query treats the value 1 as the selectable state, so changing a row's status
    // changes whether FIND_BY_NUMERO_CARTAO finds it.
    @Column(name = "ID_STATUS")
    private Integer status;
    @Column(name = "VALOR_RECARGA")
    private Double valorRecarga;

    // allocationSize = 1 makes the provider fetch one value from SQ_ID_LISTA_RECARGA_PRODATA for
    // each insert, so generated ids follow the sequence one by one instead of being handed out in
    // blocks held in memory.
    @Column(name = "ID_LISTA_RECARGA_PRODATA", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_LISTA_RECARGA_PRODATA")
    @SequenceGenerator(name = "SEQ_ID_LISTA_RECARGA_PRODATA", sequenceName = "SQ_ID_LISTA_RECARGA_PRODATA", allocationSize = 1)
    @Id
    private Long idListaRecarga;

    // Declared non-nullable, so a row needs a card number before it can be written. The
    // two-argument constructor is the only constructor that sets it.
    @Column(name = "NUMERO_CARTAO", nullable = false)
    private String numeroCartao;

    // Leaves every field null. The persistence provider builds loaded rows through this
    // constructor and then fills the fields.
    public ListaRecargaProdata() {
    }

    // Sets only the key, so the instance carries an id but no card number.
    public ListaRecargaProdata(final Long idListaRecarga) {
        this.idListaRecarga = idListaRecarga;
    }

    public ListaRecargaProdata(final Long idListaRecarga, final String numeroCartao) {
        this.idListaRecarga = idListaRecarga;
        this.numeroCartao = numeroCartao;
    }

    /**
     * @return the idListaRecarga
     */
    public Long getIdListaRecarga() {
        return this.idListaRecarga;
    }

    /**
     * @param idListaRecarga
     *            the idListaRecarga to set
     */
    public void setIdListaRecarga(final Long idListaRecarga) {
        this.idListaRecarga = idListaRecarga;
    }

    /**
     * @return the numeroCartao
     */
    public String getNumeroCartao() {
        return this.numeroCartao;
    }

    /**
     * @param numeroCartao
     *            the numeroCartao to set
     */
    public void setNumeroCartao(final String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    /**
     * @return the dataValidade
     */
    public Date getDataValidade() {
        return this.dataValidade;
    }

    /**
     * @param dataValidade
     *            the dataValidade to set
     */
    public void setValidade(final Date dataValidade) {
        // Writes the same field as setDataValidade further down. The two setters behave
        // identically.
        this.dataValidade = dataValidade;
    }

    /**
     * @return the cpf
     */
    public String getCpf() {
        return this.cpf;
    }

    /**
     * @param cpf
     *            the cpf to set
     */
    public void setCpf(final String cpf) {
        this.cpf = cpf;
    }

    /**
     * @return the idTransacaoVenda
     */
    public Long getIdTransacaoVenda() {
        return this.idTransacaoVenda;
    }

    /**
     * @param idTransacaoVenda
     *            the idTransacaoVenda to set
     */
    public void setIdTransacaoVenda(final Long idTransacaoVenda) {
        this.idTransacaoVenda = idTransacaoVenda;
    }

    /**
     * @return the idTransacaoRecarga
     */
    public Long getIdTransacaoRecarga() {
        return this.idTransacaoRecarga;
    }

    /**
     * @param idTransacaoRecarga
     *            the idTransacaoRecarga to set
     */
    public void setIdTransacaoRecarga(final Long idTransacaoRecarga) {
        this.idTransacaoRecarga = idTransacaoRecarga;
    }

    /**
     * @return the insumoServico
     */
    public Integer getInsumoServico() {
        return this.insumoServico;
    }

    /**
     * @param insumoServico
     *            the insumoServico to set
     */
    public void setInsumoServico(final Integer insumoServico) {
        this.insumoServico = insumoServico;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public Double getValorRecarga() {
        return this.valorRecarga;
    }

    public void setValorRecarga(final Double valorRecarga) {
        this.valorRecarga = valorRecarga;
    }

    // Same effect as setValidade. This name is the one that pairs with getDataValidade as a
    // property.
    public void setDataValidade(final Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public Long getIdTransacaoEstorno() {
        return this.idTransacaoEstorno;
    }

    public void setIdTransacaoEstorno(final Long idTransacaoEstorno) {
        this.idTransacaoEstorno = idTransacaoEstorno;
    }

    // Folds nine fields in order with result = 31 * result + fieldHash, using 0 for null. int
    // arithmetic wraps silently on overflow. Because the hash depends on mutable fields, including
    // the key that is set on persist, changing any of them while the instance sits in a hash-based
    // collection leaves it under its old hash.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.cpf == null ? 0 : this.cpf.hashCode());
        result = prime * result + (this.dataValidade == null ? 0 : this.dataValidade.hashCode());
        result = prime * result + (this.idListaRecarga == null ? 0 : this.idListaRecarga.hashCode());
        result = prime * result + (this.idTransacaoRecarga == null ? 0 : this.idTransacaoRecarga.hashCode());
        result = prime * result + (this.idTransacaoVenda == null ? 0 : this.idTransacaoVenda.hashCode());
        result = prime * result + (this.insumoServico == null ? 0 : this.insumoServico.hashCode());
        result = prime * result + (this.numeroCartao == null ? 0 : this.numeroCartao.hashCode());
        result = prime * result + (this.status == null ? 0 : this.status.hashCode());
        result = prime * result + (this.valorRecarga == null ? 0 : this.valorRecarga.hashCode());
        return result;
    }

    // Requires the exact same runtime class, so an instance of any subclass is never equal to a
    // plain ListaRecargaProdata. The same nine fields as hashCode are compared null-safely: null
    // equals only null. The consistency with hashCode holds as long as both keep the same field
    // list.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final ListaRecargaProdata other = (ListaRecargaProdata) obj;
        if (this.cpf == null) {
            if (other.cpf != null) {
                return false;
            }
        } else if (!this.cpf.equals(other.cpf)) {
            return false;
        }
        if (this.dataValidade == null) {
            if (other.dataValidade != null) {
                return false;
            }
        } else if (!this.dataValidade.equals(other.dataValidade)) {
            return false;
        }
        if (this.idListaRecarga == null) {
            if (other.idListaRecarga != null) {
                return false;
            }
        } else if (!this.idListaRecarga.equals(other.idListaRecarga)) {
            return false;
        }
        if (this.idTransacaoRecarga == null) {
            if (other.idTransacaoRecarga != null) {
                return false;
            }
        } else if (!this.idTransacaoRecarga.equals(other.idTransacaoRecarga)) {
            return false;
        }
        if (this.idTransacaoVenda == null) {
            if (other.idTransacaoVenda != null) {
                return false;
            }
        } else if (!this.idTransacaoVenda.equals(other.idTransacaoVenda)) {
            return false;
        }
        if (this.insumoServico == null) {
            if (other.insumoServico != null) {
                return false;
            }
        } else if (!this.insumoServico.equals(other.insumoServico)) {
            return false;
        }
        if (this.numeroCartao == null) {
            if (other.numeroCartao != null) {
                return false;
            }
        } else if (!this.numeroCartao.equals(other.numeroCartao)) {
            return false;
        }
        if (this.status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!this.status.equals(other.status)) {
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal, while NaN equals NaN.
        if (this.valorRecarga == null) {
            if (other.valorRecarga != null) {
                return false;
            }
        } else if (!this.valorRecarga.equals(other.valorRecarga)) {
            return false;
        }
        return true;
    }

}
