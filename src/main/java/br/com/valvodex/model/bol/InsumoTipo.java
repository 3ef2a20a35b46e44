/*
 * JPA entity for INSUMO_TIPO, a type record with a required description, a required one-character
 * code and two optional yes/no flags mapped through CharToBooleanType. getTipoEnum converts the
 * stored code into an InsumoTipoEnum constant. The Integer key from SQ_INSUMO_TIPO drives equality
 * and hashing, while getIdentidade combines that key with the description.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "INSUMO_TIPO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class InsumoTipo extends AbstractEntidade {

    private static final long serialVersionUID = -3648557598078621384L;

    /**
     * A CHAR(1) flag read through the "stringToBoolean" type with pt_BR wording. It is nullable,
     * as is empresarial.
     */
    @Column(name = "FL_CELULA_ITP", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean celular;

    /**
     * Required and limited to 40 characters, both in the column and under validation. Blank text
     * is rejected.
     */
    @Column(name = "DS_INSTIP_ITP", length = 40, nullable = false)
    @NotBlank
    @NotEmpty
    @Length(max = 40)
    private String descricao;

    @Column(name = "FL_EMPRES_ITP", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean empresarial;

    /**
     * allocationSize = 1 makes each insert take exactly the next value of SQ_INSUMO_TIPO.
     */
    @Column(name = "ID_INSTIP_ITP", nullable = false)
    @Id
    @GeneratedValue(generator = "SQ_INSUMO_TIPO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "SQ_INSUMO_TIPO", sequenceName = "SQ_INSUMO_TIPO", allocationSize = 1)
    @NotNull
    private Integer id;

    /**
     * The code that getTipoEnum converts. It is required, but nothing here limits it to the
     * letters InsumoTipoEnum knows.
     */
    @Column(name = "FL_INSTIP_ITP", nullable = false)
    @NotNull
    private Character tipo;

    public InsumoTipo() {
    }

    /**
     * Leaves descricao null, so it must be set before validation passes.
     */
    public InsumoTipo(Integer id, Character tipo) {
        this.id = id;
        this.tipo = tipo;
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

    public Character getTipo() {
        return tipo;
    }

    /**
     * tipo is auto-unboxed to char for getByTipo, so a null tipo throws NullPointerException. A
     * code with no matching constant returns null.
     */
    public InsumoTipoEnum getTipoEnum() {
        return InsumoTipoEnum.getByTipo(tipo);
    }

    public void setTipo(Character tipo) {
        this.tipo = tipo;
    }

    public Boolean getCelular() {
        return celular;
    }

    public void setCelular(Boolean celular) {
        this.celular = celular;
    }

    public Boolean getEmpresarial() {
        return empresarial;
    }

    public void setEmpresarial(Boolean empresarial) {
        this.empresarial = empresarial;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {

        InsumoTipo insumoTipo = (InsumoTipo) entidade;

        // Instances without an id never compare equal under this hook. Two persisted instances are
        // equal exactly when their ids match.
        if (this.id != null && insumoTipo.getId() != null) {
            return this.id.equals(insumoTipo.getId());
        }

        return false;

    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();
        // A null id adds 0. For example, a super hash of 4 and id 10 give 31 * 4 + 10 = 134.
        result = prime * result + (id == null ? 0 : id);

        return result;

    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return InsumoTipo.class;
    }

    @Override
    public List<?> getIdentidade() {
        // A null id becomes the text "null", while a null descricao stays a null element in the
        // list.
        return Arrays.asList(String.valueOf(id), descricao);
    }

}
