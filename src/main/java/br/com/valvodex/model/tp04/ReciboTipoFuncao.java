/*
 * Maps one row of RECIBO_TIPO_FUNCAO, a described type whose id comes from a database sequence and
 * which lists the Recibo rows pointing at it. Two JPQL named queries return every row, ordered
 * either by id or by description. The class-name constants are the keys callers hand to the
 * EntityManager to run those queries. Equality and hashing cover all three mapped fields, the
 * related Recibo list included.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "RECIBO_TIPO_FUNCAO")
@NamedQueries({
        // The query name comes from the constant below, so callers and the annotation cannot drift
        // apart when the name changes.
        @NamedQuery(name = ReciboTipoFuncao.FIND_ALL, query = "Select Object(o) from ReciboTipoFuncao o ORDER BY o.idTipoFuncao"),
        @NamedQuery(name = ReciboTipoFuncao.FIND_ALL_ORDER_BY_DESCRICAO, query = "Select Object(o) from ReciboTipoFuncao o ORDER BY o.descricao") })
public class ReciboTipoFuncao implements Serializable, Cloneable {

    public static final String FIND_ALL = "ReciboTipoFuncao.findAll";
    public static final String FIND_ALL_ORDER_BY_DESCRICAO = "ReciboTipoFuncao.findAllbyDescricao";
    private static final long serialVersionUID = 1L;

    @Column(name = "NM_TIPOFU_RTF")
    private String descricao;

    // With allocationSize 1 each insert takes exactly one value from the sequence, so ids match
    // the sequence without gaps left by preallocation.
    @Id
    @Column(name = "ID_TIPOFU_RTF", nullable = true)
    @SequenceGenerator(name = "SEQ_ID_RECIBO_TIPOFUNCAO", sequenceName = "SQ_ID_TIPOFU_RTF", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_RECIBO_TIPOFUNCAO")
    private Integer idTipoFuncao;

    // The Recibo side owns the link through its tipoFuncao field. Changing only this list does not
    // change the foreign key that is stored.
    @OneToMany(mappedBy = "tipoFuncao")
    private List<Recibo> reciboCollection;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies by 31 and then adds the next field's hash, with 0 for null. With
        // all three fields null the result is 31*31*31 = 29791. The value changes whenever any
        // field is set, including when the id is assigned.
        result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + ((idTipoFuncao == null) ? 0 : idTipoFuncao.hashCode());
        result = prime * result + ((reciboCollection == null) ? 0 : reciboCollection.hashCode());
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
        ReciboTipoFuncao other = (ReciboTipoFuncao) obj;
        if (descricao == null) {
            if (other.descricao != null)
                return false;
        } else if (!descricao.equals(other.descricao))
            return false;
        if (idTipoFuncao == null) {
            if (other.idTipoFuncao != null)
                return false;
        } else if (!idTipoFuncao.equals(other.idTipoFuncao))
            return false;
        // List.equals compares the elements in order. On a managed entity this may load the Recibo
        // collection from the database.
        if (reciboCollection == null) {
            if (other.reciboCollection != null)
                return false;
        } else if (!reciboCollection.equals(other.reciboCollection))
            return false;
        return true;
    }

    public Integer getIdTipoFuncao() {
        return idTipoFuncao;
    }

    public void setIdTipoFuncao(Integer idTipoFuncao) {
        this.idTipoFuncao = idTipoFuncao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<Recibo> getReciboCollection() {
        return reciboCollection;
    }

    public void setReciboCollection(List<Recibo> reciboCollection) {
        this.reciboCollection = reciboCollection;
    }

    @Override
    public String toString() {
        // Only the id is shown, so an unsaved instance prints as the class name followed by
        // [null].
        return ReciboTipoFuncao.class.getName() + "[" + getIdTipoFuncao() + "]";
    }
}
