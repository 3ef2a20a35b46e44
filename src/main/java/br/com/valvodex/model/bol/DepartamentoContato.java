/*
 * Maps each row of DEPTO_CONTATO to a JPA entity with an assigned integer id. Its nome field is
 * stored in the DS_DEPART_DEP column and validated as non-blank, at most 40 characters. Identity
 * rests only on the id: doEquals compares ids and hashCode is derived from the id. getIdentidade
 * exposes the id and name.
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
@Table(name = "DEPTO_CONTATO")
public class DepartamentoContato extends AbstractEntidade {

    private static final long serialVersionUID = -5943426239401303639L;

    @Column(name = "ID_DEPART_DEP", nullable = false, updatable = false)
    @Id
    @NotNull
    private Integer id;

    @Column(name = "DS_DEPART_DEP", nullable = false, length = 40)
    @NotNull
    @NotBlank
    @NotEmpty
    @Length(max = 40)
    private String nome;

    /**
     * JPA requires this no-argument constructor. Its package-private access leaves the
     * two-argument constructor as the way in for other packages.
     */
    DepartamentoContato() {
        super();
    }

    public DepartamentoContato(Integer id, String nome) {
        this();
        this.id = id;
        this.nome = nome;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return DepartamentoContato.class;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        final DepartamentoContato other = (DepartamentoContato) entidade;
        // Two contacts are never considered equal while either id is still null. Only two set,
        // equal ids produce true.
        if ((this.id != null) && (other.getId() != null)) {
            return this.id.equals(other.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashing uses the id alone, matching the id-only equality. Id 12 hashes to 31 + 12 = 43,
        // and a null id hashes to 31.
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
        // A null id becomes the string "null" here rather than an exception.
        return Arrays.asList(String.valueOf(this.id), this.nome);
    }
}
