/*
 * JPA entity over the ZA_TIPO_FROTA_VEICULO table with a required integer key and a name limited
 * to 100 characters. AbstractEntidade drives equality through doEquals and doGetClassForEquals;
 * this class supplies an id-only comparison and an id-only hash, so two instances with the same id
 * are treated as one regardless of name.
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
@Table(name = "ZA_TIPO_FROTA_VEICULO")
public class ZaTipoVeiculo extends AbstractEntidade {

    private static final long serialVersionUID = 8892067224063303358L;

    /**
     * The key has no generator and is marked not updatable, so it is assigned before insert and
     * left out of later UPDATE statements.
     */
    @NotNull
    @Column(name = "ID_ZA_TIPO_FROTA_VEICULO", nullable = false, updatable = false)
    @Id
    private Integer id;

    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 100)
    @Column(name = "NM_TIPO_FROTA_VEICULO", length = 100, nullable = false)
    private String nome;

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        // A null id on either side yields false, so instances without an id are not equal under
        // this rule.
        ZaTipoVeiculo outro = (ZaTipoVeiculo) entidade;
        if (this.id != null && outro.getId() != null) {
            return this.id.equals(outro.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For id 12 the hash is 31 + 12 = 43; a null id gives 31.
        result = prime * result + (this.id == null ? 0 : this.id);
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ZaTipoVeiculo.class;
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
        // The id is converted with String.valueOf, so a missing id appears as "null" alongside the
        // name.
        return Arrays.asList(String.valueOf(this.id), this.nome);
    }
}
