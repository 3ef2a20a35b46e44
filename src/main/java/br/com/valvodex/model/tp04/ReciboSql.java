/*
 * Maps table RECIBO_SQL to a JPA entity that stores an SQL text, a preview text and a descricao,
 * with both texts as large objects. The key comes from sequence SQ_ID_RECSQL_RSQ with
 * allocationSize 1, so each new entity takes the next sequence value directly. Recibo rows
 * reference it through their ID_RECSQL_RSQ column, and listRecibo is the inverse view of those
 * links. Two named queries return every row, ordered by key or by descricao, and equality and
 * hashing cover all five fields.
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
 * Mapeamento Objeto Relacional(ORM) da tabela RECIBO_SQL
 */
@Entity
@Table(name="RECIBO_SQL")
@NamedQueries ({
    // Neither query has a WHERE clause; rows with the same descricao come back in no defined order
    // among themselves.
    @NamedQuery(name=ReciboSql.FIND_ALL, query="select OBJECT(o) from ReciboSql o ORDER BY o.idReciboSql"),
    @NamedQuery(name=ReciboSql.FIND_ALL_ORDER_BY_DESCRICAO, query="select OBJECT(o) from ReciboSql o ORDER BY o.descricao")    
})
public class ReciboSql  implements Serializable, Cloneable {
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5113419631039976767L;
    
    // Keys for createNamedQuery; as compile-time constants they are also what the annotation above
    // refers to.
    public final static String FIND_ALL = "ReciboSql.findAll";
    public final static String FIND_ALL_ORDER_BY_DESCRICAO = "ReciboSql.findAllbyDescricao";
    
    /**
     * Atributo mapeado com a chave primaria da tabela RSQ
     */
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_ID_RECIBO_SQL")
    @SequenceGenerator(name="SEQ_ID_RECIBO_SQL", sequenceName="SQ_ID_RECSQL_RSQ", allocationSize=1)
    @Column(name="ID_RECSQL_RSQ", nullable = true)
    private Integer idReciboSql;
	
    /**
     * Atributo mapeado com a consulta SQL da tabela RSQ
     */
    @Column(name="DS_SQLSQL_RSQ")
    @Lob
    private String query;

    /**
     * Atributo mapeado com a descricao da tabela RSQ
     */
    @Column(name="NM_RECSQL_RSQ")
    private String descricao;
    
    /**
     * Atributo mapeado com o preview do SQL da tabela RSQ
     */
    @Column(name="DS_PREVIEW_RSQ")
    @Lob
    private String sqlPreview;    
    
    /**
     * Relacionamento um SQL para muitos Recibos
     */
    @OneToMany( mappedBy="reciboSql")
    private List<Recibo> listRecibo;

    /**
     * Construtor padrao
     */
    public ReciboSql() {
    }
    
    public Integer getIdReciboSql() {
        return idReciboSql;
    }
    
    public void setIdReciboSql(Integer idReciboSql) {
        this.idReciboSql = idReciboSql;
    }
    
    public String getDescricao() {
	    return descricao;
    }
    
    public void setDescricao(String descricao) {
	    this.descricao = descricao;
    }
    
    /**
     * @return the query
     */
    public String getQuery() {
        // Returns the stored SQL text unchanged; this class never parses or checks it.
        return query;
    }

    /**
     * @param query the query to set
     */
    public void setQuery(String query) {
        this.query = query;
    }

    // Inverse of Recibo.reciboSql through mappedBy, so editing this list alone does not change
    // which Recibo points here; the field starts null.
    public List<Recibo> getListRecibo() {
        return listRecibo;
    }

    public void setListRecibo(List<Recibo> listRecibo) {
        this.listRecibo = listRecibo;
    }

    /**
     * @return the sqlPreview
     */
    public String getSqlPreview() {
        // Kept in its own column apart from query, so setting one never changes the other.
        return sqlPreview;
    }

    /**
     * @param sqlPreview the sqlPreview to set
     */
    public void setSqlPreview(String sqlPreview) {
        this.sqlPreview = sqlPreview;
    }

    @Override
    public int hashCode() {
        // Mixes descricao, idReciboSql, listRecibo, query and sqlPreview with factor 31; with all
        // five null the steps are 31, 961, 29791, 923521, 28629151.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result
                + ((idReciboSql == null) ? 0 : idReciboSql.hashCode());
        result = prime * result
                + ((listRecibo == null) ? 0 : listRecibo.hashCode());
        result = prime * result + ((query == null) ? 0 : query.hashCode());
        result = prime * result
                + ((sqlPreview == null) ? 0 : sqlPreview.hashCode());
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
        // Compares the five fields null-safely in hashCode's order; listRecibo must match element
        // by element and in order.
        ReciboSql other = (ReciboSql) obj;
        if (descricao == null) {
            if (other.descricao != null)
                return false;
        } else if (!descricao.equals(other.descricao))
            return false;
        if (idReciboSql == null) {
            if (other.idReciboSql != null)
                return false;
        } else if (!idReciboSql.equals(other.idReciboSql))
            return false;
        if (listRecibo == null) {
            if (other.listRecibo != null)
                return false;
        } else if (!listRecibo.equals(other.listRecibo))
            return false;
        if (query == null) {
            if (other.query != null)
                return false;
        } else if (!query.equals(other.query))
            return false;
        if (sqlPreview == null) {
            if (other.sqlPreview != null)
                return false;
        } else if (!sqlPreview.equals(other.sqlPreview))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Uses the getter instead of the field, so a subclass that overrides getIdReciboSql
        // changes what is printed.
        return "br.com.valvodex.model.tp04.recibo.ReciboSql[" + getIdReciboSql() + "]";
    }

}
