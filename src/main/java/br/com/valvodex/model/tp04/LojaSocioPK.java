/*
 * Composite key of a store–partner row, pairing store id and contact id. equals and hashCode
 * compare both longs, so the persistence provider and hash collections identify rows by value.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LojaSocioPK implements Serializable {

    private static final long serialVersionUID = 3227856581682045579L;

    @Column(name = "ID_LOJALJ_LOJ")
    private long idLoja;

    @Column(name = "ID_CONTAT_CNT")
    private long idContato;

    public LojaSocioPK() {

    }

    public LojaSocioPK(long idLoja, long idContato) {
        this.idLoja = idLoja;
        this.idContato = idContato;
    }

    public long getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(long idLoja) {
        this.idLoja = idLoja;
    }

    public long getIdContato() {
        return idContato;
    }

    public void setIdContato(long idContato) {
        this.idContato = idContato;
    }

    /**
     * Each long is folded to an int by XORing its high and low halves, then mixed with 31; for
     * idContato 2 and idLoja 3 the result is 31 * (31 + 2) + 3 = 1026.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (idContato ^ (idContato >>> 32));
        result = prime * result + (int) (idLoja ^ (idLoja >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass means an instance of a subclass never equals a LojaSocioPK.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LojaSocioPK other = (LojaSocioPK) obj;
        if (idContato != other.idContato) {
            return false;
        }
        if (idLoja != other.idLoja) {
            return false;
        }
        return true;
    }

}
