/*
 * Maps a row of the CELULA table: an assigned integer id, a description of up to 20 characters, an
 * active flag that defaults to true, an optional one-character type and a required link to a
 * NegocioEmpresa. Equality goes through doEquals, which compares ids only, while getIdentidade
 * exposes the description instead, so the two notions of sameness differ. The active flag is
 * stored through the stringToBoolean type declared on this class, with the flagLanguage parameter
 * set to pt_BR.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@TypeDef(
    name = "stringToBoolean",
    typeClass = CharToBooleanType.class
)
@Entity
@Table(name = "CELULA")
public class Celula extends AbstractEntidade {

    private static final long serialVersionUID = -8101469026223658498L;
    /**
     * Single-character type code; the column is nullable and no not-null rule applies.
     */
    @Column(name = "FL_TIPOS_CEL", length = 1)
    @Length(max = 1)
    private Character tipo;
    @Type(
        type = "stringToBoolean",
        parameters = {
            @Parameter(
                name = "flagLanguage",
                value = "pt_BR"
            )
        }
    )
    @Column(name = "FL_ATIVAS_CEL",
            nullable = false)
    @NotNull
    private Boolean ativo = Boolean.TRUE;
    /**
     * There is no generator, so the id must come from a constructor or setId before the row is
     * saved.
     */
    @Id
    @Column(name = "ID_CELULA_CEL",
            nullable = false)
    @NotNull
    private Integer id;
    @Column(name = "DS_CELULA_CEL",
            nullable = false,
            length = 20)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 20)
    private String descricao;
    @JoinColumn(name = "ID_NEGEMP_NEM",
                nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private NegocioEmpresa negocioEmpresa;

    Celula() {
    }

    /**
     * Leaves ativo at its default of true.
     */
    public Celula(Integer id, String descricao, NegocioEmpresa negocioEmpresa) {
        this.id = id;
        this.descricao = descricao;
        this.negocioEmpresa = negocioEmpresa;
    }

    public Celula(Integer id, String descricao, Boolean ativo, NegocioEmpresa negocioEmpresa) {
        this.id = id;
        this.descricao = descricao;
        this.ativo = ativo;
        this.negocioEmpresa = negocioEmpresa;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        // Two cells are equal only when both ids are set and match; if either id is null the
        // result is false.
        Celula celula = (Celula) entidade;
        if ((id != null) && (celula.getId() != null)) {
            return id.equals(celula.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with the id; for example, an inherited hash of 5 and an id
        // of 7 give 31 * 5 + 7 = 162, and a null id adds 0.
        int hash = super.hashCode();
        hash = 31 * hash + (id == null ? 0 : id.intValue());
        return hash;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Celula.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Identity is the description alone, returned as a one-element list.
        return Arrays.asList(descricao);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isAtivo() {
        // A null flag reads as inactive.
        return ativo == null ? false : ativo;
    }

    public void setAtivo(Boolean ativo) {
        this.ativo = ativo;
    }

    public NegocioEmpresa getNegocioEmpresa() {
        return negocioEmpresa;
    }

    public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
        this.negocioEmpresa = negocioEmpresa;
    }

    public Character getTipo() {
        return tipo;
    }

    public void setTipo(Character tipo) {
        this.tipo = tipo;
    }

    @Override
    public String toString() {
        // Prints the id, the description and the toString of the linked NegocioEmpresa.
        return String.format("[%s, %s, %s]",
                             getId(),
                             getDescricao(),
                             getNegocioEmpresa());
    }
}
