/*
 * Maps the CELULAR table, which links a CelularNumero to an optional Cliente and an optional
 * Funcionario, with a required type, a status and a start timestamp, plus an optional end
 * timestamp. Ids come from the SQ_CELULAR sequence, one value per insert. Every persistence
 * operation on a Celular cascades to its number, and the table forbids repeating the same
 * employee, number and client triple. isAtivo reads the id of the linked status, and equality
 * compares the generated ids only.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "CELULAR",
       uniqueConstraints = @UniqueConstraint(columnNames = {"ID_FUNCIO_FUN","ID_CELNUM_CNR","ID_CLIENT_CLI"}))
@TypeDef(
    name = "stringToBoolean",
    typeClass = CharToBooleanType.class
)
public class Celular extends AbstractEntidade {

    private static final long serialVersionUID = -1694260943496668534L;
    // allocationSize = 1 makes the provider fetch a fresh sequence value for each new row rather
    // than reserving a block.
    @Column(name = "ID_CELULA_CEL", nullable = false)
    @Id
    @SequenceGenerator(name = "SQ_CELULAR", sequenceName = "SQ_CELULAR", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CELULAR")
    private Integer id;
    @JoinColumn(name = "ID_CELTIP_CTP",
                nullable = false)
    @ManyToOne
    @NotNull
    private CelularTipo celularTipo;
    // Cliente and Funcionario are both nullable, so a row may carry either link, both or neither.
    @JoinColumn(name = "ID_CLIENT_CLI")
    @ManyToOne
    private Cliente cliente;
    @JoinColumn(name = "ID_FUNCIO_FUN")
    @ManyToOne
    private Funcionario funcionario;
    // CascadeType.ALL propagates persist, merge, remove, refresh and detach to the number, so
    // removing a Celular also removes its CelularNumero.
    @JoinColumn(name = "ID_CELNUM_CNR",
                nullable = false)
    @ManyToOne(cascade = CascadeType.ALL)
    @NotNull
    private CelularNumero celularNumero;
    @JoinColumn(name = "ID_CELSTA_CST",
                nullable = false)
    @ManyToOne
    @NotNull
    private CelularStatus celularStatus;
    // The start time is required; the end time below may stay null.
    @Column(name = "DT_INICIO_CEL",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @NotNull
    private Calendar dataInicio;
    @Column(name = "DT_FINALI_CEL")
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar dataFinal;

    Celular() {
    }

    // Sets only the employee; the type, number, status and start date stay null and must be filled
    // in before the required-field checks pass.
    public Celular(Funcionario funcionario) {
        this.funcionario = funcionario;
    }

    public Celular(Integer id, CelularTipo celularTipo, Cliente cliente, Funcionario funcionario, CelularNumero celularNumero, CelularStatus celularStatus, Calendar dataInicio, Calendar dataFinal) {
        this.id = id;
        this.celularTipo = celularTipo;
        this.cliente = cliente;
        this.funcionario = funcionario;
        this.celularNumero = celularNumero;
        this.celularStatus = celularStatus;
        this.dataInicio = dataInicio;
        this.dataFinal = dataFinal;
    }

    // Holds only the id; every other field stays null.
    public Celular(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public CelularTipo getCelularTipo() {
        return celularTipo;
    }

    public void setCelularTipo(CelularTipo celularTipo) {
        this.celularTipo = celularTipo;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Funcionario getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(Funcionario funcionario) {
        this.funcionario = funcionario;
    }

    public CelularNumero getCelularNumero() {
        return celularNumero;
    }

    public void setCelularNumero(CelularNumero celularNumero) {
        this.celularNumero = celularNumero;
    }

    public CelularStatus getCelularStatus() {
        return celularStatus;
    }

    public void setCelularStatus(CelularStatus celularStatus) {
        this.celularStatus = celularStatus;
    }

    public Calendar getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Calendar dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Calendar getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Calendar dataFinal) {
        this.dataFinal = dataFinal;
    }

    public boolean isAtivo(){
        // Status id 1 counts as active, the same id as CelularStatusEnum.ATIVO_1; ids 2 and 3, and
        // any other value, give false.
        return celularStatus.getId() == 1;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        Celular que = (Celular) entidade;
        // Equal only when both ids are set and equal, so two unsaved phones are never equal here.
        if ((id != null) && (que.getId() != null)) {
            return id.equals(que.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Gives 31 times the inherited hash plus the id, with 0 for a null id; for example, an
        // inherited hash of 2 and an id of 10 give 72.
        int hash = super.hashCode();
        hash = 31 * hash + (id == null ? 0 : id.intValue());
        return hash;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Celular.class;
    }

    @Override
    public List<?> getIdentidade() {
        // String.valueOf turns a null id into the text "null", so every unsaved phone has the same
        // identity list.
        return Arrays.asList(String.valueOf(getId()));
    }

    @Override
    public String toString() {
        // Prints only the id, or "null" before the sequence has assigned one.
        return String.format("[%s]", getId());
    }

}
