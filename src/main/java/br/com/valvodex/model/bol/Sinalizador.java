/*
 * Entity for one row of LT_SINALIZADOR, keyed only by its embedded SinalizadorId, which pairs a
 * Transmissao with a SinalizadorTipo. The public constructor builds that key, and equality, hash
 * and identity list all work from it, so two flags are the same when they share both transmission
 * and type. The getters read through the key and return null while it is absent, as on an instance
 * created by the no-argument constructor.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "LT_SINALIZADOR")
public class Sinalizador extends AbstractEntidade {
    // -----------------------------------------------------------------------------------------------------------------
    // atributos
    // -----------------------------------------------------------------------------------------------------------------
    private static final long serialVersionUID = 6523864405225443621L;

    @Id
    @Valid
    @NotNull
    private SinalizadorId id;

    // -----------------------------------------------------------------------------------------------------------------
    // construtores
    // -----------------------------------------------------------------------------------------------------------------

    @SuppressWarnings( "unused" )
    Sinalizador() {
        super();
    }

    public Sinalizador(final Transmissao transmissao, final SinalizadorTipo sinalizadorTipo) {
        this();
        this.id = new SinalizadorId(transmissao, sinalizadorTipo);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // métodos
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Sinalizador.class;
    }

    /**
     * Compares whole keys, so both transmission and type must match through SinalizadorId.equals.
     */
    @Override
    protected boolean doEquals(final AbstractEntidade objeto) {
        Sinalizador another = (Sinalizador) objeto;
        return id.equals(another.id);
    }

    /**
     * Lists the type before the transmission, the reverse of the key constructor's order; any
     * caller comparing identity lists must rely on this order.
     */
    @Override
    public List<?> getIdentidade() {
        List identidade = new LinkedList();
        identidade.add(id.getSinalizadorTipo());
        identidade.add(id.getTransmissao());
        return identidade;
    }
    
    /**
     * Uses the key's hash so it stays consistent with doEquals, which compares the same key.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    // -----------------------------------------------------------------------------------------------------------------
    // getters e setters
    // -----------------------------------------------------------------------------------------------------------------

    public SinalizadorTipo getSinalizadorTipo() {
        // Copies the field to a local and checks it for null so an entity without a key yields
        // null instead of an exception.
        SinalizadorId chave = id;
        return (chave != null ? chave.getSinalizadorTipo() : null);
    }

    public Transmissao getTransmissao() {
        SinalizadorId chave = id;
        return (chave != null ? chave.getTransmissao() : null);
    }
}
