/*
 * Maps the CELULAR_STATUS lookup table of caller-assigned integer ids and unique names of up to 20
 * characters. Celular links to it, and Celular.isAtivo treats id 1 as active, the same value as
 * CelularStatusEnum.ATIVO_1. Equality uses the id and identity uses the name.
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

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CELULAR_STATUS",
       uniqueConstraints  = @UniqueConstraint(columnNames = "NM_CELSTA_CST"))
@TypeDef(
    name = "stringToBoolean",
    typeClass = CharToBooleanType.class
)
public class CelularStatus extends AbstractEntidade {

    private static final long serialVersionUID = -4153404121834978848L;
    /**
     * There is no generator, so ids are supplied by the caller, for example new CelularStatus(1).
     */
    @Column(name = "ID_CELSTA_CST",
            nullable = false)
    @Id
    @NotNull
    private Integer id;
    @Column(name = "NM_CELSTA_CST",
            nullable = false,
            unique = true,
            length = 20)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 20)
    private String nome;

    CelularStatus() {
    }
    
    public CelularStatus(Integer id) {
        this.id = id;
    }

    public CelularStatus(Integer id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        CelularStatus que = (CelularStatus) entidade;
        // Equal only when both ids are set and match; a null id on either side gives false.
        if ((id != null) && (que.getId() != null)) {
            return id.equals(que.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Gives 31 times the inherited hash plus the id, or plus 0 when the id is null.
        int hash = super.hashCode();
        hash = 31 * hash + (id == null ? 0 : id.intValue());
        return hash;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return CelularStatus.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Identity is the name, which the unique constraint keeps distinct across rows.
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
        return String.format("[%s, %s]", getId(), getNome());    
    }


}
