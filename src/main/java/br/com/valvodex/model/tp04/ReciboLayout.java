/*
 * Maps table RECIBO_LAYOUT to a JPA entity holding a descricao and a recibo text stored as a large
 * object, keyed from sequence SQ_ID_LAYOUT_RLA with one value per insert. Recibo entities point at
 * a layout through their own foreign key, and this side shows them as an inverse list. Two named
 * queries list every layout, one sorted by key and one by descricao. Equality and hashing cover
 * all four fields, that list included.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Mapeamento Objeto Relacional(ORM) da tabela RECIBO_LAYOUT
 */
@Entity
@Table(name="RECIBO_LAYOUT")
@NamedQueries ({
	// Neither query filters, so both return every row; they differ only in ORDER BY, key versus
	// descricao.
	@NamedQuery(name=ReciboLayout.FIND_ALL, query="select OBJECT(o) from ReciboLayout o ORDER BY o.idLayout "),
	@NamedQuery(name=ReciboLayout.FIND_ALL_ORDER_BY_DESCRICAO, query="select OBJECT(o) from ReciboLayout o ORDER BY o.descricao ")
})
public class ReciboLayout  implements Serializable, Cloneable {
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public final static String FIND_ALL = "ReciboLayout.findAll";
    public final static String FIND_ALL_ORDER_BY_DESCRICAO = "ReciboLayout.findAllbyDescricao";
    
    /**
     * Atributo mapeado com a chave primaria da tabela RLA
     */
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_ID_LAYOUT")
    @SequenceGenerator(name="SEQ_ID_LAYOUT", sequenceName="SQ_ID_LAYOUT_RLA", allocationSize=1)    
    @Column(name="ID_LAYOUT_RLA", nullable = true)
    private Integer idLayout;
	
    /**
     * Atributo mapeado com o conteudo do recibo da tabela RLA
     */
    @Column(name="DS_RECIBO_RLA")
    @Lob
    private String recibo;

    /**
     * Atributo mapeado com a descricao da tabela RLA
     */
    @Column(name="NM_LAYOUT_RLA")
    private String descricao;
    
    /**
     * Relacionamento um Layout para muitos Recibos
     */
    @OneToMany( mappedBy="layout")
    private List<Recibo> reciboCollection;

    /**
     * Construtor padrao
     */
    public ReciboLayout() {
    }
    
    // The mapping uses the fields directly, so these accessors serve callers only and run no
    // checks.
    public Integer getIdLayout() {
	return idLayout;
    }
    
    public void setIdLayout(Integer idLayout) {
	this.idLayout = idLayout;
    }
    
    public String getDescricao() {
	return descricao;
    }
    
    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }
    
    public String getRecibo() {
        return recibo;
    }
    
    public void setRecibo(String recibo) {
        this.recibo = recibo;
    }

    // Inverse side of Recibo.layout through mappedBy, so the list is loaded from Recibo rows and
    // changing it alone writes nothing; set the layout on each Recibo instead. The field stays
    // null until it is set or loaded.
    public List<Recibo> getReciboCollection() {
	return reciboCollection;
    }

    public void setReciboCollection(List<Recibo> reciboCollection) {
	this.reciboCollection = reciboCollection;
    }

    @Override
    public int hashCode() {
        // Mixes descricao, idLayout, the Recibo list and recibo with factor 31; the list hash
        // comes from its elements, so the result changes whenever a linked Recibo changes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + ((idLayout == null) ? 0 : idLayout.hashCode());
        result = prime * result + ((reciboCollection == null) ? 0 : reciboCollection.hashCode());
        result = prime * result + ((recibo == null) ? 0 : recibo.hashCode());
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
        // Null-safe comparison field by field, in the same order as hashCode; the Recibo lists
        // must hold equal elements in the same order.
        ReciboLayout other = (ReciboLayout) obj;
        if (descricao == null) {
            if (other.descricao != null)
                return false;
        } else if (!descricao.equals(other.descricao))
            return false;
        if (idLayout == null) {
            if (other.idLayout != null)
                return false;
        } else if (!idLayout.equals(other.idLayout))
            return false;
        if (reciboCollection == null) {
            if (other.reciboCollection != null)
                return false;
        } else if (!reciboCollection.equals(other.reciboCollection))
            return false;
        if (recibo == null) {
            if (other.recibo != null)
                return false;
        } else if (!recibo.equals(other.recibo))
            return false;
        return true;
    }


    @Override
    public String toString() {
        // Prints a fixed prefix and the key, or null for an entity not yet persisted.
        return "br.com.valvodex.model.tp04.recibo.ReciboLayout[" + idLayout + "]";
    }

}
