/*
 * Maps the CELULAR_TIPO lookup table: a caller-assigned integer id, a unique name of up to 20
 * characters and an optional empresarial flag. Celular requires a link to one of these rows. The
 * flag is stored through the stringToBoolean type declared on the class, with the pt_BR flag
 * language, and unlike the name it has no not-null rule. Equality compares ids and identity uses
 * the name.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CELULAR_TIPO",
       uniqueConstraints = @UniqueConstraint(columnNames = "NM_CELTIP_CTP"))
@TypeDef(
    name = "stringToBoolean",
    typeClass = CharToBooleanType.class
)
public class CelularTipo extends AbstractEntidade {

    private static final long serialVersionUID = -2428554254519383081L;
    /**
     * Ids are assigned by the caller; no generator is configured.
     */
    @Column(name = "ID_CELTIP_CTP",
            nullable = false)
    @Id
    @NotNull
    private Integer id;
    @Column(name = "NM_CELTIP_CTP",
            nullable = false,
            unique = true,
            length = 20)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 20)
    private String nome;
    /**
     * A null value is allowed here, and getEmpresarial returns it unchanged, so callers must
     * handle null rather than assume false.
     */
    @Column(name = "FL_EMPRES_CTP")
    @Type(
        type = "stringToBoolean",
        parameters = {
            @Parameter(
                name = "flagLanguage",
                value = "pt_BR"
            )
        }
    )
    private Boolean empresarial;

    CelularTipo() {
    }

    /**
     * Holds only the id; the name and the flag stay null.
     */
    public CelularTipo(Integer id) {
        this.id = id;
    }

    public CelularTipo(Integer id, String nome, Boolean empresarial) {
        this.id = id;
        this.nome = nome;
        this.empresarial = empresarial;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        CelularTipo que = (CelularTipo) entidade;
        // Equal only when both ids are set and match; a null id on either side gives false.
        if ((id != null) && (que.getId() != null)) {
            return id.equals(que.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Gives 31 times the inherited hash plus the id; for example, an inherited hash of 1 and
        // an id of 4 give 35.
        hash = 31 * hash + (id == null ? 0 : id.intValue());
        return hash;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return CelularTipo.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Identity is the name alone, which the table keeps unique.
        return Arrays.asList(nome);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public String toString() {
        // Prints the id and the name but not the empresarial flag.
        return String.format("[%s, %s]", getId(), getNome());    
    }

    public Boolean getEmpresarial() {
        return empresarial;
    }

    public void setEmpresarial(Boolean empresarial) {
        this.empresarial = empresarial;
    }
}
