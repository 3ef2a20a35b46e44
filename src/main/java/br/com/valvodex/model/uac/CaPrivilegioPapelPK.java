/*
 * Holds the pair of ids, idObjeto and idPapel, that keys a CaPrivilegioPapel, which can build one
 * from two Integers. Two keys match only when both ids match, with null matching null, and equals
 * and hashCode read exactly these two fields.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

public class CaPrivilegioPapelPK implements Serializable {

    private static final long serialVersionUID = -519372908808323342L;

    private Integer idObjeto;
    private Integer idPapel;

    public CaPrivilegioPapelPK() {}

    public CaPrivilegioPapelPK(Integer idObjeto, Integer idPapel)
    {
        this.idObjeto = idObjeto;
        this.idPapel = idPapel;
    }

    public Integer getIdObjeto() {
        return idObjeto;
    }

    public Integer getIdPapel() {
        return idPapel;
    }

    public void setIdObjeto(Integer idObjeto) {
        this.idObjeto = idObjeto;
    }

    public void setIdPapel(Integer idPapel) {
        this.idPapel = idPapel;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }

        CaPrivilegioPapelPK other = (CaPrivilegioPapelPK) obj;

        // A null id equals only another null id; otherwise Integer.equals compares the values, so
        // keys (3, 7) and (3, null) differ.
        if (idObjeto == null) {
            if (other.idObjeto != null) {
                return false;
            }
        } else if (!idObjeto.equals(other.idObjeto)) {
            return false;
        }

        if (idPapel == null) {
            if (other.idPapel != null) {
                return false;
            }
        } else if (!idPapel.equals(other.idPapel)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null id adds 0, and an Integer hashes to its own value, so the key (1, 2) gives 31 *
        // (31 * 1 + 1) + 2 = 994.
        result = prime * result + ( (idObjeto == null) ? 0 : idObjeto.hashCode() );
        result = prime * result + ( (idPapel == null) ? 0 : idPapel.hashCode() );
        return result;
    }

    @Override
    public String toString()
    {
        // Both ids are printed even when null, for example "[idObjeto=3, idPapel=null]".
        return "br.com.solsaza.uac.domain.CaPrivilegioPapelPK[idObjeto=" + idObjeto + ", idPapel=" + idPapel  + "]";
    }

}
