/*
 * Maps the TIPO_OCORRENCIA_ENTREGA table to a JPA entity made of a sequence-generated long id and
 * a required description. The named query looks up one row by its id. equals and hashCode combine
 * both fields null-safely.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries({
    // The value bound to :idTipoOcorrenciaEntrega is compared with the Long id field.
    @NamedQuery(name = "TipoOcorrenciaEntrega.findByIdTipoOcorrenciaEntrega", query = "SELECT l FROM TipoOcorrenciaEntrega l WHERE l.idTipoOcorrenciaEntrega = :idTipoOcorrenciaEntrega")
})
@Table(name = "TIPO_OCORRENCIA_ENTREGA")
public class TipoOcorrenciaEntrega implements Serializable {

    private static final long serialVersionUID = 3254105704089482406L;

    // nullable = false constrains the column in the generated schema only; the setter still
    // accepts null.
    @Column(name = "DS_TIP_OCO_ENT_TOE", nullable = false)
    private String descricaoTipoOcorrenciaEntrega;

    // Assigned from the sequence SQ_ID_TIP_OCO_ENT_TOE at persist time, one value per insert
    // because allocationSize is 1. The field stays null until then.
    @Column(name = "ID_TIP_OCO_ENT_TOE", nullable = false)
    @GeneratedValue(generator = "SQ_ID_TIP_OCO_ENT_TOE", strategy = GenerationType.SEQUENCE)
    @Id
    @SequenceGenerator(name = "SQ_ID_TIP_OCO_ENT_TOE", sequenceName = "SQ_ID_TIP_OCO_ENT_TOE", allocationSize = 1)
    private Long idTipoOcorrenciaEntrega;

    /**
     * @return the idTipoOcorrenciaEntrega
     */
    public Long getIdTipoOcorrenciaEntrega() {
        return idTipoOcorrenciaEntrega;
    }

    /**
     * @param idTipoOcorrenciaEntrega the idTipoOcorrenciaEntrega to set
     */
    public void setIdTipoOcorrenciaEntrega(Long idTipoOcorrenciaEntrega) {
        this.idTipoOcorrenciaEntrega = idTipoOcorrenciaEntrega;
    }

    /**
     * @return the descricaoTipoOcorrenciaEntrega
     */
    public String getDescricaoTipoOcorrenciaEntrega() {
        return descricaoTipoOcorrenciaEntrega;
    }

    /**
     * @param descricaoTipoOcorrenciaEntrega the descricaoTipoOcorrenciaEntrega to set
     */
    public void setDescricaoTipoOcorrenciaEntrega(String descricaoTipoOcorrenciaEntrega) {
        this.descricaoTipoOcorrenciaEntrega = descricaoTipoOcorrenciaEntrega;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int resultado = 1;
        // Hashes the description first, then the id, each null adding 0. With a null description
        // and id 4, the result is 31 * (31 * 1 + 0) + 4 = 965.
        resultado = (prime * resultado)
                + ((descricaoTipoOcorrenciaEntrega == null) ? 0 : descricaoTipoOcorrenciaEntrega.hashCode());
        resultado = (prime * resultado) + ((idTipoOcorrenciaEntrega == null) ? 0 : idTipoOcorrenciaEntrega.hashCode());
        return resultado;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class check rejects subclasses; both fields are then compared null-safely, so two
        // nulls match and a single null does not.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TipoOcorrenciaEntrega other = (TipoOcorrenciaEntrega) obj;
        if (descricaoTipoOcorrenciaEntrega == null) {
            if (other.descricaoTipoOcorrenciaEntrega != null) {
                return false;
            }
        } else if (!descricaoTipoOcorrenciaEntrega.equals(other.descricaoTipoOcorrenciaEntrega)) {
            return false;
        }
        if (idTipoOcorrenciaEntrega == null) {
            if (other.idTipoOcorrenciaEntrega != null) {
                return false;
            }
        } else if (!idTipoOcorrenciaEntrega.equals(other.idTipoOcorrenciaEntrega)) {
            return false;
        }
        // Reached only when both the description and the id match.
        return true;
    }

}
