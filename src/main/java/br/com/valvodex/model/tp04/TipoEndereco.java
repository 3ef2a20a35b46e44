/*
 * JPA entity for TIPO_ENDERECO with an assigned Integer id, an optional name and a required
 * one-character flag. It does not override equals or hashCode, so two instances loaded separately
 * compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_ENDERECO")
public class TipoEndereco implements Serializable
{

    private static final long serialVersionUID = 6709022634777165859L;

    /**
     * The id has no generator, so it must be set before persisting; the column rejects null.
     */
    @Id
    @Column(name = "ID_TIPEND_TED", nullable=false)
    private Integer idTipoEndereco;

    @Column(name = "NM_TIPEND_TED")
    private String nomeTipoEndereco;

    @Column(name = "FL_MULTIP_TED", nullable=false)
    private char flagMultTipo;

    public Integer getIdTipoEndereco()
    {
        return idTipoEndereco;
    }

    public void setIdTipoEndereco(Integer idTipoEndereco)
    {
        this.idTipoEndereco = idTipoEndereco;
    }

    public String getNomeTipoEndereco()
    {
        return nomeTipoEndereco;
    }

    public void setNomeTipoEndereco(String nomeTipoEndereco)
    {
        this.nomeTipoEndereco = nomeTipoEndereco;
    }

    public char getFlagMultTipo()
    {
        return flagMultTipo;
    }

    public void setFlagMultTipo(char flagMultTipo)
    {
        this.flagMultTipo = flagMultTipo;
    }
}
