package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * JPA entity for LOG_BLOQUEIO_LIMITE. It records a block event together with the normal and
 * additional limit values in force at that moment. It defines no named queries.
 */
@Entity
@Table(name = "LOG_BLOQUEIO_LIMITE")
public class TLogBloqueioLimite implements Serializable {

    @Column(name = "DT_LOBLLI_LBL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataBloqueio;

    @Column(name = "ID_GESTOR_GES")
    private Integer idGestor;

    /**
     * Integer key with no generator, so it must be set by the caller. Its range is narrower than
     * the Long keys used by the lancamento entities.
     */
    @Column(name = "ID_LOBLLI_LBL")
    @Id
    private Integer idLogBloqueioLimite;

    /**
     * Holds both the store id and the store-address id. Nothing here keeps them consistent with
     * each other.
     */
    @Column(name = "ID_LOJALJ_LOJ")
    private Integer idLoja;

    @Column(name = "ID_LOJAEN_LEN")
    private Integer idLojaEndereco;

    @Column(name = "ID_INSSER_ISR")
    private Integer idProduto;

    @Column(name = "ID_TILOBL_TLB")
    private Integer idTipoBloqueio;

    /**
     * A flag kept as a raw String. Its value is not checked here, so null and unexpected codes
     * pass straight through to the column.
     */
    @Column(name = "FL_USLIAD_LBL")
    private String usandoLimiteAdicional;

    /**
     * The three monetary fields are Doubles. An unset value stays null rather than 0.0 and is
     * written as NULL.
     */
    @Column(name = "VL_LIMADI_LBL")
    private Double valorLimiteAdicional;

    @Column(name = "VL_LIMNOR_LBL")
    private Double valorLimiteNormal;

    @Column(name = "VL_LOBLLI_LBL")
    private Double valorLogBloqueio;

    // Gets and Sets

    /**
     * @return the idLogBloqueioLimite
     */
    public Integer getIdLogBloqueioLimite() {
        return idLogBloqueioLimite;
    }

    /**
     * @param idLogBloqueioLimite
     *            the idLogBloqueioLimite to set
     */
    public void setIdLogBloqueioLimite(Integer idLogBloqueioLimite) {
        this.idLogBloqueioLimite = idLogBloqueioLimite;
    }

    /**
     * @return the idLoja
     */
    public Integer getIdLoja() {
        return idLoja;
    }

    /**
     * @param idLoja
     *            the idLoja to set
     */
    public void setIdLoja(Integer idLoja) {
        this.idLoja = idLoja;
    }

    /**
     * @return the idLojaEndereco
     */
    public Integer getIdLojaEndereco() {
        return idLojaEndereco;
    }

    /**
     * @param idLojaEndereco
     *            the idLojaEndereco to set
     */
    public void setIdLojaEndereco(Integer idLojaEndereco) {
        this.idLojaEndereco = idLojaEndereco;
    }

    /**
     * @return the idProduto
     */
    public Integer getIdProduto() {
        return idProduto;
    }

    /**
     * @param idProduto
     *            the idProduto to set
     */
    public void setIdProduto(Integer idProduto) {
        this.idProduto = idProduto;
    }

    /**
     * @return the idTipoBloqueio
     */
    public Integer getIdTipoBloqueio() {
        return idTipoBloqueio;
    }

    /**
     * @param idTipoBloqueio
     *            the idTipoBloqueio to set
     */
    public void setIdTipoBloqueio(Integer idTipoBloqueio) {
        this.idTipoBloqueio = idTipoBloqueio;
    }

    /**
     * @return the dataBloqueio
     */
    public Date getDataBloqueio() {
        return dataBloqueio;
    }

    /**
     * @param dataBloqueio
     *            the dataBloqueio to set
     */
    public void setDataBloqueio(Date dataBloqueio) {
        this.dataBloqueio = dataBloqueio;
    }

    /**
     * @param valorLogBloqueio
     *            the valorLogBloqueio to set
     */
    public void setValorLogBloqueio(Double valorLogBloqueio) {
        this.valorLogBloqueio = valorLogBloqueio;
    }

    /**
     * @return the valorLogBloqueio
     */
    public Double getValorLogBloqueio() {
        return valorLogBloqueio;
    }

    /**
     * @param usandoLimiteAdicional
     *            the usandoLimiteAdicional to set
     */
    public void setUsandoLimiteAdicional(String usandoLimiteAdicional) {
        this.usandoLimiteAdicional = usandoLimiteAdicional;
    }

    /**
     * @return the usandoLimiteAdicional
     */
    public String getUsandoLimiteAdicional() {
        return usandoLimiteAdicional;
    }

    /**
     * @param valorLimiteNormal
     *            the valorLimiteNormal to set
     */
    public void setValorLimiteNormal(Double valorLimiteNormal) {
        this.valorLimiteNormal = valorLimiteNormal;
    }

    /**
     * @return the valorLimiteNormal
     */
    public Double getValorLimiteNormal() {
        return valorLimiteNormal;
    }

    /**
     * @param valorLimiteAdicional
     *            the valorLimiteAdicional to set
     */
    public void setValorLimiteAdicional(Double valorLimiteAdicional) {
        this.valorLimiteAdicional = valorLimiteAdicional;
    }

    /**
     * @return the valorLimiteAdicional
     */
    public Double getValorLimiteAdicional() {
        return valorLimiteAdicional;
    }

    /**
     * @param idGestor
     *            the idGestor to set
     */
    public void setIdGestor(Integer idGestor) {
        this.idGestor = idGestor;
    }

    /**
     * @return the idGestor
     */
    public Integer getIdGestor() {
        return idGestor;
    }

}
