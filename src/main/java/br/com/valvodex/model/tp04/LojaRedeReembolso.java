/*
 * Maps one row of LOJA_REDE_REEMBOLSO, pairing a store id with a refund-network id as plain int
 * columns, with no related entities loaded.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "LOJA_REDE_REEMBOLSO")
public class LojaRedeReembolso {

    /**
     * The store id alone is the primary key, so the table holds at most one refund-network id per
     * store.
     */
    @Id
    @Column(name = "ID_LOJALJ_LOJ")
    private int idLoja;

    @Column(name = "ID_REDE_REEMBOLSO")
    private int idRedeReembolso;

    public LojaRedeReembolso() {
    }

    public void setIdLoja(int idLoja) {
        this.idLoja = idLoja;
    }

    public int getIdLoja() {
        return idLoja;
    }

    public void setIdRedeReembolso(int idRedeReembolso) {
        this.idRedeReembolso = idRedeReembolso;
    }

    public int getIdRedeReembolso() {
        return idRedeReembolso;
    }

}
