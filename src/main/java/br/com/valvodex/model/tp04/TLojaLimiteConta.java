package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <p>Title: LimiteContaCorrente</p>
 */
@Entity
@NamedQueries(
    {
        // Matches rows whose manager and store both equal the bound parameters; both must be set,
        // since a null parameter compares unknown in JPQL and matches no row. Several rows may
        // match, so callers should expect a list rather than a single result.
        @NamedQuery(
            name=TLojaLimiteConta.FIND_BY_GESTOR_LOJA
            ,query="SELECT OBJECT(o) FROM TLojaLimiteConta o " +
            "WHERE o.idGestor = :idGestor and o.idLoja = :idLoja"
        )       
    }
)
@Table(name="LOJA_LIMITE_CONTA")
public class TLojaLimiteConta implements Serializable
{
    // Query names share one persistence-unit namespace, so this string must stay unique across all
    // entities and be used verbatim with createNamedQuery.
    public static final String FIND_BY_GESTOR_LOJA="RPCLojaLimiteConta.findByGestorLoja";

    // JPA requires a public or protected no-argument constructor to instantiate the entity when
    // loading rows.
    public TLojaLimiteConta()
    {
    }

    /**
     * @return the dataFim
     */
    public Date getDataFim()
    {
        return this.dataFim;
    }

    /**
     * @param dataFim the dataFim to set
     */
    public void setDataFim(Date dataFim)
    {
        this.dataFim = dataFim;
    }

    /**
     * @return the dataInicio
     */
    public Date getDataInicio()
    {
        return this.dataInicio;
    }

    /**
     * @param dataInicio the dataInicio to set
     */
    public void setDataInicio(Date dataInicio)
    {
        this.dataInicio = dataInicio;
    }

    /**
     * @return the idGestor
     */
    public Integer getIdGestor()
    {
        return this.idGestor;
    }

    /**
     * @param idGestor the idGestor to set
     */
    public void setIdGestor(Integer idGestor)
    {
        this.idGestor = idGestor;
    }

    /**
     * @return the idLojaLimiteConta
     */
    public Integer getIdLojaLimiteConta()
    {
        return this.idLojaLimiteConta;
    }

    /**
     * @param idLojaLimiteConta the idLojaLimiteConta to set
     */
    public void setIdLojaLimiteConta(Integer idLojaLimiteConta)
    {
        this.idLojaLimiteConta = idLojaLimiteConta;
    }

    /**
     * @return the idLimiteContaCorrenteTaxa
     */
    public Integer getIdLimiteContaCorrenteTaxa()
    {
        return this.idLimiteContaCorrenteTaxa;
    }

    /**
     * @param idLimiteContaCorrenteTaxa the idLimiteContaCorrenteTaxa to set
     */
    public void setIdLimiteContaCorrenteTaxa(Integer idLimiteContaCorrenteTaxa)
    {
        this.idLimiteContaCorrenteTaxa = idLimiteContaCorrenteTaxa;
    }

    /**
     * @return the idLoja
     */
    public Integer getIdLoja()
    {
        return this.idLoja;
    }

    /**
     * @param idLoja the idLoja to set
     */
    public void setIdLoja(Integer idLoja)
    {
        this.idLoja = idLoja;
    }

    /**
     * @return the idUsuario
     */
    public Integer getIdUsuario()
    {
        return this.idUsuario;
    }

    /**
     * @param idUsuario the idUsuario to set
     */
    public void setIdUsuario(Integer idUsuario)
    {
        this.idUsuario = idUsuario;
    }

    /**
     * @return the valorLimiteContaCorrente
     */
    public Double getValorLimiteContaCorrente()
    {
        return this.valorLimiteContaCorrente;
    }

    /**
     * @param valorLimiteContaCorrente the valorLimiteContaCorrente to set
     */
    public void setValorLimiteContaCorrente(Double valorLimiteContaCorrente)
    {
        this.valorLimiteContaCorrente = valorLimiteContaCorrente;
    }

    /**
     * @return the valorLimitePosPago
     */
    public Double getValorLimitePosPago()
    {
        return this.valorLimitePosPago;
    }

    /**
     * @param valorLimitePosPago the valorLimitePosPago to set
     */
    public void setValorLimitePosPago(Double valorLimitePosPago)
    {
        this.valorLimitePosPago = valorLimitePosPago;
    }

    /**
     * @return the valorSaldoPrePago
     */
    public Double getValorSaldoPrePago()
    {
        return this.valorSaldoPrePago;
    }

    /**
     * @param valorSaldoPrePago the valorSaldoPrePago to set
     */
    public void setValorSaldoPrePago(Double valorSaldoPrePago)
    {
        this.valorSaldoPrePago = valorSaldoPrePago;
    }

    /**
     * @return the valorUtilizadoPosPago
     */
    public Double getValorUtilizadoPosPago()
    {
        return this.valorUtilizadoPosPago;
    }

    /**
     * @param valorUtilizadoPosPago the valorUtilizadoPosPago to set
     */
    public void setValorUtilizadoPosPago(Double valorUtilizadoPosPago)
    {
        this.valorUtilizadoPosPago = valorUtilizadoPosPago;
    }

    // Mapped as TIMESTAMP, so time of day is kept along with the date; a query comparing only
    // dates must allow for the time part.
    @Column(name="DT_FINAL_LLC")
    @Temporal(TemporalType.TIMESTAMP)
    private        Date    dataFim;
    @Column(name="DT_INICIO_LLC")
    @Temporal(TemporalType.TIMESTAMP)
    private        Date    dataInicio;
    @Column(name="ID_GESTOR_GES")
    private        Integer idGestor;
    // Primary key with no generation strategy, so the caller must assign a unique value before
    // persisting; persisting two rows with the same value fails.
    @Column(name="ID_LOMICO_LLC")
    @Id
    private        Integer idLojaLimiteConta;
    @Column(name="ID_LICOTA_LCT")
    private        Integer idLimiteContaCorrenteTaxa;
    @Column(name="ID_LOJALJ_LOJ")
    private        Integer idLoja;
    @Column(name="ID_USUARI_USU")
    private        Integer idUsuario;
    // Monetary amounts are held as Double, so sums of many values can pick up binary rounding
    // error; all four value columns may also be null.
    @Column(name="VL_ENLICO_LLC")
    private        Double  valorLimiteContaCorrente;
    @Column(name="VL_LIMPOS_LLC")
    private        Double  valorLimitePosPago;
    @Column(name="VL_SALPRE_LLC")
    private        Double  valorSaldoPrePago;
    @Column(name="VL_UTIPOS_LLC")
    private        Double  valorUtilizadoPosPago;
}
