/*
 * Maps TIPO_TERMINAL_GRUPO rows to an entity with a manually assigned integer key and a required
 * name kept in descricao. Two named JPQL queries list all groups or fetch one by key. Identity in
 * equals and hashCode rests on the key alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name="TIPO_TERMINAL_GRUPO")
@NamedQueries({
    // findAll returns every group sorted by descricao. findByIdTipoTerminalGrupo needs the
    // idTipoTerminalGrupo parameter bound and yields at most one row, since it filters on the
    // primary key.
    @NamedQuery(name = "TipoTerminalGrupo.findAll", query = "SELECT r FROM TipoTerminalGrupo r order by r.descricao"),
    @NamedQuery(name = "TipoTerminalGrupo.findByIdTipoTerminalGrupo", query = "SELECT r FROM TipoTerminalGrupo r WHERE r.idTipoTerminalGrupo = :idTipoTerminalGrupo")})
public class TipoTerminalGrupo implements Serializable {
    
    private static final long serialVersionUID = 2349014732413947205L;
    
    @Id
    @Column(name = "ID_TIPTEG_TTG", nullable = false)
    private Integer idTipoTerminalGrupo;
    
    @Column(name = "NM_TIPGRU_TTG", nullable = false)
    private String descricao;
            
    public TipoTerminalGrupo() {    }

    public TipoTerminalGrupo(Integer idTipoTerminalGrupo) {
        this.idTipoTerminalGrupo = idTipoTerminalGrupo;
    }

    public TipoTerminalGrupo(Integer idTipoTerminalGrupo, String descricao) {
        this.idTipoTerminalGrupo = idTipoTerminalGrupo;
        this.descricao = descricao;
    }

    public Integer getIdTipoTerminalGrupo() {
        return idTipoTerminalGrupo;
    }

    public void setIdTipoTerminalGrupo(Integer tipterTtr) {
        this.idTipoTerminalGrupo = tipterTtr;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    // The hash depends only on the key, so every instance with a null key hashes to 0 whatever its
    // name.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idTipoTerminalGrupo != null ? idTipoTerminalGrupo.hashCode() : 0);
        return hash;
    }

    // The instanceof test rejects null and lets subclass instances match. A non-null key must
    // match by Integer.equals. Two instances whose keys are both null compare equal regardless of
    // descricao.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TipoTerminalGrupo)) {
            return false;
        }
        TipoTerminalGrupo other = (TipoTerminalGrupo) object;
        if ((this.idTipoTerminalGrupo == null && other.idTipoTerminalGrupo != null) || (this.idTipoTerminalGrupo != null && !this.idTipoTerminalGrupo.equals(other.idTipoTerminalGrupo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.TipoTerminalGrupo[idTiptegTtg=" + idTipoTerminalGrupo + "]";
    }
    
}
