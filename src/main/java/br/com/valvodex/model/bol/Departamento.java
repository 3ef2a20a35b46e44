/*
 * Maps each row of the DEPARTAMENTO table to a JPA entity with an assigned integer id and a name
 * that Bean Validation limits to 30 non-blank characters. doEquals and hashCode both depend only
 * on the id, so two instances agree when their ids agree. getIdentidade returns the id and name as
 * the entity's identifying values.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "DEPARTAMENTO")
public class Departamento extends AbstractEntidade {

    private static final long serialVersionUID = -5943426239401303639L;

    @Column(name = "ID_DEPART_DEP", nullable = false, updatable = false)
    @Id
    @NotNull
    private Integer id;

    @Column(name = "NM_DEPART_DEP", nullable = false, length = 30)
    @NotNull
    @NotBlank
    @NotEmpty
    @Length(max = 30)
    private String nome;

    /**
     * JPA requires a no-argument constructor. Because this one is package-private, code outside
     * the package has to use the id-and-name constructor.
     */
    Departamento() {
        super();
    }

    public Departamento(Integer id, String nome) {
        this();
        this.id = id;
        this.nome = nome;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Departamento.class;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        final Departamento other = (Departamento) entidade;
        // A match needs both ids set and equal. If either id is null the result is false, even
        // when the names are identical.
        if ((this.id != null) && (other.getId() != null)) {
            return this.id.equals(other.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash depends only on the id, which keeps it in step with doEquals. For example, id 7
        // gives 31 * 1 + 7 = 38, and a null id gives 31.
        result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
        return result;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public List<?> getIdentidade() {
        // String.valueOf turns a null id into the text "null" instead of throwing, so this list
        // can be built before an id is assigned.
        return Arrays.asList(String.valueOf(this.id), this.nome);
    }
}
