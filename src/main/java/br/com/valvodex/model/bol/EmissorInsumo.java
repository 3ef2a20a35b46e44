/*
 * Maps EMISSOR_INSUMO rows keyed by an embedded composite id that the constructor builds from an
 * Emissor and an Insumo. The same two join columns are also mapped as read-only associations for
 * loading. Three one-character flags use the stringToBoolean type registered on Emissor, and a
 * decimal holds the recharge day count. Equality and hashing delegate to EmissorInsumoId.
 */
package br.com.valvodex.model.bol;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

@Entity
@Table(name = "EMISSOR_INSUMO")
public class EmissorInsumo extends AbstractEntidade {

    private static final long serialVersionUID = -3660362190643651392L;

    @Embedded
    @Id
    private EmissorInsumoId id;

    /**
     * Because insertable and updatable are false, Hibernate never writes ID_EMISSO_EMI from this
     * field. Calling setEmissor does not change the stored row. The association is eagerly loaded
     * from the existing column value.
     */
    @JoinColumn(name = "ID_EMISSO_EMI", nullable = false, insertable = false, updatable = false)
    @ManyToOne(fetch = FetchType.EAGER)
    @NotNull
    private Emissor emissor;

    /**
     * Read-only in the same way as emissor. ID_INSUMO_INS is never written through this field, and
     * it loads eagerly.
     */
    @JoinColumn(name = "ID_INSUMO_INS", nullable = false, insertable = false, updatable = false)
    @ManyToOne(fetch = FetchType.EAGER)
    @NotNull
    private Insumo insumo;

    /**
     * Declared as CHAR(1) and converted to Boolean by the stringToBoolean type with the pt_BR flag
     * language. The same applies to ativo and estoque.
     */
    @Column(name = "FL_PRINCI_FIN", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean principal;

    @Column(name = "FL_ATIVOS_FIN", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean ativo;

    @Column(name = "QT_DIAREC_EIN")
    private BigDecimal qtdeDiasRecarga;

    @Column(name = "FL_ESTOQU_EIN", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean estoque;

    EmissorInsumo() {
        super();
    }

    /**
     * Only the composite id is filled in; the emissor and insumo fields stay null until Hibernate
     * loads them or a setter is called. The flags remain null, so isPrincipal and isAtivo report
     * false.
     */
    public EmissorInsumo(Emissor emissor, Insumo insumo) {
        this();
        this.id = new EmissorInsumoId(emissor, insumo);
    }

    public EmissorInsumoId getId() {
        return this.id;
    }

    public void setId(EmissorInsumoId id) {
        this.id = id;
    }

    public Emissor getEmissor() {
        return this.emissor;
    }

    public void setEmissor(Emissor emissor) {
        this.emissor = emissor;
    }

    public Insumo getInsumo() {
        return this.insumo;
    }

    public void setInsumo(Insumo insumo) {
        this.insumo = insumo;
    }

    public boolean isPrincipal() {
        // A null flag reads as false instead of causing an unboxing error.
        return (this.principal == null) ? false : this.principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public boolean isAtivo() {
        return (this.ativo == null) ? false : this.ativo;
    }

    public void setAtivo(Boolean ativo) {
        this.ativo = ativo;
    }

    /**
     * @return the qtdeDiasRecarga
     */
    public BigDecimal getQtdeDiasRecarga() {
        return this.qtdeDiasRecarga;
    }

    /**
     * @param qtdeDiasRecarga the qtdeDiasRecarga to set
     */
    public void setQtdeDiasRecarga(BigDecimal qtdeDiasRecarga) {
        this.qtdeDiasRecarga = qtdeDiasRecarga;
    }

    /**
     * @return the estoque
     */
    public Boolean getEstoque() {
        // Unlike isPrincipal and isAtivo, this returns the wrapper unchanged, so it may be null.
        return this.estoque;
    }

    /**
     * @param estoque the estoque to set
     */
    public void setEstoque(Boolean estoque) {
        this.estoque = estoque;
    }

    /** {@inheritDoc} **/
    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        final EmissorInsumo other = (EmissorInsumo) entidade;
        // Delegates entirely to EmissorInsumoId.equals, and calls it on this entity's id, so this
        // side's id must be set.
        return getId().equals(other.getId());
    }

    @Override
    public int hashCode() {
        // Uses the composite id's own hash. A null id gives 0, so all id-less instances share one
        // bucket.
        return (this.getId() == null ? 0 : this.getId().hashCode());
    }

    /** {@inheritDoc} **/
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return EmissorInsumo.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Returns a one-element list holding only the string form of the composite id, which
        // requires id to be non-null.
        return Arrays.asList(this.id.toString());
    }
}
