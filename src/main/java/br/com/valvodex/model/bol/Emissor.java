/*
 * Maps the EMISSOR table to a JPA entity whose id is drawn from the SQ_EMISSOR database sequence.
 * It holds names, registration numbers, free-text notes, an active flag and an optional
 * EmissorTipo. The @TypeDef here registers the name stringToBoolean for CharToBooleanType, which
 * ativo uses, as does EmissorInsumo. The convenience constructors all funnel into the
 * three-argument one. Equality uses only the id, while hashCode also mixes in the superclass hash.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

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
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "EMISSOR")
@SequenceGenerator(name = "SQ_EMISSOR", sequenceName = "SQ_EMISSOR", allocationSize = 1)
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Emissor extends AbstractEntidade {

    private static final long serialVersionUID = -8359673165194783075L;

    /**
     * allocationSize 1 means each new row takes exactly one value from SQ_EMISSOR. Constructors
     * that pass a null id leave the value to be generated when the entity is persisted.
     */
    @Column(name = "ID_EMISSO_EMI", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_EMISSOR")
    @Id
    public Integer id;

    @Column(name = "NM_EMISSO_EMI", nullable = false, length = 80)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 80)
    private String nome;

    @Column(name = "FL_ATIVOS_EMI", nullable = false, length = 1)
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean ativo = Boolean.TRUE;

    @JoinColumn(name = "ID_EMITIP_ETP")
    @ManyToOne
    @Valid
    @Fetch(FetchMode.SELECT)
    private EmissorTipo emissorTipo;

    @Column(name = "CD_IEOURG_EMI", length = 20)
    @Length(max = 20)
    private String inscricaoEstadualOuRg;

    @Column(name = "CD_INSMUN_EMI", length = 20)
    @Length(max = 20)
    private String inscricaoMunicipal;

    /**
     * Bean Validation requires this name to be non-blank, although the column itself is nullable.
     */
    @Column(name = "NM_EMPTEC_EMI", length = 60)
    @NotBlank
    @NotEmpty
    @Length(max = 60)
    private String nomeEmpresa;

    @Column(name = "NM_FANTAS_EMI", length = 60)
    @Length(max = 60)
    private String nomeFantasia;

    @Column(name = "NM_REDUZI_EMI", length = 25)
    @Length(max = 25)
    private String nomeReduzido;

    @Column(name = "DS_OBSERV_EMI", length = 4000)
    @Length(max = 4000)
    private String observacao;

    @Column(name = "CD_CDCNPJ_EMI", length = 14)
    @Length(max = 14)
    private String cnpj;

    Emissor() {
        super();
    }

    /**
     * Every other constructor delegates here. The primitive ativo is boxed into the Boolean field,
     * so an instance built this way never holds a null flag.
     */
    public Emissor(Integer id, String nome, boolean ativo) {
        this();
        this.id = id;
        this.nome = nome;
        this.ativo = ativo;
    }

    /**
     * Builds an active emitter with no id, leaving the id for the sequence to assign on persist.
     */
    public Emissor(String nome) {
        this(null, nome, true);
    }

    public Emissor(Integer id, String nome) {
        this(id, nome, true);
    }

    /**
     * Like the name-only constructor, but with the active flag chosen by the caller.
     */
    public Emissor(String nome, boolean ativo) {
        this(null, nome, ativo);
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        final Emissor other = (Emissor) entidade;
        // The ids decide equality. When either is null, the result is false.
        if ((this.id != null) && (other.getId() != null)) {
            return this.id.equals(other.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Combines the superclass hash with the id. If super.hashCode() returns h and the id is 4,
        // the result is 31 * h + 4.
        int result = super.hashCode();
        result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Emissor.class;
    }

    public boolean isAtivo() {
        // A null flag, possible after loading a row or after reflection-based population, reads as
        // inactive rather than throwing on unboxing.
        return (this.ativo == null) ? false : this.ativo.booleanValue();
    }

    public String getCnpj() {
        return this.cnpj;
    }

    public EmissorTipo getEmissorTipo() {
        return this.emissorTipo;
    }

    public Integer getId() {
        return this.id;
    }

    @Override
    public List<?> getIdentidade() {
        // Identity is the id plus nomeFantasia, not the required nome. Either element may be null,
        // since a LinkedList accepts null entries.
        List<Object> identidade = new LinkedList<Object>();
        identidade.add(getId());
        identidade.add(getNomeFantasia());
        return identidade;
    }

    public String getInscricaoEstadualOuRg() {
        return this.inscricaoEstadualOuRg;
    }

    public String getInscricaoMunicipal() {
        return this.inscricaoMunicipal;
    }

    public String getNome() {
        return this.nome;
    }

    public String getNomeEmpresa() {
        return this.nomeEmpresa;
    }

    public String getNomeFantasia() {
        return this.nomeFantasia;
    }

    public String getNomeReduzido() {
        return this.nomeReduzido;
    }

    public String getObservacao() {
        return this.observacao;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setEmissorTipo(EmissorTipo emissorTipo) {
        this.emissorTipo = emissorTipo;
    }

    public void setInscricaoEstadualOuRg(String inscricaoEstadualOuRg) {
        this.inscricaoEstadualOuRg = inscricaoEstadualOuRg;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setNomeEmpresa(String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public void setNomeReduzido(String nomeReduzido) {
        this.nomeReduzido = nomeReduzido;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    /**
     * @param ativo the ativo to set
     */
    public void setAtivo(boolean ativo) {
        // The primitive parameter is boxed, so this setter cannot store a null flag.
        this.ativo = ativo;
    }
}
