/*
 * Maps one order row of table PEDIDO, with required links to service, distributor, user and
 * client, optional links to contact, phase, origin and web user, invoices through a join table,
 * and the InterfaceMaster rows that point back to it. Eight columns each hold a
 * PedidoDadosAdicionais value through a custom Oracle object type. getObjeto picks one of five of
 * them by a numeric company code, and obterDadosAdicionaisPorNegocioEmpresa supplies that code
 * from a NegocioEmpresa id. doEquals and hashCode rest on the id that the sequence assigns at
 * insert, so doEquals answers false until both sides have one. Bean Validation annotations state
 * which fields must be filled before the order is validated.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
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

/**
 * The persistent class for the PEDIDO database table.
 * 
 */
@SuppressWarnings("javadoc")
@Entity
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
@SequenceGenerator(name = "SQPEDIDO", allocationSize = 1, sequenceName = "SQPEDIDO")
@Table(name = "PEDIDO")
public class Pedido extends AbstractEntidade {
    private static final long serialVersionUID = 6841432108544252461L;

    @JoinColumn(name = "ID_CONTAT_CNT")
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    private Contato contato;

    @Lob
    @Column(name = "DS_ACOMPA_PED")
    @NotBlank
    @NotEmpty
    private String dsAcompaPed;

    @Length(max = 60)
    @Column(name = "DS_OBSVNF_PED", length = 60)
    @NotBlank
    @NotEmpty
    private String dsObsvnfPed;

    /**
     * Same rules as dsObsvnfPed but with a 200-character limit, matching its column definition.
     */
    @Length(max = 200)
    @Column(name = "DS_PARAME_PED", length = 200)
    @NotBlank
    @NotEmpty
    private String dsParamePed;

    /**
     * Unlike the other many-to-one links, the business phase is fetched eagerly, so it is loaded
     * together with every order read, even when unused.
     */
    @JoinColumn(name = "ID_FNEGPE_FNP")
    @ManyToOne(fetch = FetchType.EAGER)
    @Valid
    private FaseNegocioPedido faseNegocioPedido;

    /**
     * This side owns the FATURA_PEDIDO join table: ID_PEDIDO_PED points to this order and
     * ID_FATURA_FAT to each invoice, so adding or removing entries in this list is what creates or
     * deletes join rows.
     */
    @JoinTable(name = "FATURA_PEDIDO", joinColumns = { @JoinColumn(name = "ID_PEDIDO_PED") }, inverseJoinColumns = { @JoinColumn(name = "ID_FATURA_FAT") })
    @ManyToMany(fetch = FetchType.LAZY)
    private List<Fatura> faturas;

    /**
     * Primary key taken from sequence SQPEDIDO; allocationSize 1 means each insert asks the
     * sequence for exactly one value, and the field stays null until Hibernate persists the
     * entity.
     */
    @Column(name = "ID_PEDIDO_PED", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQPEDIDO")
    @Id
    private Long id;
    
    /**
     * Inverse side of the relation, because mappedBy makes InterfaceMaster's pedido field hold the
     * foreign key; changing only this list writes nothing. FetchMode.SELECT loads the list with a
     * separate query on first access.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "pedido")
    @Fetch(FetchMode.SELECT)
    private List<InterfaceMaster> interfaceMasters;

    /**
     * Required text of at most 60 characters; the public constructor does not set it, so it must
     * be given through setNmRazaosPed before validation.
     */
    @Length(max = 60)
    @Column(name = "NM_RAZAOS_PED", length = 60)
    @NotBlank
    @NotEmpty
    private String nmRazaosPed;

    // Dados adicionais

    @Column(name = "OB_BRASIL_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obBrasilPed;

    @Column(name = "OB_NEGO04_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obNego04Ped;

    @Column(name = "OB_NEGO05_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obNego05Ped;

    @Column(name = "OB_NEGO06_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obNego06Ped;

    @Column(name = "OB_NEGO07_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obNego07Ped;

    @Column(name = "OB_NEGO08_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obNego08Ped;

    /**
     * Returned by getObjeto for company code 2.
     */
    @Column(name = "OB_VTOLIN_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obVtolinPed;

    /**
     * Returned by getObjeto for company code 1.
     */
    @Column(name = "OB_VTONLI_PED", columnDefinition = "T_PEDIDO_VT")
    @Type(type = "br.com.valvodex.model.bol.type.ObjectToOracleNestedTableType", parameters = { @Parameter(name = "class", value = "br.com.valvodex.model.bol.PedidoDadosAdicionais"), @Parameter(name = "dbObjectName", value = "T_PEDIDO_VT") })
    @Valid
    private PedidoDadosAdicionais obVtonliPed;

    /**
     * Optional origin of the order, loaded lazily and validated only when set.
     */
    @JoinColumn(name = "ID_ORIPED_OPE")
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    private OrigemPedido origemPedido;

    /**
     * Optional web user linked to the order, loaded lazily and validated only when set.
     */
    @JoinColumn(name = "ID_USUWEB_USW")
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    private UsuarioWeb usuarioWeb;

    // fields

    @Column(name = "VL_ISSRET_PED")
    private Double vlIssretPed;

    @Column(name = "FL_EMPRES_PED")
    @NotNull
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean flEmpresPed = Boolean.FALSE;

    @JoinColumn(name = "ID_SERVIC_SER", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private Servico servico;

    /**
     * Required distributor, with the same null rules as servico.
     */
    @JoinColumn(name = "ID_DISTRI_DIS", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private Distribuidor distribuidor;

    /**
     * Required user, with the same null rules as servico.
     */
    @JoinColumn(name = "ID_USUARI_USU", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private Usuario usuario;

    /**
     * Required client, with the same null rules as servico.
     */
    @JoinColumn(name = "ID_CLIENT_CLI", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private Cliente cliente;

    /**
     * Required order timestamp; getIdentidade calls toString on it, so it must be set before
     * identity is requested.
     */
    @Column(name = "DT_PEDIDO_PED", nullable = false)
    @NotNull
    private LocalDateTime data;

    @Column(name = "VL_TOTINS_PED", nullable = false)
    private double vlTotinsPed;

    @Column(name = "VL_TOTTAX_PED", nullable = false)
    private double vlTottaxPed;

    @Column(name = "VL_TOTAPG_PED", nullable = false)
    private double vlTotapgPed;

    @Column(name = "VL_DESCON_PED", nullable = false)
    private double vlDesconPed;

    /**
     * No-argument constructor so Hibernate can instantiate rows; package visibility keeps code
     * outside this package on the public constructor.
     */
    Pedido() {
        super();
    }

    /**
     * @param servico
     * @param distribuidor
     * @param usuario
     * @param cliente
     * @param data
     * @param vlTotinsPed
     * @param vlTottaxPed
     * @param vlTotapgPed
     * @param vlDesconPed
     */
    public Pedido(Servico servico, Distribuidor distribuidor, Usuario usuario, Cliente cliente, LocalDateTime data, double vlTotinsPed, double vlTottaxPed, double vlTotapgPed, double vlDesconPed) {
        // Fills only the required links, the date and the four totals; the @NotBlank text fields
        // are left null and must be set before validation can pass.
        super();
        this.servico = servico;
        this.distribuidor = distribuidor;
        this.usuario = usuario;
        this.cliente = cliente;
        this.data = data;
        this.vlTotinsPed = vlTotinsPed;
        this.vlTottaxPed = vlTottaxPed;
        this.vlTotapgPed = vlTotapgPed;
        this.vlDesconPed = vlDesconPed;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        // Casts without a check, so a non-Pedido argument would throw ClassCastException.
        Pedido pedido = (Pedido) entidade;
        // Two orders match here only when both have ids and the ids are equal. If either side is
        // unsaved the answer is false, so two new orders with identical fields are not equal.
        if (id != null && pedido.getId() != null) {
            return this.id.equals(pedido.getId());
        } else {
            return false;
        }
    }

    /**
     * @see br.com.valvodex.model.bol.AbstractEntidade#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Adds the id truncated to an int, or 0 when null, to the base hash. For example, id 5
        // adds 5, and id 4294967301 (2^32 + 5) also adds 5, because intValue keeps only the low 32
        // bits.
        result = prime * result + ((id == null) ? 0 : id.intValue());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Pedido.class;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the servico
     */
    public Servico getServico() {
        return servico;
    }

    /**
     * @param servico
     *            the servico to set
     */
    public void setServico(Servico servico) {
        this.servico = servico;
    }

    /**
     * @return the distribuidor
     */
    public Distribuidor getDistribuidor() {
        return distribuidor;
    }

    /**
     * @param distribuidor
     *            the distribuidor to set
     */
    public void setDistribuidor(Distribuidor distribuidor) {
        this.distribuidor = distribuidor;
    }

    /**
     * @return the usuario
     */
    public Usuario getUsuario() {
        return usuario;
    }

    /**
     * @param usuario
     *            the usuario to set
     */
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * @return the contato
     */
    public Contato getContato() {
        return contato;
    }

    /**
     * @param contato
     *            the contato to set
     */
    public void setContato(Contato contato) {
        this.contato = contato;
    }

    /**
     * @return the cliente
     */
    public Cliente getCliente() {
        return cliente;
    }

    /**
     * @param cliente
     *            the cliente to set
     */
    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    /**
     * @return the data
     */
    public LocalDateTime getData() {
        return data;
    }

    /**
     * @param data
     *            the data to set
     */
    public void setData(LocalDateTime data) {
        this.data = data;
    }

    /**
     * @return the vlTotinsPed
     */
    public double getVlTotinsPed() {
        return vlTotinsPed;
    }

    /**
     * @param vlTotinsPed
     *            the vlTotinsPed to set
     */
    public void setVlTotinsPed(double vlTotinsPed) {
        this.vlTotinsPed = vlTotinsPed;
    }

    /**
     * @return the vlTottaxPed
     */
    public double getVlTottaxPed() {
        return vlTottaxPed;
    }

    /**
     * @param vlTottaxPed
     *            the vlTottaxPed to set
     */
    public void setVlTottaxPed(double vlTottaxPed) {
        this.vlTottaxPed = vlTottaxPed;
    }

    /**
     * @return the vlTotapgPed
     */
    public double getVlTotapgPed() {
        return vlTotapgPed;
    }

    /**
     * @param vlTotapgPed
     *            the vlTotapgPed to set
     */
    public void setVlTotapgPed(double vlTotapgPed) {
        this.vlTotapgPed = vlTotapgPed;
    }

    /**
     * @return the vlDesconPed
     */
    public double getVlDesconPed() {
        return vlDesconPed;
    }

    /**
     * @param vlDesconPed
     *            the vlDesconPed to set
     */
    public void setVlDesconPed(double vlDesconPed) {
        this.vlDesconPed = vlDesconPed;
    }

    /**
     * @return the dsAcompaPed
     */
    public String getDsAcompaPed() {
        return dsAcompaPed;
    }

    /**
     * @param dsAcompaPed
     *            the dsAcompaPed to set
     */
    public void setDsAcompaPed(String dsAcompaPed) {
        this.dsAcompaPed = dsAcompaPed;
    }

    /**
     * @return the dsObsvnfPed
     */
    public String getDsObsvnfPed() {
        return dsObsvnfPed;
    }

    /**
     * @param dsObsvnfPed
     *            the dsObsvnfPed to set
     */
    public void setDsObsvnfPed(String dsObsvnfPed) {
        this.dsObsvnfPed = dsObsvnfPed;
    }

    /**
     * @return the dsParamePed
     */
    public String getDsParamePed() {
        return dsParamePed;
    }

    /**
     * @param dsParamePed
     *            the dsParamePed to set
     */
    public void setDsParamePed(String dsParamePed) {
        this.dsParamePed = dsParamePed;
    }

    /**
     * @return the nmRazaosPed
     */
    public String getNmRazaosPed() {
        return nmRazaosPed;
    }

    /**
     * @param nmRazaosPed
     *            the nmRazaosPed to set
     */
    public void setNmRazaosPed(String nmRazaosPed) {
        this.nmRazaosPed = nmRazaosPed;
    }

    /**
     * @return the flEmpresPed
     */
    public Boolean getFlEmpresPed() {
        return flEmpresPed;
    }

    /**
     * @param flEmpresPed
     *            the flEmpresPed to set
     */
    public void setFlEmpresPed(Boolean flEmpresPed) {
        this.flEmpresPed = flEmpresPed;
    }

    /**
     * @return the faseNegocioPedido
     */
    public FaseNegocioPedido getFaseNegocioPedido() {
        return faseNegocioPedido;
    }

    /**
     * @param faseNegocioPedido
     *            the faseNegocioPedido to set
     */
    public void setFaseNegocioPedido(FaseNegocioPedido faseNegocioPedido) {
        this.faseNegocioPedido = faseNegocioPedido;
    }

    /**
     * @return the origemPedido
     */
    public OrigemPedido getOrigemPedido() {
        return origemPedido;
    }

    /**
     * @param origemPedido
     *            the origemPedido to set
     */
    public void setOrigemPedido(OrigemPedido origemPedido) {
        this.origemPedido = origemPedido;
    }

    /**
     * @return the usuarioWeb
     */
    public UsuarioWeb getUsuarioWeb() {
        return usuarioWeb;
    }

    /**
     * @param usuarioWeb
     *            the usuarioWeb to set
     */
    public void setUsuarioWeb(UsuarioWeb usuarioWeb) {
        this.usuarioWeb = usuarioWeb;
    }

    /**
     * @return the vlIssretPed
     */
    public Double getVlIssretPed() {
        return vlIssretPed;
    }

    /**
     * @param vlIssretPed
     *            the vlIssretPed to set
     */
    public void setVlIssretPed(Double vlIssretPed) {
        this.vlIssretPed = vlIssretPed;
    }

    /**
     * @param obVtonliPed
     *            the obVtonliPed to set
     */
    public void setObVtonliPed(PedidoDadosAdicionais obVtonliPed) {
        this.obVtonliPed = obVtonliPed;
    }

    /**
     * @param obVtolinPed
     *            the obVtolinPed to set
     */
    public void setObVtolinPed(PedidoDadosAdicionais obVtolinPed) {
        this.obVtolinPed = obVtolinPed;
    }

    /**
     * @param obBrasilPed
     *            the obBrasilPed to set
     */
    public void setObBrasilPed(PedidoDadosAdicionais obBrasilPed) {
        this.obBrasilPed = obBrasilPed;
    }

    /**
     * @param obNego04Ped
     *            the obNego04Ped to set
     */
    public void setObNego04Ped(PedidoDadosAdicionais obNego04Ped) {
        this.obNego04Ped = obNego04Ped;
    }

    /**
     * @param obNego05Ped
     *            the obNego05Ped to set
     */
    public void setObNego05Ped(PedidoDadosAdicionais obNego05Ped) {
        this.obNego05Ped = obNego05Ped;
    }

    /**
     * @param obNego06Ped
     *            the obNego06Ped to set
     */
    public void setObNego06Ped(PedidoDadosAdicionais obNego06Ped) {
        this.obNego06Ped = obNego06Ped;
    }

    /**
     * @param obNego07Ped
     *            the obNego07Ped to set
     */
    public void setObNego07Ped(PedidoDadosAdicionais obNego07Ped) {
        this.obNego07Ped = obNego07Ped;
    }

    /**
     * @param obNego08Ped
     *            the obNego08Ped to set
     */
    public void setObNego08Ped(PedidoDadosAdicionais obNego08Ped) {
        this.obNego08Ped = obNego08Ped;
    }

    /**
     * @return the faturas
     */
    public List<Fatura> getFaturas() {
        // Returns the mapped list itself rather than a copy, so changes made by callers reach the
        // collection Hibernate tracks.
        return faturas;
    }

    /**
     * @param faturas
     *            the faturas to set
     */
    public void setFaturas(List<Fatura> faturas) {
        this.faturas = faturas;
    }

    /**
     * @return the interfaceMasters
     */
    public List<InterfaceMaster> getInterfaceMasters() {
        // Only a getter exists: Hibernate fills the list from InterfaceMaster rows, and as a lazy
        // collection it can only be read while its session is open.
        return interfaceMasters;
    }

    /**
     * Obtém os dados adicionais do pedido correspondentes à empresa informada.
     * 
     * @param empresa
     *            - A informação da empresa que permitirá a associação da
     *            pesquisa do dados adicionais
     * @return A classe de dados adicionais associado
     */
    public PedidoDadosAdicionais obterDadosAdicionaisPorNegocioEmpresa(NegocioEmpresa empresa) {
        // Passes the company's id straight to getObjeto; empresa must be non-null, and a null id
        // fails when the switch unboxes it.
        PedidoDadosAdicionais obj = getObjeto(empresa.getId());
        return obj;
    }

    /**
     * @param codigoEmpresa
     */
    public PedidoDadosAdicionais getObjeto(final Integer codigoEmpresa) {
        // Code to column: 1 gives obVtonliPed, 2 gives obVtolinPed, 3 gives obBrasilPed, 4 gives
        // obNego04Ped, 5 gives obNego05Ped, and any other code returns null. A mapped column with
        // no stored value also yields null. Switching on an Integer unboxes it, so a null code
        // throws NullPointerException.
        switch (codigoEmpresa) {
        case 1:
            return obVtonliPed;
        case 2:
            return obVtolinPed;
        case 3:
            return obBrasilPed;
        case 4:
            return obNego04Ped;
        case 5:
            return obNego05Ped;
        default:
            return null;

        }

    }

    /**
     * @see br.com.valvodex.model.bol.AbstractEntidade#getIdentidade()
     */
    @Override
    public List<?> getIdentidade() {
        // Identity is the id as text plus the date's ISO text. String.valueOf turns an unsaved
        // null id into the text "null", while a null date throws NullPointerException.
        return Arrays.asList(String.valueOf(id), data.toString());
    }

}
