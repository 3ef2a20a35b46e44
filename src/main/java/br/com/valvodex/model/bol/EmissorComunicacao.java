/*
 * Maps LT_EMISSOR_COMUNICACAO, a link table that pairs one Emissor with one Comunicacao. Its id
 * comes from the SQ_LT_EMISSOR_COMUNICACAO sequence. Both associations are required and validated
 * through @Valid. The public constructor sets only the two associations and leaves the id to the
 * sequence, so an instance has no id until it is persisted. Equality is id-based, and hashCode
 * mixes the superclass hash with the id.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "LT_EMISSOR_COMUNICACAO")
@SequenceGenerator(name = "SQ_LT_EMISSOR_COMUNICACAO", sequenceName = "SQ_LT_EMISSOR_COMUNICACAO", allocationSize = 1)
public class EmissorComunicacao extends AbstractEntidade {

    private static final long serialVersionUID = 8469006643840542416L;

    /**
     * With allocationSize 1, each insert takes exactly one value from the sequence. Until then
     * getId() returns null.
     */
    @Column(name = "ID_EMISSOR_COMUNICACAO", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LT_EMISSOR_COMUNICACAO")
    @Id
    private Integer id;

    @JoinColumn(name = "ID_EMISSO_EMI", nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private Emissor emissor;

    @JoinColumn(name = "ID_COMUNICACAO", nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private Comunicacao comunicacao;

    /**
     * A package-private no-argument constructor that satisfies JPA. It relies on the implicit
     * super() call.
     */
    EmissorComunicacao() {
    }

    /**
     * No id is set here; the sequence generator supplies one when the row is persisted.
     */
    public EmissorComunicacao(Comunicacao comunicacao, Emissor emissor) {
        this();
        this.comunicacao = comunicacao;
        this.emissor = emissor;
    }

    /** {@inheritDoc} **/
    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        final EmissorComunicacao other = (EmissorComunicacao) entidade;
        // Only this side's id is checked for null. A null id on the other side still yields false,
        // because Integer.equals(null) returns false.
        if ((this.id != null) && (other != null)) {
            return this.id.equals(other.getId());
        }

        return false;
    }

    /** {@inheritDoc} **/
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return EmissorComunicacao.class;
    }

    public Comunicacao getComunicacao() {
        return this.comunicacao;
    }

    public Emissor getEmissor() {
        return this.emissor;
    }

    public Integer getId() {
        return this.id;
    }

    @Override
    public List<?> getIdentidade() {
        // Unlike most entities here, the list holds the Comunicacao and Emissor objects
        // themselves, not their string forms. The id is also added, even while it is still null.
        List<Object> identidade = new LinkedList<Object>();
        identidade.add(getId());
        identidade.add(getComunicacao());
        identidade.add(getEmissor());
        return identidade;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With super.hashCode() giving h and an id of 3, the hash is 31 * h + 3. An unsaved link
        // contributes 0 for the id.
        result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
        return result;
    }

    public void setComunicacao(Comunicacao comunicacao) {
        this.comunicacao = comunicacao;
    }

    public void setEmissor(Emissor emissor) {
        this.emissor = emissor;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
