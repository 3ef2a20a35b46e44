/*
 * Maps CELULAR_NUMERO: one phone number made of a DDD of up to 2 characters and a number of up to
 * 9, tied to an OperadoraTelefone. Ids come from the SQ_CELULAR_NUMERO sequence, one at a time.
 * The status is held as a plain integer column rather than a link to CelularStatus, and isAtivo
 * tests it against 1. Identity is the DDD and number pair, while equality compares ids.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * The first constraint keeps each DDD and number pair unique; the second covers that same pair
 * plus the status column.
 */
@Entity
@Table(name = "CELULAR_NUMERO", uniqueConstraints = {
	@UniqueConstraint(columnNames = {"CD_DDDCEL_CNR", "CD_NUMCEL_CNR"}),
	@UniqueConstraint(columnNames = {"CD_DDDCEL_CNR", "CD_NUMCEL_CNR", "ID_CELSTA_CST"})})
@TypeDef(
    name = "stringToBoolean",
    typeClass = CharToBooleanType.class
)
public class CelularNumero extends AbstractEntidade {

    private static final long serialVersionUID = -2675754076510772857L;
    // Nullable deactivation timestamp that stays null unless setDataDesativacao is called.
    @Column(name = "DT_DESATI_CNR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDesativacao;
    // allocationSize = 1 means one sequence call per new number, with no block of ids reserved
    // ahead.
    @Column(name = "ID_CELNUM_CNR",
            nullable = false)
    @Id
    @SequenceGenerator(name = "SQ_CELULAR_NUMERO", sequenceName = "SQ_CELULAR_NUMERO", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CELULAR_NUMERO")
    private Integer id;
    @Column(name = "CD_DDDCEL_CNR",
            nullable = false,
            unique = true,
            length = 2)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 2)
    private String ddd;
    @Column(name = "CD_NUMCEL_CNR",
            nullable = false,
            unique = true,
            length = 9)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max = 9)
    private String numero;
    // Every number needs an operator; the link is required both in the column and by validation.
    @JoinColumn(name = "ID_OPETEL_OTE",
                nullable = false)
    @ManyToOne
    @NotNull    
    private OperadoraTelefone operadoraTelefone;
    // Shares its column name with the CelularStatus key but is mapped as a bare Integer, so
    // loading a number does not load a CelularStatus and callers compare the raw id.
    @Column(name = "ID_CELSTA_CST")
    @NotNull
    private Integer celularStatus;

    CelularNumero() {
    }
    
    
    // Sets only the DDD and the number; the operator and the status stay null and fail validation
    // until they are set.
    public CelularNumero(String ddd, String numero) {
        this.ddd = ddd;
        this.numero = numero;
    }

    // Holds only the id; every other field stays null.
    public CelularNumero(Integer id) {
        this.id = id;
    }

    public CelularNumero(Integer id, String ddd, String numero, OperadoraTelefone operadoraTelefone, Integer celularStatus) {
        this.id = id;
        this.ddd = ddd;
        this.numero = numero;
        this.operadoraTelefone = operadoraTelefone;
        this.celularStatus = celularStatus;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDdd() {
        return ddd;
    }

    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public OperadoraTelefone getOperadoraTelefone() {
        return operadoraTelefone;
    }

    public void setOperadoraTelefone(OperadoraTelefone operadoraTelefone) {
        this.operadoraTelefone = operadoraTelefone;
    }

    public Integer getCelularStatus() {
        return celularStatus;
    }

    public void setCelularStatus(Integer celularStatus) {
        this.celularStatus = celularStatus;
    }

    public Date getDataDesativacao() {
        return dataDesativacao;
    }

    public void setDataDesativacao(Date dataDesativacao) {
        this.dataDesativacao = dataDesativacao;
    }

    public boolean isAtivo(){
        // Active means status 1, the same value as CelularStatusEnum.ATIVO_1; statuses 2 and 3
        // give false.
        return celularStatus == 1;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        CelularNumero que = (CelularNumero) entidade;
        // Equal only when both ids are set and match; unsaved numbers with the same DDD and number
        // still compare unequal here.
        if ((id != null) && (que.getId() != null)) {
            return id.equals(que.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Mixes the id into the inherited hash; for example, an inherited hash of 3 and an id of
        // 12 give 31 * 3 + 12 = 105.
        hash = 31 * hash + (id == null ? 0 : id.intValue());
        return hash;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return CelularNumero.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Identity is the DDD followed by the number, the pair that the first unique constraint
        // covers.
        return Arrays.asList(ddd, numero);
    }

    @Override
    public String toString() {
        // Prints the id, the DDD and the number in that order.
        return String.format("[%s, %s, %s]", getId(), getDdd(), getNumero());
    }

}
