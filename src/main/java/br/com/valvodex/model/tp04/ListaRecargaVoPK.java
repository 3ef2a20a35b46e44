/*
 * Composite key used by ListaRecargaVO through @IdClass: the list id plus the type tag that tells
 * the source table. The persistence provider compares keys with equals and hashCode, so both
 * fields take part in each. For example, ids (5, 1) hash to 31 * (31 * 1 + 5) + 1 = 1117, and (5,
 * 2) hash to 1118.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ListaRecargaVoPK implements Serializable {
    private static final long serialVersionUID = 8503629900443390535L;
    @Column(name = "ID_LISTA_RECARGA", nullable = false)
    private Long idListaRecarga;
    @Column(name = "id_tipo_lista_recarga")
    private Integer idTipoListaRecarga;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.idListaRecarga == null ? 0 : this.idListaRecarga.hashCode());
        result = prime * result + (this.idTipoListaRecarga == null ? 0 : this.idTipoListaRecarga.hashCode());
        return result;
    }

    /**
     * Null-safe comparison of both fields with an exact class check. Two keys with the same list
     * id but different type tags are different rows.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final ListaRecargaVoPK other = (ListaRecargaVoPK) obj;
        if (this.idListaRecarga == null) {
            if (other.idListaRecarga != null) {
                return false;
            }
        } else if (!this.idListaRecarga.equals(other.idListaRecarga)) {
            return false;
        }
        if (this.idTipoListaRecarga == null) {
            if (other.idTipoListaRecarga != null) {
                return false;
            }
        } else if (!this.idTipoListaRecarga.equals(other.idTipoListaRecarga)) {
            return false;
        }
        return true;
    }

}
