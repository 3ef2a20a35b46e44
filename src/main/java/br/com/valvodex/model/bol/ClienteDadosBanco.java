/*
 * JPA entity for table CLIENTE_DADOS_BANCO holding one bank account record linked to a Cliente, a
 * NegocioEmpresa and a BancoComercial. The public constructor fills every account field, stamps
 * the creation time and sets status to true, while the id comes from a database sequence on
 * insert. Equality uses only the generated id, so unsaved instances compare unequal here, and
 * hashCode combines the superclass hash with the id.
 */
package br.com.valvodex.model.bol;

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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.validator.constraints.Length;

/**
 * allocationSize = 1 makes each insert take its own next value from SQ_CLIENTE_DADOS_BANCO instead
 * of reserving a block of ids in memory.
 */
@SequenceGenerator(allocationSize = 1, name = "SQ_CLIENTE_DADOS_BANCO", sequenceName = "SQ_CLIENTE_DADOS_BANCO")
@Table(name = "CLIENTE_DADOS_BANCO")
@Entity
public class ClienteDadosBanco extends AbstractEntidade {

    private static final long serialVersionUID = 1L;

    @Column(name = "ID_CLIDBA_CDB")
    @GeneratedValue(generator = "SQ_CLIENTE_DADOS_BANCO", strategy = GenerationType.SEQUENCE)
    @Id
    private Integer id;

    /**
     * Final and without a setter; the no-argument constructor assigns LocalDateTime.now() when the
     * object is created.
     */
    @Column(name = "DT_CADAST_CDB")
    private final LocalDateTime dataCadastro;

    @JoinColumn(name = "ID_CLIENT_CLI")
    @ManyToOne(fetch = FetchType.EAGER)
    @Valid
    @NotNull
    @Fetch(value = FetchMode.SELECT)
    private Cliente cliente;

    @JoinColumn(name = "ID_NEGEMP_NEM")
    @ManyToOne(fetch = FetchType.EAGER)
    @Valid
    @NotNull
    @Fetch(value = FetchMode.SELECT)
    private NegocioEmpresa negocioEmpresa;

    @JoinColumn(name = "ID_BANCOS_BAN")
    @ManyToOne(fetch = FetchType.EAGER)
    @Valid
    @NotNull
    @Fetch(value = FetchMode.SELECT)
    private BancoComercial banco;

    @Column(name = "DS_AGENCI_CDB")
    @Length(max = 10)
    private String agencia;

    @Column(name = "DS_DGTAGE_CDB")
    @Length(max = 3)
    private String agenciaDigito;

    @Column(name = "DS_NUMECC_CDB")
    @Length(max = 20)
    private String conta;

    @Column(name = "DS_DGTOCC_CDB")
    @Length(max = 3)
    private String contaDigito;

    @Column(name = "DS_TITULA_CDB")
    @Length(max = 255)
    private String titular;

    @Column(name = "NR_CNPCPF_CDB")
    @Length(max = 15)
    private String cpfCnpj;

    @Column(name = "FL_STATUS_CDB")
    @NotNull
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean status;

    /**
     * JPA requires a no-argument constructor; keeping it package-private leaves the public
     * constructor as the way outside code creates records.
     */
    ClienteDadosBanco() {
        this.dataCadastro = LocalDateTime.now();
    }

    public ClienteDadosBanco(Cliente cliente,
                             NegocioEmpresa negocioEmpresa,
                             BancoComercial banco,
                             String agencia,
                             String agenciaDigito,
                             String conta,
                             String contaDigito,
                             String titular,
                             String cpfCnpj) {
        // Must run first: it is the only place dataCadastro is assigned, and a final field must be
        // set on every constructor path.
        this();
        this.cliente = cliente;
        this.negocioEmpresa = negocioEmpresa;
        this.banco = banco;
        this.agencia = agencia;
        this.agenciaDigito = agenciaDigito;
        this.conta = conta;
        this.contaDigito = contaDigito;
        this.titular = titular;
        this.cpfCnpj = cpfCnpj;
        // Unlike the account fields, status is not an argument: every new record starts as true.
        this.status = true;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public NegocioEmpresa getNegocioEmpresa() {
        return negocioEmpresa;
    }

    public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
        this.negocioEmpresa = negocioEmpresa;
    }

    public BancoComercial getBanco() {
        return banco;
    }

    public void setBanco(BancoComercial banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public String getAgenciaComDigito() {
        // Plain concatenation: agencia "1234" with digit "5" gives "12345", and a null part
        // appears as the text null, giving "1234null".
        return agencia + agenciaDigito;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getAgenciaDigito() {
        return agenciaDigito;
    }

    public void setAgenciaDigito(String agenciaDigito) {
        this.agenciaDigito = agenciaDigito;
    }

    public String getConta() {
        return conta;
    }

    public String getContaComDigito() {
        // Same concatenation as getAgenciaComDigito, for conta and contaDigito.
        return conta + contaDigito;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getContaDigito() {
        return contaDigito;
    }

    public void setContaDigito(String contaDigito) {
        this.contaDigito = contaDigito;
    }

    public String getTitular() {
        return titular;
    }

    public void setTitular(String titular) {
        this.titular = titular;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public LocalDateTime getDataCadastro() {
        return dataCadastro;
    }

    public Boolean getStatus() {
        return status;
    }

    @Override
    protected boolean doEquals(final AbstractEntidade object) {
        ClienteDadosBanco mine = this;
        final ClienteDadosBanco other = (ClienteDadosBanco) object;
        // Equal only when both ids are set and equal; if either id is null this returns false, so
        // two unsaved records differ here even with identical field values.
        if (mine.getId() != null && other.getId() != null) {
            return mine.getId().equals(other.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash and adds the id, giving 31 * h + 7 for id 7, or 31 * h
        // for a null id.
        int result = super.hashCode();
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ClienteDadosBanco.class;
    }

    @Override
    public List<String> getIdentidade() {
        // String.valueOf on a null id yields "null", so an unsaved record's identity is the
        // one-element list ["null"].
        return Arrays.asList(String.valueOf(id));
    }

    @Override
    public String toString() {
        // Prints only the id in brackets, such as [7], or [null] before insert.
        return String.format("[%s]", getId());
    }

    public Integer getId() {
        return id;
    }

}
