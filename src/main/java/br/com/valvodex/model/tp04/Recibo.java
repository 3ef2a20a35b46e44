/*
 * Maps Recibo rows to a JPA entity whose key comes from sequence SQ_ID_RECIBO_REC, one value per
 * insert since allocationSize is 1. Many-to-one links tie it to ReciboTipoFuncao,
 * ReciboTipoImpressao, ReciboLayout and ReciboSql, and a many-to-many list joins it to
 * InsumoServico through table RECIBO_INSUMO_SERVICO. Three named queries list all rows by key,
 * search by descricao pattern, or select the rows sharing a layout. With no @Table, the table name
 * defaults to the entity name.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;

/**
 * Mapeamento Objeto Relacional(ORM) de Recibo
 */
@Entity
@NamedQueries({
	// FIND_ALL sorts by key; FIND_BY_DESCRICAO uses LIKE, so the caller puts any % wildcards in
	// the descricao value itself; FIND_BY_LAYOUT matches on the association and takes a
	// ReciboLayout entity, not an id.
	@NamedQuery(name=Recibo.FIND_ALL, query="SELECT OBJECT(o) FROM Recibo o ORDER BY o.idRecibo"),
	@NamedQuery(name=Recibo.FIND_BY_DESCRICAO, query="SELECT OBJECT(o) FROM Recibo o WHERE o.descricao LIKE :descricao"),
	@NamedQuery(name=Recibo.FIND_BY_LAYOUT, query="SELECT OBJECT(o) from Recibo o WHERE o.layout = :layout")
})
public class Recibo implements Serializable, Cloneable {

	private static final long serialVersionUID = 6478773788676532916L;
	
	// Callers pass these names to createNamedQuery; as compile-time constants they can also be
	// used in the annotation above, which keeps both in step.
	public final static String FIND_ALL = "Recibo.findAll";
	public final static String FIND_BY_DESCRICAO = "Recibo.findByDescricao";
	public final static String FIND_BY_LAYOUT = "Recibo.findByLayout";

	/**
	 * Atributo mapeado com a descricao da tabela REC
	 */
	@Column(name = "NM_RECIBO_REC")
	private String descricao;

	/**
	 * Atributo mapeado com o status de ativação( ou não ), da tabela REC
	 */
	@Column(name = "FL_ATIVOR_REC")
	private Character flagAtivo;

	/**
	 * Atributo mapeado com a chave primaria da tabela REC
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_RECIBO")
	@SequenceGenerator(name = "SEQ_ID_RECIBO", sequenceName = "SQ_ID_RECIBO_REC", allocationSize = 1)
	@Column(name = "ID_RECIBO_REC", nullable = true)
	private Integer idRecibo;
	
	/**
	 * Tipo de Função do Recibo
	 */
	@ManyToOne
	@JoinColumn(name = "ID_TIPOFU_RTF")
	private ReciboTipoFuncao tipoFuncao;
    
    /**
     * Collection de Insumo/Serviço
     */
    @ManyToMany
    @JoinTable(name="RECIBO_INSUMO_SERVICO", joinColumns=@JoinColumn(name="ID_RECIBO_REC"), inverseJoinColumns=@JoinColumn(name="ID_INSSER_ISR"))    
    private List<InsumoServico> insumoServicoCollection = new ArrayList<InsumoServico>(); 

    /**
     * Layout do Recibo
     */
    @ManyToOne
    @JoinColumn(name="ID_LAYOUT_RLA")
    private ReciboLayout layout; 
    
    /**
     * SQL do Recibo
     */
    @ManyToOne
    @JoinColumn(name="ID_RECSQL_RSQ")
    private ReciboSql reciboSql;
    
	/**
	 * Construtor Padrao
	 */
	public Recibo() {
	}

	// @Id sits on a field, so JPA uses field access; this is why reciboTipoImpressao can be
	// declared further down and why accessor names such as getInsumoCollection or getReciboSQL
	// need not match the fields.
	public ReciboTipoImpressao getReciboTipoImpressao() {
		return this.reciboTipoImpressao;
	}
	
	/**
     * @return the insumoServicoCollection
     */
    public List<InsumoServico> getInsumoCollection() {
        // Returns the live list, not a copy, so adding or removing items changes the association
        // of a managed entity.
        return insumoServicoCollection;
    }

    /**
     * @param insumoServicoCollection the insumoServicoCollection to set
     */
    public void setInsumoCollection(List<InsumoServico> insumoServicoCollection) {
        // Replaces the list reference; a null list is not equal to an empty one in equals and
        // hashCode.
        this.insumoServicoCollection = insumoServicoCollection;
    }

    /**
	 *Tipo de Impressão do Recibo
	 */
	@ManyToOne
	@JoinColumn(name="ID_TIPOIM_RTI")
	private ReciboTipoImpressao reciboTipoImpressao;
	
	// Recibo owns this link through column ID_TIPOIM_RTI, so setting it here is what changes the
	// stored foreign key.
	public void setReciboTipoImpressao(ReciboTipoImpressao reciboTipoImpressao) {
		this.reciboTipoImpressao = reciboTipoImpressao;
	}
	
	/**
	 * Recupera atributo idRecibo
	 * 
	 * @return idRecibo
	 */
	public Integer getIdRecibo() {
		return idRecibo;
	}

	/**
	 * Seta atributo idRecibo
	 * 
	 * @param idRecibo
	 */
	public void setIdRecibo(Integer idRecibo) {
		this.idRecibo = idRecibo;
	}

	/**
	 * Recupera atributo flagAtivo
	 * 
	 * @return flagAtivo
	 */
	public Character getFlagAtivo() {
		return flagAtivo;
	}

	/**
	 * Seta atributo flagAtivo
	 * 
	 * @param flagAtivo
	 */
	public void setFlagAtivo(Character flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	/**
	 * Recupera atributo descricao
	 * 
	 * @return descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * Seta atributo
	 * 
	 * @param descricao
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public ReciboSql getReciboSQL() {
		return reciboSql;
	}

	// Recibo owns the ID_RECSQL_RSQ foreign key and ReciboSql.listRecibo is only its inverse, so
	// the link must be set here to be stored.
	public void setReciboSql(ReciboSql reciboSql) {
		this.reciboSql = reciboSql;
	}

	public ReciboLayout getReciboLayout() {
		return layout;
	}

	// Likewise for ID_LAYOUT_RLA: ReciboLayout.reciboCollection only mirrors this field.
	public void setReciboLayout(ReciboLayout layout) {
		this.layout = layout;
	}

	public ReciboTipoFuncao getReciboTipoFuncao() {
		return tipoFuncao;
	}

	public void setReciboTipoFuncao(ReciboTipoFuncao tipoFuncao) {
		this.tipoFuncao = tipoFuncao;
	}

    @Override
    public int hashCode() {
	// Combines eight fields with factor 31 in a fixed order: descricao, flagAtivo, idRecibo, the
	// list, layout, reciboSql, reciboTipoImpressao, tipoFuncao; linked entities and list items add
	// their own hashCode, so the result tracks their state too.
	final int prime = 31;
        int result = 1;
	result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + ((flagAtivo == null) ? 0 : flagAtivo.hashCode());
        result = prime * result + ((idRecibo == null) ? 0 : idRecibo.hashCode());
        result = prime * result + ((insumoServicoCollection == null) ? 0 : insumoServicoCollection.hashCode());
        result = prime * result + ((layout == null) ? 0 : layout.hashCode());
        result = prime * result + ((reciboSql == null) ? 0 : reciboSql.hashCode());
        result = prime * result + ((reciboTipoImpressao == null) ? 0 : reciboTipoImpressao.hashCode());
        result = prime * result + ((tipoFuncao == null) ? 0 : tipoFuncao.hashCode());
	return result;
    }

    /**
     * @param obj
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // Compares the same eight fields null-safely; the list uses List.equals, so items must
        // match in the same order.
        Recibo other = (Recibo) obj;
        if (descricao == null) {
            if (other.descricao != null)
                return false;
        } else if (!descricao.equals(other.descricao))
            return false;
        if (flagAtivo == null) {
            if (other.flagAtivo != null)
                return false;
        } else if (!flagAtivo.equals(other.flagAtivo))
            return false;
        if (idRecibo == null) {
            if (other.idRecibo != null)
                return false;
        } else if (!idRecibo.equals(other.idRecibo))
            return false;
        if (insumoServicoCollection == null) {
            if (other.insumoServicoCollection != null)
                return false;
        } else if (!insumoServicoCollection.equals(other.insumoServicoCollection))
            return false;
        if (layout == null) {
            if (other.layout != null)
                return false;
        } else if (!layout.equals(other.layout))
            return false;
        if (reciboSql == null) {
            if (other.reciboSql != null)
                return false;
        } else if (!reciboSql.equals(other.reciboSql))
            return false;
        if (reciboTipoImpressao == null) {
            if (other.reciboTipoImpressao != null)
                return false;
        } else if (!reciboTipoImpressao.equals(other.reciboTipoImpressao))
            return false;
        if (tipoFuncao == null) {
            if (other.tipoFuncao != null)
                return false;
        } else if (!tipoFuncao.equals(other.tipoFuncao))
            return false;
        return true;
    }

	@Override
	public String toString() {
		// The text is a fixed literal that starts with a space, not taken from getClass(); an
		// unsaved entity prints its id as null.
		return " br.com.valvodex.model.tp04.recibo.Recibo[" + getIdRecibo() + "]";
	}

}
