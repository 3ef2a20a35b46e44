/*
 * Maps the open price of an insumo, the insumo_preco row whose dt_prazof_ipr is null;
 * FIND_BY_INSUMO_SERVICO is meant to run as a native query, with the InsumoPrecoVO mapping turning
 * its rows into entities.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@SqlResultSetMapping(name = "InsumoPrecoVO", entities = @EntityResult(entityClass = InsumoPreco.class))
@Entity
public class InsumoPreco implements Serializable {

    public static final String FIND_BY_INSUMO_SERVICO = "select * from insumo_preco ip where ip.id_insumo_ins = :idInsumo and ip.dt_prazof_ipr is null";
    private static final long serialVersionUID = -2284763298529451546L;

    /**
     * The insumo id is the key, so rows sharing an id resolve to one managed instance within a
     * persistence context.
     */
    @Column(name = "ID_INSUMO_INS")
    @Id
    private Integer idInsumo;

    @Column(name = "VL_PRECOS_IPR")
    private Double valorPreco;

    public Integer getIdInsumo() {
        return idInsumo;
    }

    public void setIdInsumo(Integer idInsumo) {
        this.idInsumo = idInsumo;
    }

    public Double getValorPreco() {
        return valorPreco;
    }

    public void setValorPreco(Double valorPreco) {
        this.valorPreco = valorPreco;
    }
}
