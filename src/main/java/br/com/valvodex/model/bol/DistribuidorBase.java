/*
 * Maps DISTRIBUIDOR_BASE rows, each linking one BaseOperacional to one Distribuidor under an
 * assigned integer id. Both associations are required and cascaded into Bean Validation through
 * @Valid. doEquals compares only ids. hashCode combines the superclass hash with the id.
 * getIdentidade describes the row by the id and the string forms of both linked objects.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "DISTRIBUIDOR_BASE")
public class DistribuidorBase extends AbstractEntidade {

    private static final long serialVersionUID = -4500113029520000990L;

    @Column(name = "ID_DISBAS_DBA", nullable = false)
    @Id
    @NotNull
    private Integer id;

    @JoinColumn(name = "ID_BASEOP_BAS", nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private BaseOperacional baseOperacional;

    @JoinColumn(name = "ID_DISTRI_DIS", nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private Distribuidor distribuidor;

    /**
     * A package-private no-argument constructor that satisfies JPA. Outside callers must supply
     * id, base and distributor.
     */
    DistribuidorBase() {
        super();
    }

    public DistribuidorBase(Integer id, BaseOperacional baseOperacional, Distribuidor distribuidor) {
        this();
        this.id = id;
        this.baseOperacional = baseOperacional;
        this.distribuidor = distribuidor;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        DistribuidorBase other = (DistribuidorBase) entidade;
        // Returns true only for two equal, non-null ids. An unsaved pair with null ids never
        // matches.
        if ((this.id != null) && (other.getId() != null)) {
            return this.id.equals(other.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Unlike Departamento, this hash starts from super.hashCode() instead of 1. With super
        // giving h and id 9, the result is 31 * h + 9.
        int result = super.hashCode();
        result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return DistribuidorBase.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Calls toString on both associations, so it needs baseOperacional and distribuidor to be
        // non-null when it runs.
        return Arrays.asList(String.valueOf(this.id), this.baseOperacional.toString(), this.distribuidor.toString());
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public BaseOperacional getBaseOperacional() {
        return this.baseOperacional;
    }

    public void setBaseOperacional(BaseOperacional baseOperacional) {
        this.baseOperacional = baseOperacional;
    }

    public Distribuidor getDistribuidor() {
        return this.distribuidor;
    }

    public void setDistribuidor(Distribuidor distribuidor) {
        this.distribuidor = distribuidor;
    }
}
