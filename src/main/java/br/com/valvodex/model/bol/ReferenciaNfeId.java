/*
 * Package-private embeddable composite key for an NF-e reference, made of two integer columns and
 * a lazily loaded many-to-one NegocioEmpresa. ReferenciaNfe builds it in its constructors and
 * reads its parts through the getters below, while equals and hashCode use all three parts.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Composite ID para associar Referencia x Serie x NegocioEmpresa.
 */
@Embeddable
class ReferenciaNfeId implements Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = -2980201025968702866L;

    /** Referencia. */
    @Column(name = "ID_REFERE_RNF", nullable = false)
    @NotNull
    private Integer referencia;

    /** Serie. */
    @Column(name = "ID_SERREF_RNF", nullable = false)
    @NotNull
    private Integer serie;

    /** NegocioEmpresa. */
    @JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @NotNull
    @Valid
    private NegocioEmpresa negocioEmpresa;

    /**
     * Construtor restrito ao pacote para evitar o uso indevido.
     */
    ReferenciaNfeId() {
        // Construtor default.
    }

    /**
     * Construtor.
     * @param referencia referencia a ser preenchida.
     * @param serie serie a ser preenchida.
     * @param negocioEmpresa negócio empresa a ser preenchido.
     */
    ReferenciaNfeId(final Integer referencia, final Integer serie, final NegocioEmpresa negocioEmpresa) {
        this.referencia = referencia;
        this.serie = serie;
        this.negocioEmpresa = negocioEmpresa;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Exact-class test, so subclass instances never match.
        if ((object == null) || (!object.getClass().equals(ReferenciaNfeId.class))) {
            return false;
        }
        final ReferenciaNfeId referenceNfeId = (ReferenciaNfeId)object;
        // Invokes equals on each field of the other key, so all three must be non-null there.
        return referenceNfeId.referencia.equals(this.referencia)
                && referenceNfeId.serie.equals(this.serie)
                && referenceNfeId.negocioEmpresa.equals(this.negocioEmpresa);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime01 = 5;
        final int prime02 = 25;
        final int prime03 = 1212;
        // A null part contributes 0 to the hash instead of throwing.
        final int hashReferencia = this.referencia == null ? 0 : this.referencia.hashCode();
        final int hashSerie = this.serie == null ? 0 : this.serie.hashCode();
        final int hashNegocioEmpresa = this.negocioEmpresa == null ? 0 : this.negocioEmpresa.hashCode();
        // Weights are 125 for the NegocioEmpresa and serie hashes, 1212 for referencia, plus a
        // constant 125: all null gives 125, and referencia 1, serie 2, NegocioEmpresa hash 3 give
        // 375 + 1212 + 250 + 125 = 1962. Because serie and NegocioEmpresa share a weight, swapping
        // their hashes gives the same result, and large hashes wrap around in int arithmetic.
        final int result = ((hashNegocioEmpresa * prime02 * prime01) + (hashReferencia * prime03))
                + (hashSerie * prime02 * prime01) + (prime02 * prime01);
        return result;
    }

    //---------------------------------------------------
    // Gets'  
    //---------------------------------------------------
    /**
     * @return referencia
     */
    public Integer getReferencia() {
        return referencia;
    }

    /**
     * @return serie
     */
    public Integer getSerie() {
        return serie;
    }

    /**
     * @return negocioEmpresa
     */
    public NegocioEmpresa getNegocioEmpresa() {
        return negocioEmpresa;
    }
}
