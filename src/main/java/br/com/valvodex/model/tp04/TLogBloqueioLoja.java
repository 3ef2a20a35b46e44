/*
 * Maps table LOG_BLOQUEIO_LOJA, keyed by the embedded TLogBloqueioLojaPK (store id plus status
 * timestamp). The store and date getters read through that key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "LOG_BLOQUEIO_LOJA")
public class TLogBloqueioLoja implements Serializable {

    @Column(name = "FL_ATIVOL_LBL")
    private String flagAtiva;

    private Long idUsuario;

    @Id
    private TLogBloqueioLojaPK primaryKey;

    public TLogBloqueioLoja(TLogBloqueioLojaPK primaryKey) {
        this.primaryKey = primaryKey;
    }

    public TLogBloqueioLojaPK getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Throws NullPointerException while primaryKey is null, for example after the no-arg
     * constructor.
     */
    public Long getIdLoja() {
        return primaryKey.getIdLoja();
    }

    public Date getDataStatus() {
        return primaryKey.getDataStatus();
    }

    /**
     * @return the flagAtiva
     */
    public String getFlagAtiva() {
        return flagAtiva;
    }

    /**
     * @param flagAtiva
     *            the flagAtiva to set
     */
    public void setFlagAtiva(String flagAtiva) {
        this.flagAtiva = flagAtiva;
    }

    /**
     * @return the idUsuario
     */
    public Long getIdUsuario() {
        return idUsuario;
    }

    /**
     * @param idUsuario
     *            the idUsuario to set
     */
    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    /**
     * JPA needs a no-arg constructor in order to instantiate the entity.
     */
    public TLogBloqueioLoja() {
    }
}
