/*
 * Entity for one row in the store status log, recording when a store's status changed and under
 * which manager id, and linking read-only to the store, the status and the user. The named query
 * returns every log row for one manager and one store, newest change first, so callers pass both
 * idGestor and idLoja as parameters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@NamedQueries({
        @NamedQuery(name = LogStatusLoja.FIND_ALL_BY_LOJA, query = "SELECT lsl FROM LogStatusLoja lsl WHERE lsl.idGestor = :idGestor AND loja.idLoja=:idLoja ORDER BY dataAlteracaoStatus DESC") })
@Entity
@Table(name = "LOG_STATUS_LOJA")
public class LogStatusLoja implements Serializable {
    // Query name passed to createNamedQuery; the annotation above reads its name from this
    // constant, so the two always match.
    public static final String FIND_ALL_BY_LOJA = "LogStatusLojafindAllByLoja";

    private static final long serialVersionUID = 1L;

    @Column(name = "DT_LOSTLO_LSL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAlteracaoStatus;

    // Primitive long, so an unset value is stored and compared as 0 rather than null.
    @Column(name = "ID_GESTOR_GES")
    private long idGestor;

    @Column(name = "ID_LOSTLO_LSL")
    @Id
    @SequenceGenerator(allocationSize = 1, name = "GENERATOR", sequenceName = "SQ_ID_LOSTLO_LSL")
    private Long idLogStatusLoja;

    // Insertable and updatable are false on this join and the two below, so setting loja,
    // statusLoja or usuario changes only the object graph and never writes these foreign key
    // columns.
    @JoinColumn(name = "ID_LOJALJ_LOJ", insertable = false, updatable = false)
    @ManyToOne
    private Loja loja;

    @JoinColumn(name = "ID_STATUS_SLJ", insertable = false, updatable = false)
    @ManyToOne
    private StatusLoja statusLoja;

    @JoinColumn(name = "ID_USUARI_USU", insertable = false, updatable = false)
    @ManyToOne
    private UsuarioRPC usuario;

    public Long getIdLogStatusLoja() {
        return idLogStatusLoja;
    }

    public void setIdLogStatusLoja(Long idLogStatusLoja) {
        this.idLogStatusLoja = idLogStatusLoja;
    }

    public Date getDataAlteracaoStatus() {
        return dataAlteracaoStatus;
    }

    public void setDataAlteracaoStatus(Date dataAlteracaoStatus) {
        this.dataAlteracaoStatus = dataAlteracaoStatus;
    }

    public Loja getLoja() {
        return loja;
    }

    public void setLoja(Loja loja) {
        this.loja = loja;
    }

    public UsuarioRPC getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioRPC usuario) {
        this.usuario = usuario;
    }

    public StatusLoja getStatusLoja() {
        return statusLoja;
    }

    public void setStatusLoja(StatusLoja statusLoja) {
        this.statusLoja = statusLoja;
    }

    public long getIdGestor() {
        return idGestor;
    }

    public void setIdGestor(long idGestor) {
        this.idGestor = idGestor;
    }

}
