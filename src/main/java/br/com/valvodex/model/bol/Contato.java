/*
 * Maps a CONTATO row: a named person at a client, with a required department and role,
 * purchase-decision and active flags, a day/month birthday and links to contact types. The Boolean
 * flags go through the stringToBoolean type, registered here as CharToBooleanType, with a pt_BR
 * flag language parameter. The birthday is stored as dd/MM text without a year, and its accessors
 * convert it to and from LocalDate using year 2000. Equality compares nome ignoring case, while
 * getIdentidade combines id and nome.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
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
@SequenceGenerator(allocationSize = 1, name = "SQCONTATO", sequenceName = "SQCONTATO")
@Table(name = "CONTATO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Contato extends AbstractEntidade {

    private static final long serialVersionUID = -8636074534363220195L;
    /**
     * The full-date pattern is used only to parse the stored day/month once a year has been
     * appended; the dd/MM pattern below produces the stored text.
     */
    private static final DateTimeFormatter aniversarioFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter aniversarioFormatterDiaMes = DateTimeFormatter.ofPattern("dd/MM");

    @Column(name = "DS_ANIVER_CNT", length = 5)
    @NotBlank
    @NotEmpty
    @Length(max = 5)
    private String aniversario;

    /**
     * The eager subselect fetch loads the types for all contacts returned by a query with one
     * extra select, rather than one select per contact.
     */
    @JoinTable(name = "CONTATO_TIPO_CONTATO", joinColumns = @JoinColumn(name = "ID_CONTAT_CNT", referencedColumnName = "ID_CONTAT_CNT"),
            inverseJoinColumns = @JoinColumn(name = "ID_CONTIP_CTP", referencedColumnName = "ID_CONTIP_CTP"))
    @ManyToMany(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    private List<ContatoTipo> contatoTipos;

    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    @Column(name = "FL_LIBERA_CNT")
    private Boolean libera;

    @Column(name = "QT_OCORRE_CNT")
    private Integer qtdOcorrencias;

    @Column(name = "DT_ATUALI_CNT")
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar ultimaAtualizacao;

    @JoinColumn(name = "ID_DEPART_DEP", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private DepartamentoContato departamento;

    @JoinColumn(name = "ID_CARGOS_CAR", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private CargoContato cargo;

    @JoinColumn(name = "ID_CLIENT_CLI", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private Cliente cliente;

    @Column(name = "NM_CONTAT_CNT", length = 80, nullable = false)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 80)
    private String nome;

    @Column(name = "CD_SEXOMF_CNT", length = 1, nullable = false)
    @NotNull
    private char sexo;

    /**
     * Backs both getResponsavelPelaCompra/setResponsavelPelaCompra and isDecisivo/setDecisivo, so
     * the two accessor pairs always read and write the same value.
     */
    @Column(name = "FL_DECISO_CNT", nullable = false)
    @NotNull
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean responsavelPelaCompra;

    /**
     * Shared by getAtivo, which may return null, and isAtivo, which turns null into false.
     */
    @Column(name = "FL_ATIVOS_CNT", nullable = false)
    @NotNull
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean ativo;

    @Column(name = "ID_CONTAT_CNT", nullable = false)
    @GeneratedValue(generator = "SQCONTATO", strategy = GenerationType.SEQUENCE)
    @Id
    private Integer id;

    @JoinColumn(name = "ID_NEGEMP_NEM")
    @ManyToOne
    @Valid
    private NegocioEmpresa negocioEmpresa;

    /**
     * Builds a contact with only an id and a business link; required fields such as nome, cliente
     * and departamento stay null.
     */
    public Contato(Integer id, NegocioEmpresa negocioEmpresa) {
        super();
        this.id = id;
        this.negocioEmpresa = negocioEmpresa;
    }

    public Contato() {
        super();
    }

    public Contato(DepartamentoContato departamento, CargoContato cargo, Cliente cliente, String nome, char sexo,
            Boolean responsavelPelaCompra, Boolean ativo) {
        super();
        this.departamento = departamento;
        this.cargo = cargo;
        this.cliente = cliente;
        this.nome = nome;
        this.sexo = sexo;
        this.responsavelPelaCompra = responsavelPelaCompra;
        this.ativo = ativo;
    }

    public Boolean getResponsavelPelaCompra() {
        return responsavelPelaCompra;
    }

    public void setResponsavelPelaCompra(Boolean responsavelPelaCompra) {
        this.responsavelPelaCompra = responsavelPelaCompra;
    }

    public Boolean getAtivo() {
        return ativo;
    }

    @Override
    protected boolean doEquals(AbstractEntidade pObject) {
        Contato contato = (Contato) pObject;
        // Casts without checking and matches on nome ignoring case, so "Ana" equals "ANA"; a null
        // nome on this side is unequal to everything, and the id plays no part.
        return (nome != null) && nome.equalsIgnoreCase(contato.getNome());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        // Hashes nome exactly as stored, mixed with the parent's hash; a null nome contributes 0.
        result = (prime * result) + ((nome == null) ? 0 : nome.hashCode());

        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Contato.class;
    }

    public void adicionarContatoTipo(ContatoTipo contatoTipo) {
        // Creates the list on first use, so a contact loaded or built without types can still take
        // one.
        if (this.contatoTipos == null) {
            this.contatoTipos = new ArrayList<>();
        }

        this.contatoTipos.add(contatoTipo);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public DepartamentoContato getDepartamento() {
        return departamento;
    }

    public void setDepartamento(DepartamentoContato departamento) {
        this.departamento = departamento;
    }

    public CargoContato getCargo() {
        return cargo;
    }

    public void setCargo(CargoContato cargo) {
        this.cargo = cargo;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public char getSexo() {
        return sexo;
    }

    public void setSexo(char sexo) {
        this.sexo = sexo;
    }

    public LocalDate getAniversario() {
        // No stored text means no date.
        if (this.aniversario == null) return null;

        // A 5-character value such as "25/12" becomes "25/12/2000" and parses to 2000-12-25;
        // because 2000 is a leap year, "29/02" also parses.
        if (this.aniversario.length() == 5)
            return LocalDate.parse(this.aniversario + "/" + "2000", aniversarioFormatter);

        // A 4-character value without a slash, such as "2512", is split into "25/12/2000"; any
        // other length, or 4 characters containing a slash, returns null.
        if (this.aniversario.length() == 4 && !this.aniversario.contains("/"))
            return LocalDate.parse(this.aniversario.substring(0, 2) + "/" + this.aniversario.substring(2, 4) + "/"
                    + "2000", aniversarioFormatter);

        return null;

    }

    public void setAniversario(LocalDate aniversario) {
        if (aniversario == null) {
            this.aniversario = null;
            return;
        }
        // Only day and month are kept: 1985-03-07 is stored as "07/03" and read back later as
        // 2000-03-07.
        this.aniversario = aniversario.format(aniversarioFormatterDiaMes);
    }

    public boolean isDecisivo() {
        // A null flag reads as false.
        return this.responsavelPelaCompra == null ? false : this.responsavelPelaCompra;
    }

    public void setDecisivo(boolean decisivo) {
        this.responsavelPelaCompra = decisivo;
    }

    public boolean isAtivo() {
        return this.ativo == null ? false : this.ativo;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    public NegocioEmpresa getNegocioEmpresa() {
        return negocioEmpresa;
    }

    public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
        this.negocioEmpresa = negocioEmpresa;
    }

    public Boolean getLibera() {
        return libera;
    }

    public void setLibera(Boolean libera) {
        this.libera = libera;
    }

    public Integer getQtdOcorrencias() {
        return qtdOcorrencias;
    }

    public void setQtdOcorrencias(Integer qtdOcorrencias) {
        this.qtdOcorrencias = qtdOcorrencias;
    }

    public Calendar getUltimaAtualizacao() {
        return ultimaAtualizacao;
    }

    public void setUltimaAtualizacao(Calendar ultimaAtualizacao) {
        this.ultimaAtualizacao = ultimaAtualizacao;
    }

    public List<ContatoTipo> getContatoTipos() {
        return contatoTipos;
    }

    public void setContatoTipos(List<ContatoTipo> contatoTipos) {
        this.contatoTipos = contatoTipos;
    }

    @Override
    public List<?> getIdentidade() {
        // The id becomes the text "null" while unsaved, and a null nome stays a null element in
        // the list.
        return Arrays.asList(new String[] { String.valueOf(this.id), this.nome });
    }
}
