/*
 * Maps REDE_LOJA, a named network linked lazily to a Loja, with an id that the caller supplies. A
 * native named query returns the networks whose store appears in VF_USUARIO with both flags set to
 * 'S'. Equality uses the id, the store's id and the name. The hash uses only the id and the
 * store's id, so equal objects still hash the same.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

@Entity
@Table(name = "REDE_LOJA")
@NamedNativeQueries({
        // The join emits one row for each matching VF_USUARIO row, so a store with several
        // matching users returns its network more than once. resultClass maps the RED.* columns
        // back onto this entity.
        @NamedNativeQuery(name = RedeLoja.FIND_ALL_VF_REDE_LOJA, query = "SELECT RED.* FROM VF_USUARIO VUS, REDE_LOJA RED WHERE "
                + "RED.ID_LOJALJ_LOJ=VUS.ID_LOJALJ_LOJ " + "AND VUS.FL_SHOWRE_VUS='S'"
                + " AND VUS.FL_ATIVOS_VUS='S'", resultClass = RedeLoja.class) })
public class RedeLoja implements Serializable {
    public final static String FIND_ALL_VF_REDE_LOJA = "RedeLoja.findAllRedeVf";
    private static final long serialVersionUID = -1895331748761393085L;

    // No generator is declared, so idRedeLoja must be set before persisting.
    @Id
    @Column(name = "ID_REDELJ_RED")
    private Integer idRedeLoja;

    @JoinColumn(name = "ID_LOJALJ_LOJ")
    @ManyToOne(fetch = FetchType.LAZY)
    private Loja loja;

    @Column(name = "NM_REDELJ_RED")
    private String nome;

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome
     *            the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * @return the loja
     */
    public Loja getLoja() {
        return loja;
    }

    /**
     * @param loja
     *            the loja to set
     */
    public void setLoja(Loja loja) {
        this.loja = loja;
    }

    // Returns the Loja's id, or null when no store is linked, so callers do not need to check for
    // a null Loja first.
    public Long getIdLoja() {
        if (loja == null) {
            return null;
        }
        return loja.getIdLoja();
    }

    /**
     * @return the idRedeLoja
     */
    public Integer getIdRedeLoja() {
        return idRedeLoja;
    }

    /**
     * @param idRedeLoja
     *            the idRedeLoja to set
     */
    public void setIdRedeLoja(Integer idRedeLoja) {
        this.idRedeLoja = idRedeLoja;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idRedeLoja == null) ? 0 : idRedeLoja.hashCode());
        // Uses the store's id instead of Loja.hashCode, so the hash depends on the key alone and
        // not on the rest of the Loja's state.
        result = prime * result + ((loja != null && loja.getIdLoja() != null) ? loja.getIdLoja().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RedeLoja other = (RedeLoja) obj;
        if (idRedeLoja == null) {
            if (other.idRedeLoja != null)
                return false;
        } else if (!idRedeLoja.equals(other.idRedeLoja))
            return false;
        // Stores are compared by id, so two distinct Loja objects with the same id count as the
        // same store.
        if (getIdLoja() == null) {
            if (other.getIdLoja() != null)
                return false;
        } else if (!loja.getIdLoja().equals(other.getIdLoja())) {
            return false;
        }
        if (nome == null) {
            if (other.nome != null)
                return false;
        } else if (!nome.equals(other.nome))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return this.getClass().getCanonicalName() + "[" + this.idRedeLoja + "]";
    }
}
