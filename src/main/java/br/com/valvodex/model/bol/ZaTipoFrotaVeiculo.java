/*
 * JPA entity mapped to table ZA_TIPO_FROTA_VEICULO, holding a caller-assigned integer key and a
 * required name of at most 100 characters. Equality is decided through the AbstractEntidade hooks
 * doEquals and doGetClassForEquals, and both doEquals and hashCode look only at id, so the name
 * never affects how instances compare or hash in collections.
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
public class ZaTipoFrotaVeiculo extends AbstractEntidade {

    private static final long serialVersionUID = 8892067224063303358L;

    /**
     * No generator is declared, so the id must be set before persisting; updatable = false leaves
     * this column out of UPDATE statements, so a changed id is not written back.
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
        // Returns false whenever either id is null, so two unsaved instances never match by this
        // check even when their names are equal.
        ZaTipoFrotaVeiculo outro = (ZaTipoFrotaVeiculo) entidade;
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
        // With id 7 the result is 31 * 1 + 7 = 38; a null id contributes 0, giving 31.
        result = prime * result + (this.id == null ? 0 : this.id);
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ZaTipoFrotaVeiculo.class;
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
        // A null id is rendered as the text "null" by String.valueOf, so the identity list is
        // never built from a null first element.
        return Arrays.asList(String.valueOf(this.id), this.nome);
    }
}
