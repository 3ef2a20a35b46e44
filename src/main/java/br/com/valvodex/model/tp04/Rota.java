/*
 * Maps the ROTA table to a JPA entity whose id comes from the SQ_ID_ROTA sequence and whose status
 * is a many-to-one reference to a StatusRota row. A named query selects routes by that status's id
 * through the association path. The two Boolean helpers report whether the route is released or
 * concluded by asking the linked status, and return false when no status is set. equals and
 * hashCode compare every field, including the generated id and the status object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The query navigates r.statusRota.idStatusRota, so callers bind the named parameter idStatusRota.
 * Because a path expression in WHERE acts as an inner join, routes with no status are never
 * returned.
 */
@Table(name = "ROTA")
@NamedQueries(value = { @NamedQuery(name = Rota.FIND_ALL_BY_ID_STATUS_ROTA, 
    query = "Select r from Rota r where r.statusRota.idStatusRota = :idStatusRota") })
@Entity
public class Rota implements Serializable {

    // Use this constant with createNamedQuery. The annotation reads the same constant, so the
    // registered name and the lookup name always agree.
    public static final String FIND_ALL_BY_ID_STATUS_ROTA = "RotaItem.findAllByIdStatusRota";

    private static final long serialVersionUID = -8849744220737696373L;

    @Column(name = "DT_CONCLUSAO")
    private Date dataConclusao;

    @Column(name = "DT_CRIACAO", nullable = true)
    private Date dataCriacao;

    @Column(name = "DT_LIBERACAO")
    private Date dataLiberacao;

    @Column(name = "DS_OBSERVACAO")
    private String descricaoObservacao;

    @Column(name = "DS_DESCRICAO", nullable = true)
    private String descricaoRota;

    // allocationSize = 1 makes the provider take one sequence value per insert instead of
    // reserving a block. idRota stays null until the entity is persisted.
    @Column(name = "ID_ROTA", nullable = true)
    @Id
    @GeneratedValue(generator = "SQ_ID_ROTA", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "SQ_ID_ROTA", sequenceName = "SQ_ID_ROTA", allocationSize = 1)
    private Long idRota;

    // ManyToOne fetches eagerly by default in JPA, so loading a route also loads its StatusRota.
    @JoinColumn(name = "ID_STATUS_ROTA")
    @ManyToOne
    private StatusRota statusRota;

    public Long getIdRota() {
        return idRota;
    }

    public void setIdRota(Long idRota) {
        this.idRota = idRota;
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public Date getDataLiberacao() {
        return dataLiberacao;
    }

    public void setDataLiberacao(Date dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public Date getDataConclusao() {
        return dataConclusao;
    }

    public void setDataConclusao(Date dataConclusao) {
        this.dataConclusao = dataConclusao;
    }

    public StatusRota getStatusRota() {
        return statusRota;
    }

    public void setStatusRota(StatusRota statusRota) {
        this.statusRota = statusRota;
    }

    public String getDescricaoRota() {
        return descricaoRota;
    }

    public void setDescricaoRota(String descricao) {
        this.descricaoRota = descricao;
    }

    public String getDescricaoObservacao() {
        return descricaoObservacao;
    }

    public void setDescricaoObservacao(String observacao) {
        this.descricaoObservacao = observacao;
    }

    // Returns false rather than null when no status is linked, so that path can be unboxed without
    // a null check. Otherwise the answer comes from StatusRota.
    public Boolean getLiberado() {
        if (statusRota == null) {
            return false;
        }
        return statusRota.getLiberado();
    }

    public Boolean getConcluido() {
        if (statusRota == null) {
            return false;
        }
        return statusRota.getConcluido();
    }

    // Every field is folded in, including idRota. The hash therefore changes once the sequence
    // assigns the id at persist, and a hash-based collection that held the instance from before
    // then no longer finds it.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataConclusao == null) ? 0 : dataConclusao.hashCode());
        result = prime * result + ((dataCriacao == null) ? 0 : dataCriacao.hashCode());
        result = prime * result + ((dataLiberacao == null) ? 0 : dataLiberacao.hashCode());
        result = prime * result + ((descricaoObservacao == null) ? 0 : descricaoObservacao.hashCode());
        result = prime * result + ((descricaoRota == null) ? 0 : descricaoRota.hashCode());
        result = prime * result + ((idRota == null) ? 0 : idRota.hashCode());
        result = prime * result + ((statusRota == null) ? 0 : statusRota.hashCode());
        return result;
    }

    // Requires the exact same runtime class. The statusRota comparison delegates to
    // StatusRota.equals, so its meaning depends on that class.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Rota other = (Rota) obj;
        if (dataConclusao == null) {
            if (other.dataConclusao != null)
                return false;
        }
        else if (!dataConclusao.equals(other.dataConclusao))
            return false;
        if (dataCriacao == null) {
            if (other.dataCriacao != null)
                return false;
        }
        else if (!dataCriacao.equals(other.dataCriacao))
            return false;
        if (dataLiberacao == null) {
            if (other.dataLiberacao != null)
                return false;
        }
        else if (!dataLiberacao.equals(other.dataLiberacao))
            return false;
        if (descricaoObservacao == null) {
            if (other.descricaoObservacao != null)
                return false;
        }
        else if (!descricaoObservacao.equals(other.descricaoObservacao))
            return false;
        if (descricaoRota == null) {
            if (other.descricaoRota != null)
                return false;
        }
        else if (!descricaoRota.equals(other.descricaoRota))
            return false;
        if (idRota == null) {
            if (other.idRota != null)
                return false;
        }
        else if (!idRota.equals(other.idRota))
            return false;
        if (statusRota == null) {
            if (other.statusRota != null)
                return false;
        }
        else if (!statusRota.equals(other.statusRota))
            return false;
        return true;
    }
}
