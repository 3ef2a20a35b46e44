/*
 * JPA entity for BENEFICIO, linking a Funcionario and a ClienteNegocio to an Insumo, with an
 * optional EspecificacaoInsumo, a quantidade and an Emissor. The key comes from a sequence on
 * insert. Equality and hashing use only that key, so they change once the row is saved. The
 * four-argument constructor sets the main links, and especificacaoInsumo and emissor are set
 * through setters. Insumo, especificacaoInsumo and funcionario load eagerly with the row, while
 * emissor and clienteNegocio load lazily.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

/**
 * Declares, for schema generation, that each combination of clienteNegocio, funcionario, insumo
 * and especificacaoInsumo appears at most once.
 */
@Entity
@Table(name = "BENEFICIO", uniqueConstraints = {
        @UniqueConstraint(columnNames = {
                "ID_CLINEG_CNG",
                "ID_FUNCIO_FUN",
                "ID_INSUMO_INS",
                "ID_ESPECI_ESP"
        })
})
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Beneficio extends AbstractEntidade {

    private static final long serialVersionUID = 2428036197109696958L;

    @JoinColumn(name = "ID_INSUMO_INS")
    @ManyToOne(fetch = FetchType.EAGER)
    private Insumo insumo;

    @JoinColumn(name = "ID_ESPECI_ESP")
    @ManyToOne(fetch = FetchType.EAGER)
    private EspecificacaoInsumo especificacaoInsumo;

    @Column(name = "QT_INSUMO_BEN")
    private Integer quantidade;

    // Not set by any constructor, so it stays null until setEmissor is called.
    @JoinColumn(name = "ID_EMISSO_EMI")
    @ManyToOne(fetch = FetchType.LAZY)
    private Emissor emissor;

    @JoinColumn(name = "ID_CLINEG_CNG")
    @ManyToOne(fetch = FetchType.LAZY)
    private ClienteNegocio clienteNegocio;

    @JoinColumn(name = "ID_FUNCIO_FUN")
    @ManyToOne(fetch = FetchType.EAGER)
    private Funcionario funcionario;

    // Filled from the SQ_BENEFICIO sequence, one value per insert because allocationSize = 1. It
    // also has a public setter.
    @Id
    @Column(name = "ID_BENEFI_BEN", nullable = false)
    @NotNull
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_BENEFICIO")
    @SequenceGenerator(name = "SQ_BENEFICIO", sequenceName = "SQ_BENEFICIO", allocationSize = 1)
    private Integer id;

    // Delegates to the four-argument constructor with every argument null, so all fields start
    // null.
    Beneficio() {
        this(null, null, null, null);
    }

    // Leaves id, especificacaoInsumo and emissor null.
    public Beneficio(
            final Insumo insumo,
            final Integer quantidade,
            final Funcionario funcionario,
            ClienteNegocio clienteNegocio) {
        this.insumo = insumo;
        this.quantidade = quantidade;
        this.funcionario = funcionario;
        this.clienteNegocio = clienteNegocio;
    }

    // Sets only id, and every association and quantidade stay null. doEquals and hashCode read
    // only id, so such an instance compares equal to a fully loaded one with the same id.
    public Beneficio(final Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Insumo getInsumo() {
        return this.insumo;
    }

    public void setInsumo(final Insumo insumo) {
        this.insumo = insumo;
    }

    public EspecificacaoInsumo getEspecificacaoInsumo() {
        return this.especificacaoInsumo;
    }

    public void setEspecificacaoInsumo(EspecificacaoInsumo especificacaoInsumo) {
        this.especificacaoInsumo = especificacaoInsumo;
    }

    public Integer getQuantidade() {
        return this.quantidade;
    }

    public void setQuantidade(final Integer quantidade) {
        this.quantidade = quantidade;
    }

    public Emissor getEmissor() {
        return this.emissor;
    }

    public void setEmissor(final Emissor emissor) {
        this.emissor = emissor;
    }

    public ClienteNegocio getClienteNegocio() {
        return clienteNegocio;
    }

    public void setClienteNegocio(ClienteNegocio clienteNegocio) {
        this.clienteNegocio = clienteNegocio;
    }

    public Funcionario getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(Funcionario funcionario) {
        this.funcionario = funcionario;
    }

    // Compares by id only, and the cast assumes object is a Beneficio. An unsaved instance has a
    // null id, so it compares false to every other instance here.
    @Override
    protected boolean doEquals(final AbstractEntidade object) {
        final Beneficio other = (Beneficio) object;
        if (this.id == null || other.getId() == null) {
            return false;
        }
        return this.id.equals(other.getId());
    }

    // Adds id to the superclass hash, with null counting as 0. Because the sequence fills id on
    // insert, the value before and after persisting differs: for example, 31*h before and 31*h +
    // 12 after id 12 is assigned.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Beneficio.class;
    }

    // A one-element list holding id as text, which is "null" before insert.
    @Override
    public List<?> getIdentidade() {
        return Arrays.asList(String.valueOf(this.id));
    }
}
