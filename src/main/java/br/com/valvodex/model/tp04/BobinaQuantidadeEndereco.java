/*
 * JPA entity for BOBINA_QT_ENDERECO, pairing an address id used as the key with a quantity. A
 * native SQL string is kept for callers to load the row of one address. Equals and hashCode
 * compare both fields, so the same address with a different quantity is unequal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BOBINA_QT_ENDERECO")
public class BobinaQuantidadeEndereco implements Serializable {

    private static final long serialVersionUID = 1701019659803565179L;

    /**
     * Native SQL rather than JPQL, reading every column. Callers bind :idLojaEndereco, and because
     * the query filters on the mapped key column, it matches the row of that one address.
     */
    public static final String FIND_BY_ID_LOJA_ENDERECO = "SELECT bq.* FROM bobina_qt_endereco bq WHERE bq.id_lojaen_len = :idLojaEndereco";

    @Column(name = "ID_LOJAEN_LEN", nullable = false)
    @Id
    private Integer idEndereco;

    @Column(name = "QT_BOBINA_QBE", nullable = false)
    private Integer qtBobinaEndereco;

    public BobinaQuantidadeEndereco() {

    }

    public Integer getIdEndereco() {
        return idEndereco;
    }

    public void setIdEndereco(Integer idEndereco) {
        this.idEndereco = idEndereco;
    }

    public Integer getQtBobinaEndereco() {
        return qtBobinaEndereco;
    }

    public void setQtBobinaEndereco(Integer qtBobinaEndereco) {
        this.qtBobinaEndereco = qtBobinaEndereco;
    }

    /**
     * Folds each field in as 31 * result + part, counting null as 0. Address 10 with quantity 3
     * gives 41, then 1274.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idEndereco == null) ? 0 : idEndereco.hashCode());
        result = prime * result + ((qtBobinaEndereco == null) ? 0 : qtBobinaEndereco.hashCode());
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
        BobinaQuantidadeEndereco other = (BobinaQuantidadeEndereco) obj;
        if (idEndereco == null) {
            if (other.idEndereco != null)
                return false;
        } else if (!idEndereco.equals(other.idEndereco))
            return false;
        if (qtBobinaEndereco == null) {
            if (other.qtBobinaEndereco != null)
                return false;
        } else if (!qtBobinaEndereco.equals(other.qtBobinaEndereco))
            return false;
        return true;
    }


}
