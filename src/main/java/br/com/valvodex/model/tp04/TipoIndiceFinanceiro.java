package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entidade que representa o tipo de índice financeiro.
 */
@Entity
@Table(name = "TIPO_INDICE_FINANCEIRO")
@NamedQueries({ @NamedQuery(name = TipoIndiceFinanceiro.FIND_All, query = "SELECT c FROM TipoIndiceFinanceiro c order by c.descricao") })
public class TipoIndiceFinanceiro implements Serializable {

    /**
     * Constante de CONSULTA.
     */
    public static final String FIND_All = "TipoIndiceFinanceiro.findAll";

    /**
     * Serial Version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Descrição do tipo de indice financeiro
     */
    @Column
    private String descricao;

    /**
     * Tipo da taxa
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPTAX_TPX")
    private TipoTaxa tipoTaxa;

    /**
     * Sequenciador.
     */
    @Id
    @Column(name = "ID_TIPO_INDICE")
    @SequenceGenerator(name = "GENERATOR", allocationSize = 1, sequenceName = "SQ_ID_TIPO_INDICE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
    private long idTipoIndice;

    /**
     * Construtor padrão.
     */
    public TipoIndiceFinanceiro() {
        // Needed by JPA, which creates instances without arguments before filling in the fields.
        super();
    }

    /**
     * Construtor com argumentos.
     * 
     * @param idTipoIndice
     *            sequenciador
     */
    public TipoIndiceFinanceiro(final long idTipoIndice) {
        super();
        // Leaves the id as given; when persist runs, the sequence generator is expected to replace
        // it, so this constructor mainly serves to build a reference to an existing row by key.
        this.idTipoIndice = idTipoIndice;
    }

    /**
     * @return o sequenciador
     */
    public long getIdTipoIndice() {
        return this.idTipoIndice;
    }

    /**
     * Seta o sequenciador.
     * 
     * @param idTipoIndice
     *            sequenciador
     */
    public void setIdTipoIndice(final long idTipoIndice) {
        // The id is a primitive long, so a new instance carries 0 rather than null until the
        // sequence assigns a value.
        this.idTipoIndice = idTipoIndice;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return this.descricao;
    }

    /**
     * @param descricao
     *            the descricao to set
     */
    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    /**
     * @return the tipoTaxa
     */
    public TipoTaxa getTipoTaxa() {
        // The type of rate is a many-to-one link held through ID_TIPTAX_TPX; several index types
        // may share one TipoTaxa.
        return this.tipoTaxa;
    }

    /**
     * @param tipoTaxa
     *            the tipoTaxa to set
     */
    public void setTipoTaxa(final TipoTaxa tipoTaxa) {
        this.tipoTaxa = tipoTaxa;
    }

}
