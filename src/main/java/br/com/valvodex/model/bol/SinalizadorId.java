/*
 * Package-private embeddable key of Sinalizador combining two many-to-one references, to
 * Transmissao and to SinalizadorTipo, stored in the columns ID_TRANSMISSAO and
 * ID_SINALIZADOR_TIPO. Only code in this package can construct it, and Sinalizador does so in its
 * public constructor. equals requires the exact class and both references equal; hashCode weights
 * the type by 1212 and the transmission by 125, then adds 125.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
class SinalizadorId implements Serializable {

    // -----------------------------------------------------------------------------------------------------------------
    // atributos
    // -----------------------------------------------------------------------------------------------------------------
    private static final long serialVersionUID = 4186798771445564314L;

    @JoinColumn(name = "ID_TRANSMISSAO", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private Transmissao transmissao;

    @JoinColumn(name = "ID_SINALIZADOR_TIPO", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private SinalizadorTipo sinalizadorTipo;

    // -----------------------------------------------------------------------------------------------------------------
    // construtores
    // -----------------------------------------------------------------------------------------------------------------

    @SuppressWarnings( "unused" )
    SinalizadorId() {
        super();
    }

    /**
     * Stores the references as given, without null checks; bean validation reports nulls later.
     */
    SinalizadorId(final Transmissao transmissao, final SinalizadorTipo sinalizadorTipo) {
        this();
        this.transmissao = transmissao;
        this.sinalizadorTipo = sinalizadorTipo;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // métodos
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean equals(final Object another) {
        if (this == another)
            return true;
        if (another == null)
            return false;
        // The exact class comparison rejects subclass instances.
        if (!another.getClass().equals(SinalizadorId.class))
            return false;
        SinalizadorId entidade = (SinalizadorId) another;
        // The type is compared before the transmission; a mismatch in either returns false.
        if (!sinalizadorTipo.equals(entidade.sinalizadorTipo))
            return false;
        if (!transmissao.equals(entidade.transmissao))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 125;
        // Worked example: a type hashing to 3 and a transmission hashing to 4 give 3*1212 + 4*125
        // + 125 = 4261. Large values wrap on int overflow, which only changes the hash value.
        int result = ((sinalizadorTipo == null) ? 0 : sinalizadorTipo.hashCode()) * 1212;
        result = result + ((transmissao == null) ? 0 : transmissao.hashCode()) * prime;
        return result + prime;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // getters e setters
    // -----------------------------------------------------------------------------------------------------------------

    public SinalizadorTipo getSinalizadorTipo() {
        return sinalizadorTipo;
    }

    public Transmissao getTransmissao() {
        return transmissao;
    }

}
