/*
 * Entity for LT_SINALIZADOR_TIPO, a lookup of flag types with a caller-supplied integer id, a
 * required description of up to 50 characters, an optional priority, an automatic flag and an
 * optional image blob. The @TypeDef registers CharToBooleanType under the name stringToBoolean,
 * and the automatico column uses it with a pt_BR flagLanguage parameter to map its stored value to
 * a Boolean. Equality rests on id alone and treats instances with null ids as different; the hash
 * folds the id into the superclass hash.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "LT_SINALIZADOR_TIPO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class SinalizadorTipo extends AbstractEntidade {
    // -----------------------------------------------------------------------------------------------------------------
    // atributos
    // -----------------------------------------------------------------------------------------------------------------
    private static final long serialVersionUID = -4098601936316743932L;

    /**
     * The id is supplied by the caller; no generation strategy is declared.
     */
    @Id
    @NotNull
    @Column(name = "ID_SINALIZADOR_TIPO", nullable = false)
    private Integer id;

    @Column(name = "DS_SINALIZADOR_TIPO", length = 50)
    @NotBlank
    @NotEmpty
    @Length(max = 50)
    private String descricao;

    @Column(name = "CD_PRIORIDADE")
    private Integer prioridade;

    @Column(name = "FL_AUTOMATICO")
    @Type(type = "stringToBoolean", parameters = {@Parameter(name = "flagLanguage", value = "pt_BR")})
    private Boolean automatico;

    @Column(name = "BL_IMAGEM")
    @Lob
    private byte[] imagem;

    // -----------------------------------------------------------------------------------------------------------------
    // construtores
    // -----------------------------------------------------------------------------------------------------------------
    @SuppressWarnings( "unused" )
    SinalizadorTipo() {
        super();
    }

    /**
     * Leaves imagem null; it is set separately through setImagem.
     */
    public SinalizadorTipo(final Integer id, final String descricao, final Integer prioridade, final Boolean automatico) {
        this();
        this.id = id;
        this.descricao = descricao;
        this.prioridade = prioridade;
        this.automatico = automatico;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // métodos
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public int hashCode() {
        final int prime = 31;
        // Example: with superclass hash h and id 7 the result is 31*h + 7; a null id adds 0.
        int result = super.hashCode();
        result = prime * result + ((id == null) ? 0 : id.intValue());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return SinalizadorTipo.class;
    }

    /**
     * Returning false when either id is null means an entity not yet given an id is never equal to
     * another instance through this check.
     */
    @Override
    protected boolean doEquals(final AbstractEntidade objeto) {
        SinalizadorTipo entidade = (SinalizadorTipo) objeto;
        if ( id == null || entidade.getId() == null )
            return false;
        return id.equals(entidade.getId());
    }

    /**
     * The identity holds id, description and automatic flag in that order; priority and image are
     * left out.
     */
    @Override
    public List<?> getIdentidade() {
        List identidade = new LinkedList();
        identidade.add(getId());
        identidade.add(getDescricao());
        identidade.add(getAutomatico());
        return identidade;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // getters e setters
    // -----------------------------------------------------------------------------------------------------------------

    public Boolean getAutomatico() {
        return automatico;
    }

    public String getDescricao() {
        return descricao;
    }

    public Integer getId() {
        return id;
    }

    public byte[] getImagem() {
        return imagem;
    }

    public Integer getPrioridade() {
        return prioridade;
    }

    public void setAutomatico(final Boolean automatico) {
        this.automatico = automatico;
    }

    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    /**
     * Changing the id of an instance held in a hash-based collection changes its hash, so remove
     * it first and re-add it afterwards.
     */
    public void setId(final Integer id) {
        this.id = id;
    }

    public void setImagem(final byte[] imagem) {
        this.imagem = imagem;
    }

    public void setPrioridade(final Integer prioridade) {
        this.prioridade = prioridade;
    }

}
