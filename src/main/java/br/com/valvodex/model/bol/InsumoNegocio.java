/*
 * JPA entity for the INSUMO_NEGOCIO table that attaches one Insumo to one NegocioEmpresa and
 * records per-pair settings: a supplier code, an optional InsumoTipo and a set of yes/no flags.
 * Every flag is a CHAR(1) column turned into a Boolean by CharToBooleanType, registered here as
 * "stringToBoolean" and given the pt_BR flagLanguage parameter. Rows get an Integer key from the
 * SQ_INSUMO_NEGOCIO sequence. That key drives the equality and hashing hooks this class supplies
 * to AbstractEntidade, and getIdentidade builds its identity list from it together with the
 * insumo.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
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
@Table(name = "INSUMO_NEGOCIO", uniqueConstraints = @UniqueConstraint(columnNames = { "ID_INSUMO_INS", "ID_NEGEMP_NEM" }))
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class InsumoNegocio extends AbstractEntidade {

    private static final long serialVersionUID = 8560763502922439563L;

    // This flag and the others below without nullable = false may be null. Callers must handle
    // null as well as true and false, which is why isValorVariavel exists for one of them.
    @Column(name = "FL_ADVALO_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean adValorem;

    @Column(name = "FL_BLOCAD_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean blocado;

    // Validation rejects null, empty and whitespace-only codes, and any code longer than 20
    // characters, matching the column length. No constructor sets this field, so it must be set
    // before the entity is validated.
    @Column(name = "CD_FORNEC_INS", length = 20)
    @NotBlank
    @NotEmpty
    @Length(max = 20)
    private String codigoFornecedor;

    @Column(name = "FL_COMBIN_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean combinado;

    @Column(name = "FL_COMPOS_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean composto;

    @Column(name = "FL_CADAST_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean dadosCadastrais;

    @Column(name = "FL_MOSTRA_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean disponivelInternet;

    @Column(name = "FL_ESEDEX_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean enviaSedex;

    // Unlike insumo and negocioEmpresa, this reference is loaded eagerly with the row and is
    // optional, because there is no nullable = false and no @NotNull.
    @JoinColumn(name = "ID_INSTIP_ITP")
    @ManyToOne(fetch = FetchType.EAGER)
    private InsumoTipo insumoTipo;

    @Column(name = "FL_IESTAD_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean interEstadual;

    @Column(name = "FL_MULTIP_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean multiplo;

    @Column(name = "FL_RODOVI_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean rodoviario;

    @Column(name = "FL_TEMBAR_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean taxaEmbarque;

    @Column(name = "FL_SEGURO_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean taxaSeguro;

    @Column(name = "FL_VLFACE_INS", columnDefinition = "CHAR(1)")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean valorVariavel;

    // With allocationSize = 1, each new row takes exactly the next value from SQ_INSUMO_NEGOCIO
    // instead of reserving a block of ids in memory.
    @Column(name = "ID_NEGINS_NIN", nullable = false)
    @Id
    @GeneratedValue(generator = "SQ_INSUMO_NEGOCIO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "SQ_INSUMO_NEGOCIO", sequenceName = "SQ_INSUMO_NEGOCIO", allocationSize = 1)
    @NotNull
    private Integer id;

    // Loaded lazily. getIdentidade calls toString on it, so it must be non-null and loadable
    // whenever the identity is built.
    @NotNull
    @JoinColumn(name = "ID_INSUMO_INS", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    private Insumo insumo;

    @JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @NotNull
    private NegocioEmpresa negocioEmpresa;

    // The only flag that is mandatory both in the column definition and under validation, which is
    // why the full constructor takes it.
    @Column(name = "FL_REPASS_INS", columnDefinition = "CHAR(1)", nullable = false)
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    @NotNull
    private Boolean repasse;

    public InsumoNegocio() {
    }

    // Sets the id, both required references and the required repasse flag. codigoFornecedor is
    // also required but stays null here.
    public InsumoNegocio(Integer id, Insumo insumo, NegocioEmpresa negocioEmpresa, Boolean repasse) {
        this.id = id;
        this.insumo = insumo;
        this.negocioEmpresa = negocioEmpresa;
        this.repasse = repasse;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Insumo getInsumo() {
        return insumo;
    }

    public void setInsumo(Insumo insumo) {
        this.insumo = insumo;
    }

    public String getCodigoFornecedor() {
        return codigoFornecedor;
    }

    public void setCodigoFornecedor(String codigoFornecedor) {
        this.codigoFornecedor = codigoFornecedor;
    }

    public NegocioEmpresa getNegocioEmpresa() {
        return negocioEmpresa;
    }

    public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
        this.negocioEmpresa = negocioEmpresa;
    }

    public Boolean getValorVariavel() {
        return valorVariavel;
    }

    public void setValorVariavel(Boolean valorVariavel) {
        this.valorVariavel = valorVariavel;
    }

    public Boolean getMultiplo() {
        return multiplo;
    }

    public void setMultiplo(Boolean multiplo) {
        this.multiplo = multiplo;
    }

    public Boolean getBlocado() {
        return blocado;
    }

    public void setBlocado(Boolean blocado) {
        this.blocado = blocado;
    }

    public Boolean getCombinado() {
        return combinado;
    }

    public void setCombinado(Boolean combinado) {
        this.combinado = combinado;
    }

    public Boolean getDadosCadastrais() {
        return dadosCadastrais;
    }

    public void setDadosCadastrais(Boolean dadosCadastrais) {
        this.dadosCadastrais = dadosCadastrais;
    }

    public Boolean getComposto() {
        return composto;
    }

    public void setComposto(Boolean composto) {
        this.composto = composto;
    }

    public Boolean getAdValorem() {
        return adValorem;
    }

    public void setAdValorem(Boolean adValorem) {
        this.adValorem = adValorem;
    }

    public Boolean getDisponivelInternet() {
        return disponivelInternet;
    }

    public void setDisponivelInternet(Boolean disponivelInternet) {
        this.disponivelInternet = disponivelInternet;
    }

    public Boolean getEnviaSedex() {
        return enviaSedex;
    }

    public void setEnviaSedex(Boolean enviaSedex) {
        this.enviaSedex = enviaSedex;
    }

    public InsumoTipo getInsumoTipo() {
        return insumoTipo;
    }

    public void setInsumoTipo(InsumoTipo insumoTipo) {
        this.insumoTipo = insumoTipo;
    }

    public Boolean getRepasse() {
        return repasse;
    }

    public void setRepasse(Boolean repasse) {
        this.repasse = repasse;
    }

    public Boolean getRodoviario() {
        return rodoviario;
    }

    public void setRodoviario(Boolean rodoviario) {
        this.rodoviario = rodoviario;
    }

    public Boolean getInterEstadual() {
        return interEstadual;
    }

    public void setInterEstadual(Boolean interEstadual) {
        this.interEstadual = interEstadual;
    }

    public Boolean getTaxaEmbarque() {
        return taxaEmbarque;
    }

    public void setTaxaEmbarque(Boolean taxaEmbarque) {
        this.taxaEmbarque = taxaEmbarque;
    }

    public Boolean getTaxaSeguro() {
        return taxaSeguro;
    }

    public void setTaxaSeguro(Boolean taxaSeguro) {
        this.taxaSeguro = taxaSeguro;
    }

    // Unlike getValorVariavel, this returns a primitive and reads a null flag as false: null gives
    // false, TRUE gives true, FALSE gives false.
    public boolean isValorVariavel() {
        return getValorVariavel() == null ? false : getValorVariavel();
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {

        // The cast assumes the argument is an InsumoNegocio, the class reported by
        // doGetClassForEquals. Any other type throws ClassCastException.
        InsumoNegocio insumoNegocio = (InsumoNegocio) entidade;

        // Only two persisted ids are compared. If either side has no id yet, the result is false,
        // even for two instances that both have null ids.
        if (this.id != null && insumoNegocio.getId() != null) {
            return this.id.equals(insumoNegocio.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();
        // A null id adds 0. For example, a super hash of 5 and id 7 give 31 * 5 + 7 = 162. Because
        // id is part of the result, the hash of an instance changes once the sequence assigns its
        // id.
        result = prime * result + (id == null ? 0 : id);

        return result;
    }

    // Returns the concrete class that doEquals expects its argument to be.
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return InsumoNegocio.class;
    }

    @Override
    public List<?> getIdentidade() {
        // String.valueOf turns a null id into the text "null" instead of failing, but a null
        // insumo throws NullPointerException here.
        return Arrays.asList(String.valueOf(id), insumo.toString());
    }

}
