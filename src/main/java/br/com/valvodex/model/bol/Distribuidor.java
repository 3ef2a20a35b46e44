/*
 * Maps a DISTRIBUIDOR row to a JPA entity with an assigned id, linked many-to-one to an Empresa
 * and, optionally, to an Insumo. It also holds three nullable decimal values, a required
 * timestamp, a two-letter state code and a name. Bean Validation cascades through @Valid into the
 * linked Empresa and Insumo. Equality and hashing use only the id.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "DISTRIBUIDOR")
public class Distribuidor extends AbstractEntidade {

    private static final long serialVersionUID = 7795535862602007001L;

    @Column(name = "ID_DISTRI_DIS", nullable = false, updatable = false)
    @Id
    @NotNull
    private Integer id;

    @JoinColumn(name = "ID_EMPRES_EMP")
    @ManyToOne
    @NotNull
    @Valid
    private Empresa empresa;

    @JoinColumn(name = "ID_INSUMO_INS")
    @ManyToOne
    @Valid
    private Insumo insumo;

    /**
     * The three value columns are nullable Double wrappers, and nothing in this class sets a
     * default. Callers must expect null.
     */
    @Column(name = "VL_VMOTOS_DIS")
    private Double vlVMotosDis;

    @Column(name = "VL_CARLEV_DIS")
    private Double vlCarLevDis;

    @Column(name = "VL_CARFOR_DIS")
    private Double vlCarForDis;

    /**
     * Stored with TemporalType.TIMESTAMP, so the time of day in the Calendar is kept as well as
     * the date.
     */
    @Column(name = "DT_ULTFEC_DIS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @NotNull
    private Calendar dtUltFecDis;

    /**
     * Only Bean Validation makes estado mandatory; the column itself is declared nullable. A
     * two-character limit applies on both sides.
     */
    @Column(name = "CD_ESTADO_DIS", length = 2)
    @NotBlank
    @NotEmpty
    @Length(max = 2)
    private String estado;

    @Column(name = "NM_DISTRI_DIS", length = 80)
    @NotBlank
    @NotEmpty
    @Length(max = 80)
    private String nome;

    /**
     * Unlike most entities in this package, the no-argument constructor is public, so any caller
     * can build an empty Distribuidor and fill it through setters.
     */
    public Distribuidor() {
        super();
    }

    public Distribuidor(Integer id, Empresa empresa, Calendar dtUltFecDis) {
        this();
        this.id = id;
        this.empresa = empresa;
        this.dtUltFecDis = dtUltFecDis;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return Distribuidor.class;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        final Distribuidor other = (Distribuidor) entidade;
        // A null id on either side makes the comparison false. Only equal non-null ids count as
        // the same distributor.
        if ((this.id != null) && (other.getId() != null)) {
            return this.id.equals(other.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash comes from the id alone. Id 5 gives 31 + 5 = 36, and a null id gives 31.
        result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
        return result;
    }

    public Integer getId() {
        return this.id;
    }

    public Empresa getEmpresa() {
        return this.empresa;
    }

    public Insumo getInsumo() {
        return this.insumo;
    }

    public Double getVlCarForDis() {
        return this.vlCarForDis;
    }

    public Double getVlCarLevDis() {
        return this.vlCarLevDis;
    }

    public Double getVlVMotosDis() {
        return this.vlVMotosDis;
    }

    public Calendar getDtUltFecDis() {
        return this.dtUltFecDis;
    }

    public String getEstado() {
        return this.estado;
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public void setInsumo(Insumo insumo) {
        this.insumo = insumo;
    }

    public void setVlVMotosDis(Double vlVMotosDis) {
        this.vlVMotosDis = vlVMotosDis;
    }

    public void setVlCarLevDis(Double vlCarLevDis) {
        this.vlCarLevDis = vlCarLevDis;
    }

    public void setVlCarForDis(Double vlCarForDis) {
        this.vlCarForDis = vlCarForDis;
    }

    public void setDtUltFecDis(Calendar dtUltFecDis) {
        this.dtUltFecDis = dtUltFecDis;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    @Override
    public List<?> getIdentidade() {
        // String.valueOf maps a null id to "null", and nome goes in unchanged, possibly null.
        return Arrays.asList(String.valueOf(this.id), this.nome);
    }
}
