/*
 * Maps a restriction row with an id, a description, an active/inactive flag and a second text
 * column, all held as plain strings apart from the id. Unlike the other entities here, equality
 * and hashing compare every field.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Restricao implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so no date conversion or validation happens here.
     */
    @Column(name = "DT_LOSTLO_LSL")
    private String dataDescricao;

    @Column(name = "DS_STATUS_SLJ")
    private String descricao;

    @Column(name = "FL_INATIV_SLJ")
    private String flagAtivoInativo;

    @Id
    @Column(name = "ID_LOSTLO_LSL")
    private Integer idRestricao;

    public String getDataDescricao() {
        return dataDescricao;
    }

    public void setDataDescricao(String dataDescricao) {
        this.dataDescricao = dataDescricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFlagAtivoInativo() {
        return flagAtivoInativo;
    }

    public void setFlagAtivoInativo(String flagAtivoInativo) {
        this.flagAtivoInativo = flagAtivoInativo;
    }

    public Integer getIdRestricao() {
        return idRestricao;
    }

    public void setIdRestricao(Integer idRestricao) {
        this.idRestricao = idRestricao;
    }

    @Override
    public String toString() {
        return Restricao.class.getCanonicalName() + "[" + idRestricao + "]";
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of all four fields, with null counting as 0; with every
        // field null the result is 1·31⁴ = 923521. Because every field is mutable, changing one
        // alters the hash, so an instance should not be changed while it sits in a hashed
        // collection.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataDescricao == null) ? 0 : dataDescricao.hashCode());
        result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + ((flagAtivoInativo == null) ? 0 : flagAtivoInativo.hashCode());
        result = prime * result + ((idRestricao == null) ? 0 : idRestricao.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class comparison means a subclass instance is never equal to a plain
        // Restricao, even with identical field values.
        if (getClass() != obj.getClass())
            return false;
        Restricao other = (Restricao) obj;
        if (dataDescricao == null) {
            if (other.dataDescricao != null)
                return false;
        } else if (!dataDescricao.equals(other.dataDescricao))
            return false;
        if (descricao == null) {
            if (other.descricao != null)
                return false;
        } else if (!descricao.equals(other.descricao))
            return false;
        if (flagAtivoInativo == null) {
            if (other.flagAtivoInativo != null)
                return false;
        } else if (!flagAtivoInativo.equals(other.flagAtivoInativo))
            return false;
        if (idRestricao == null) {
            if (other.idRestricao != null)
                return false;
        } else if (!idRestricao.equals(other.idRestricao))
            return false;
        return true;
    }
}
