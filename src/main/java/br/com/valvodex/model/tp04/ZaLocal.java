/*
 * Maps ZA_LOCAL rows, each with a code, a name, a status flag and a many-to-one link to a ZaArea
 * through ID_ZA_AREA. Only getters are defined, so field values come only from the persistence
 * provider loading rows; application code can read them through this class but not change them.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_LOCAL")
public class ZaLocal {

    /**
     * No fetch type is given, so the JPA default for many-to-one, eager loading, applies.
     */
    @JoinColumn(name = "ID_ZA_AREA", referencedColumnName = "ID_AREA")
    @ManyToOne
    private ZaArea area;

    @Column(name = "CD_LOCAL")
    private Integer codigLocal;

    @Column(name = "ID_LOCAL")
    @Id
    @GeneratedValue(generator = "SQ_ZA_LOCAL", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(allocationSize = 1, name = "SQ_ZA_LOCAL", sequenceName = "SQ_ZA_LOCAL")
    private Integer idlocal;

    @Column(name = "NM_LOCAL")
    private String nomeLocal;

    @Column(name = "FL_STATUS")
    private String status;

    public final Integer getIdlocal() {
        return idlocal;
    }

    public final ZaArea getZaArea() {
        return area;
    }

    public final Integer getCodigLocal() {
        return codigLocal;
    }

    public final String getNomeLocal() {
        return nomeLocal;
    }

    public final String getStatus() {
        return status;
    }
}
