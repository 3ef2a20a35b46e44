/*
 * Maps one row of RECIBO_TIPO_IMPRESSAO. Each row has a sequence-generated id, a name, a line
 * length, a single-character flag with an associated text and the Recibo rows that reference it.
 * Two JPQL named queries list every row, ordered by id or by name. Equality and hashing compare
 * every mapped field, so two instances are equal only when all of their values, including the
 * Recibo lists, match.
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

/**
 *
 * Esta classe representa a entidade recibo_tipo_impressao
 *
 *
 */

@Entity
@Table(name = "RECIBO_TIPO_IMPRESSAO")
@NamedQueries({
        // The query named ..._ORDER_BY_DESCRICAO sorts by tipoImpressao, the NM_TIPOIM_RTI column,
        // because the entity has no field called descricao.
        @NamedQuery(name = ReciboTipoImpressao.FIND_ALL, query = "SELECT OBJECT(u) FROM ReciboTipoImpressao u ORDER BY u.idTipoImpressao"),
        @NamedQuery(name = ReciboTipoImpressao.FIND_ALL_ORDER_BY_DESCRICAO, query = "SELECT OBJECT(u) FROM ReciboTipoImpressao u ORDER BY u.tipoImpressao") })
public class ReciboTipoImpressao implements Serializable, Cloneable {

    public static final String FIND_ALL = "ReciboTipoImpressao.findAll";
    public static final String FIND_ALL_ORDER_BY_DESCRICAO = "ReciboTipoImpressao.findAllbyDescricao";
    private static final long serialVersionUID = 1L;

    @Column(name = "DS_LINEBR_RTI")
    private String descLineBr;

    // The id is drawn one value at a time from SQ_ID_TIPOIM_RTI on persist, so it stays null until
    // the entity has been persisted.
    @Id
    @Column(name = "ID_TIPOIM_RTI", nullable = true)
    @SequenceGenerator(name = "SEQ_ID_TIPO_IMPRESSAO", sequenceName = "SQ_ID_TIPOIM_RTI", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_TIPO_IMPRESSAO")
    private Integer idTipoImpressao;

    // A Character wrapper lets a NULL column stay null, distinct from any single-character value.
    @Column(name = "FL_LINEBR_RTI")
    private Character lineBR;

    // The foreign key belongs to the reciboTipoImpressao field on Recibo. This list is the read
    // side of that link.
    @OneToMany(mappedBy = "reciboTipoImpressao")
    private List<Recibo> reciboCollection;

    @Column(name = "CD_TAMLIN_RTI")
    private Integer tamanhoLinha;

    @Column(name = "NM_TIPOIM_RTI")
    private String tipoImpressao;

    @Override
    public int hashCode() {
        // The fields are folded in this order, each time as 31*result plus the field's hash, with
        // null counted as 0. With all six fields null the result is 31^6 = 887503681. That value
        // still fits in an int, and further overflow would simply wrap.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((descLineBr == null) ? 0 : descLineBr.hashCode());
        result = prime * result + ((idTipoImpressao == null) ? 0 : idTipoImpressao.hashCode());
        result = prime * result + ((lineBR == null) ? 0 : lineBR.hashCode());
        result = prime * result + ((reciboCollection == null) ? 0 : reciboCollection.hashCode());
        result = prime * result + ((tamanhoLinha == null) ? 0 : tamanhoLinha.hashCode());
        result = prime * result + ((tipoImpressao == null) ? 0 : tipoImpressao.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing the exact runtime class means an instance of any subclass never equals an
        // instance of this class.
        if (getClass() != obj.getClass())
            return false;
        // The fields are checked in the same order hashCode uses, and the method returns false at
        // the first field that differs. Two fields that are both null count as equal.
        ReciboTipoImpressao other = (ReciboTipoImpressao) obj;
        if (descLineBr == null) {
            if (other.descLineBr != null)
                return false;
        } else if (!descLineBr.equals(other.descLineBr))
            return false;
        if (idTipoImpressao == null) {
            if (other.idTipoImpressao != null)
                return false;
        } else if (!idTipoImpressao.equals(other.idTipoImpressao))
            return false;
        if (lineBR == null) {
            if (other.lineBR != null)
                return false;
        } else if (!lineBR.equals(other.lineBR))
            return false;
        // Comparing the lists goes element by element through Recibo.equals, and on a managed
        // entity this may load the collection first.
        if (reciboCollection == null) {
            if (other.reciboCollection != null)
                return false;
        } else if (!reciboCollection.equals(other.reciboCollection))
            return false;
        if (tamanhoLinha == null) {
            if (other.tamanhoLinha != null)
                return false;
        } else if (!tamanhoLinha.equals(other.tamanhoLinha))
            return false;
        if (tipoImpressao == null) {
            if (other.tipoImpressao != null)
                return false;
        } else if (!tipoImpressao.equals(other.tipoImpressao))
            return false;
        return true;
    }

    public Integer getIdTipoImpressao() {
        return idTipoImpressao;
    }

    public void setIdTipoImpressao(Integer idTipoImpressao) {
        this.idTipoImpressao = idTipoImpressao;
    }

    public Character getLineBR() {
        return lineBR;
    }

    public void setLineBR(Character lineBR) {
        this.lineBR = lineBR;
    }

    public String getTipoImpressao() {
        return tipoImpressao;
    }

    public void setTipoImpressao(String tipoImpressao) {
        this.tipoImpressao = tipoImpressao;
    }

    public String getDescLineBr() {
        return descLineBr;
    }

    public void setDescLineBr(String descLineBr) {
        this.descLineBr = descLineBr;
    }

    public Integer getTamanhoLinha() {
        return tamanhoLinha;
    }

    public void setTamanhoLinha(Integer tamanhoLinha) {
        this.tamanhoLinha = tamanhoLinha;
    }

    public List<Recibo> getReciboCollection() {
        return reciboCollection;
    }

    public void setReciboCollection(List<Recibo> reciboCollection) {
        this.reciboCollection = reciboCollection;
    }

    @Override
    public String toString() {
        // Only the id goes into the text, so two instances with different names can print the
        // same.
        return ReciboTipoImpressao.class.getName() + "[" + getIdTipoImpressao() + "]";
    }
}
