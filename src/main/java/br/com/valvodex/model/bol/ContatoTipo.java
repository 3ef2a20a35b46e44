/*
 * Maps CONTATO_TIPO rows, the types a Contato links to through CONTATO_TIPO_CONTATO, each with a
 * name, an active status and a required business link. The id has no generator, so callers must
 * assign it before persisting. The FL_STATUS_CTP column is mapped twice, once as a converted
 * Boolean and once as raw text. Equality and hashing use only the id.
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

@Entity
@Table(name = "CONTATO_TIPO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class ContatoTipo extends AbstractEntidade {

    private static final long serialVersionUID = -8652787665795316607L;

    /**
     * Raw text view of FL_STATUS_CTP; with insertable and updatable false, the Boolean ativo is
     * the only mapping that writes the column, so setFlAtivo never changes what is stored.
     */
    @Column(name = "FL_STATUS_CTP", insertable = false, updatable = false)
    private String flAtivo;

    @Column(name = "ID_CONTIP_CTP", nullable = false)
    @Id
    @NotNull
    private Integer id;

    @Column(name = "NM_CONTIP_CTP", length = 20, nullable = false)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 20)
    private String nome;

    @Deprecated
    @Column(name = "FL_STATUS_CTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean ativo;

    @JoinColumn(name = "ID_NEGEMP_NEM")
    @ManyToOne
    @Valid
    @NotNull
    private NegocioEmpresa negocioEmpresa;

    public ContatoTipo() {
        super();
    }

    public ContatoTipo(Integer id, String nome) {
        super();
        this.id = id;
        this.nome = nome;
    }

    public ContatoTipo(Integer id, String nome, Boolean ativo, NegocioEmpresa negocioEmpresa) {
        super();
        this.id = id;
        this.nome = nome;
        this.ativo = ativo;
        this.negocioEmpresa = negocioEmpresa;
    }

    @Override
    protected boolean doEquals(AbstractEntidade pObject) {
        ContatoTipo contato = (ContatoTipo) pObject;
        // Two types are equal only when both ids are set and match; nome and status are ignored.
        if ((this.id != null) && (contato.getId() != null)) {
            return this.id.equals(contato.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        // An id of 3 gives 31 times the parent's hash plus 3; a null id adds 0.
        result = (prime * result) + ((id == null) ? 0 : id.intValue());

        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ContatoTipo.class;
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

    public Boolean getAtivo() {
        return ativo;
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

    public String getFlAtivo() {
        return flAtivo;
    }

    public void setFlAtivo(String flAtivo) {
        this.flAtivo = flAtivo;
    }

    @Override
    public List<?> getIdentidade() {
        // An unsaved type reports the elements "null" and its nome.
        return Arrays.asList(new String[] { String.valueOf(id), this.nome });
    }
}
