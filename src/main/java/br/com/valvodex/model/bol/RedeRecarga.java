/*
 * Persistent entity for the REDE_RECARGA table, keyed by an integer id that the caller assigns (no
 * generator) and carrying a description of at most 45 characters. Its equality hooks and hashCode
 * plug into AbstractEntidade and depend only on id, while getIdentidade also exposes the
 * description.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Rede de recarga.
 */
@Entity
@Table(name = "REDE_RECARGA")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class RedeRecarga extends AbstractEntidade {

    /** Serial version UID. */
    private static final long serialVersionUID = 8848440360354536707L;

    /** Identificador da entidade. */
    @Column(name = "ID_REDECA_RCG", nullable = false)
    @Id
    @NotNull
    private Integer id;

    /** Descrição da rede. */
    @Column(length = 45, name = "DS_REDECA_RCG", nullable = false)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 45)
    private String descricao;

    /**
     * Construtor default.
     */
    public RedeRecarga() {
        // Construtor default.
    }

    /**
     * Construtor.
     * @param id identificador.
     * @param descricao descrição.
     */
    public RedeRecarga(final Integer id, final String descricao) {
        // Both constructors leave unset fields null; the id must come from the caller since
        // nothing generates it.
        super();
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * Construtor.
     * @param id identificador.
     */
    public RedeRecarga(final Integer id) {
        super();
        this.id = id;
    }

    //----------------------------------------------------------------------
    // Getter's/Setter's
    //----------------------------------------------------------------------
    /**
     * @return identificador.
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id identificador a ser preenchido.
     */
    public void setId(final Integer id) {
        this.id = id;
    }

    /**
     * @return descrição.
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * @param descricao descrição a ser preenchida.
     */
    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    //----------------------------------------------------------------------
    // Implementação de AbstractEntidade
    //----------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean doEquals(final AbstractEntidade entidade) {
        // The cast assumes the argument is a RedeRecarga; a null id on either side makes the two
        // instances compare unequal rather than equal.
        final RedeRecarga outro = (RedeRecarga)entidade;
        if ((id != null) && (outro.getId() != null)) {
            return id.equals(outro.getId());
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        // Returns the literal class rather than getClass(), so the value is RedeRecarga even when
        // called on a subclass instance.
        return RedeRecarga.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<?> getIdentidade() {
        // String.valueOf turns a null id into the text "null"; the list from Arrays.asList is
        // fixed-size, so callers cannot add or remove entries.
        return Arrays.asList(String.valueOf(this.id), this.descricao);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds the id into the inherited hash: with base hash h and id 7 the result is 31*h + 7,
        // and a null id yields 31*h.
        int result = super.hashCode();
        result = prime * result + ((id == null) ? 0 : id.intValue());
        return result;
    }

}
