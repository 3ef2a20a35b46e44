/*
 * Persistent entity for the REGRA table describing a processing rule: a required name of up to 200
 * characters, an optional active flag stored as a one-character column through the stringToBoolean
 * custom type, and an optional timestamp. The id is drawn from sequence SQ_REGRA one value at a
 * time when the entity is persisted, and equality and hashing go through AbstractEntidade using
 * only that id.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Representa as regras de processamento.
 * 
 */
@Entity
@SequenceGenerator(name = "SQ_REGRA", sequenceName = "SQ_REGRA", allocationSize = 1)
@Table(name = "REGRA")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Regra extends AbstractEntidade {

    /** Serial version UID. */
    private static final long serialVersionUID = -4512077381188223260L;

    /** Indica se a regra está ativa ou não */
    @Column(name = "FL_ATIVOS_REG", length = 1, nullable = true)
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean ativo;

    /** Data da Regra */
    @Column(name = "DT_REGRAS_REG")
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar data;

    /** Identificador da Regra */
    @Id
    @Column(name = "ID_REGRAS_REG", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_REGRA")
    private Integer id;

    /** Nome da regra */
    @Column(name = "NM_REGRAS_REG", length = 200, nullable = false)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 200)
    private String nome;

    /**
     * Construtor restrito ao pacote.
     */
    Regra() {
        // construtor restrito.
    }

    /**
     * Construtor.
     * @param nome Nome da Regra.
     */
    public Regra(final String nome) {
        // Only the name is set; id stays null until persistence assigns it, and ativo and data
        // stay null until their setters run.
        this();
        this.nome = nome;
    }

    // ================================================================================================
    // Implementação de AbstractEntidade
    // ================================================================================================

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean doEquals(final AbstractEntidade entidade) {
        final Regra outro = (Regra)entidade;

        // Before an id is assigned, doEquals reports inequality, so two unsaved rules with the
        // same name do not match here.
        if ((this.id != null) && (outro.getId() != null)) {
            return this.id.equals(outro.getId());
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Regra.class;
    }

    // ================================================================================================
    // Getters / Setters
    // ================================================================================================

    /**
     * 
     * @return ativo
     */
    public Boolean getAtivo() {
        return this.ativo;
    }
    
    /**
     * @return data
     */
    public Calendar getData() {
        // Returns the stored Calendar itself, so a caller that modifies it changes this rule's
        // date.
        return this.data;
    }

    /**
     * @return id
     */
    public Integer getId() {
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<?> getIdentidade() {
        // Builds a new mutable list of id then name on each call; before persistence its first
        // entry is null.
        final List<Object> list = new LinkedList<Object>();
        list.add(getId());
        list.add(getNome());

        return list;
    }

    /**
     * 
     * @return nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // With inherited hash h and id 12 the result is 31*h + 12; while id is null it is 31*h, so
        // the value changes once the sequence assigns an id, and a rule hashed before saving then
        // falls under a different hash.
        int result = super.hashCode();
        result = prime * result + ((id == null) ? 0 : id.intValue());
        return result;
    }

    /**
     * Seta ativo
     * @param ativo Valor ativo
     */
    public void setAtivo(final Boolean ativo) {
        this.ativo = ativo;
    }

    /**
     * Seta data
     * @param data Valor data
     */
    public void setData(final Calendar data) {
        this.data = data;
    }

    /**
     * Seta id
     * @param id Valor id
     */
    public void setId(final Integer id) {
        // Overwrites the sequence-generated id; since doEquals and hashCode depend on it, changing
        // it alters how the rule compares and hashes.
        this.id = id;
    }

    /**
     * Seta nome
     * @param nome Valor nome
     */
    public void setNome(final String nome) {
        this.nome = nome;
    }
}
