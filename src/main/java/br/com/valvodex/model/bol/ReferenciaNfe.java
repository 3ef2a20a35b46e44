package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * Referências de NF-e.
 */
@Entity
@Table(name = "REFERENCIA_NFE")
public class ReferenciaNfe extends AbstractEntidade {

    /** Flag Cancelada - Constante "C". */
    private static final String FLAG_CANCELADA_C = "C";

    /** Flag Cancelada - Constante "S". */
    private static final String FLAG_CANCELADA_S = "S";

    /** Serial version UID. */
    private static final long serialVersionUID = -8213247332335876377L;


    /** Flag cancelada. */
    @Column(length = 1, name = "FL_CANCEL_RNF")
    @NotBlank
    @NotEmpty
    @Length(max = 1)
    private String flagCancelada;

    /** Id da Nota Fiscal. */
    @Column(name = "ID_FISCAL_NFI")
    private Integer idNotaFiscal;

    /** Identificador composto. */
    @Id
    @NotNull
    @Valid
    private ReferenciaNfeId id;

    /** Fatura relacionada. */
    @JoinColumn(name = "ID_FATURA_FAT", nullable = false)
    @OneToOne(fetch = FetchType.LAZY)
    @NotNull
    @Valid
    private Fatura fatura;

    //----------------------------------------------------------------------
    // Construtores
    //----------------------------------------------------------------------
    /**
     * Construtor Default.
     * Necessário para o Hibernate, o acesso é restrito ao pacote para evitar o uso indevido.
     */
    ReferenciaNfe() {
    }

    /**
     * Construtor.
     * @param referencia referencia.
     * @param serie serie.
     * @param negocioEmpresa negócio empresa.
     */
    public ReferenciaNfe(final Integer referencia, final Integer serie,
            final NegocioEmpresa negocioEmpresa) {
        super();
        // The composite key is always built here, so referencia, serie and negocioEmpresa can only
        // be set through the constructors.
        this.id = new ReferenciaNfeId(referencia, serie, negocioEmpresa);
    }

    /**
     * Construtor.
     * @param referencia referencia.
     * @param serie serie.
     * @param negocioEmpresa negócio empresa.
     * @param fatura fatura.
     */
    public ReferenciaNfe(final Integer referencia, final Integer serie,
            final NegocioEmpresa negocioEmpresa, final Fatura fatura) {
        super();
        this.id = new ReferenciaNfeId(referencia, serie, negocioEmpresa);
        // Only this constructor links the invoice; the other one leaves fatura null, although the
        // column is not nullable.
        this.fatura = fatura;
    }

    //----------------------------------------------------------------------
    // Implementação de AbstractEntidade
    //----------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean doEquals(final AbstractEntidade entidade) {
        final ReferenciaNfe outro = (ReferenciaNfe)entidade;

        // Equality rests only on the composite key; flag, invoice and note id play no part in it.
        if ((this.id != null) && (outro.id != null)) {
            return this.id.equals(outro.id);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Returns 0 when there is no key, which matches doEquals treating a keyless instance as
        // unequal to everything.
        if (this.id == null) {
            return 0;
        }
        return this.id.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ReferenciaNfe.class;
    }

    //----------------------------------------------------------------------
    // Getter's/Setter's
    //----------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public List<?> getIdentidade() {
        // Unlike the getters below, there is no null check on the key or on negocioEmpresa here,
        // and reading getId can load the lazy association.
        return Arrays.asList(this.id.getReferencia(), this.id.getSerie(), this.id
                .getNegocioEmpresa().getId());
    }

    /**
     * @return referencia
     */
    public Integer getReferencia() {
        // The getters below return null for an instance built by the no-arg constructor, before
        // the key is filled in.
        if (this.id == null) {
            return null;
        }
        return this.id.getReferencia();
    }

    /**
     * @return serie
     */
    public Integer getSerie() {
        if (this.id == null) {
            return null;
        }
        return this.id.getSerie();
    }

    /**
     * @return negocioEmpresa
     */
    public NegocioEmpresa getNegocioEmpresa() {
        if (this.id == null) {
            return null;
        }
        return this.id.getNegocioEmpresa();
    }

    /**
     * @return fatura.
     */
    public Fatura getFatura() {
        return this.fatura;
    }

    /**
     * @return idNotaFiscal.
     */
    public Integer getIdNotaFiscal() {
        return this.idNotaFiscal;
    }

    /**
     * @param idNotaFiscal id a ser preenchida.
     */
    public void setIdNotaFiscal(final Integer idNotaFiscal) {
        this.idNotaFiscal = idNotaFiscal;

    }

    /**
     * Indica se a nota está cancelada.
     * @return se a nota está cancelada.
     */
    public boolean isCancelada() {
        // Both "S" and "C" count as cancelled; any other value, null included, means the note is
        // not cancelled.
        return FLAG_CANCELADA_S.equals(this.flagCancelada)
                || FLAG_CANCELADA_C.equals(this.flagCancelada);
    }

    /**
     * Altera a flagCancelada
     * 
     * @param flagCancelada Valor para flagCancelada
     */
    public void setFlagCancelada(final String flagCancelada) {
        // The value is stored as given; the @Length(max = 1) and @NotBlank checks only run during
        // validation.
        this.flagCancelada = flagCancelada;
    }

}
