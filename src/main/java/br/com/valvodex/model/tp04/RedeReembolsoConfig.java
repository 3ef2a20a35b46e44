/*
 * Maps REDE_REEMBOLSO_CONFIG, keyed by the same column name that RedeReembolso uses for its id.
 * Each row pairs a source type id with a destination type id. All three values are plain ints and
 * not entity relations, so no join happens when the row is loaded.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table( name="REDE_REEMBOLSO_CONFIG" )
public class RedeReembolsoConfig {
    /**
     * Because the primary key is ID_REDE_REEMBOLSO alone, the table holds at most one
     * configuration per rede id.
     */
    @Id
    @Column(name="ID_REDE_REEMBOLSO")
    private int idRedeReembolso;
    /**
     * Primitive ints cannot hold null, so any value never set is persisted as 0, which satisfies
     * the NOT NULL constraint.
     */
    @Column(name="ID_TIPO_REEMBOLSO_DESTINO",nullable=false)
    private int idTipoReembolsoDestino;
    @Column(name="ID_TIPO_REEMBOLSO_ORIGEM",nullable=false)
    private int idTipoReembolsoOrigem;


    /**
     * @param idRedeReembolso the idRedeReembolso to set
     */
    public void setIdRedeReembolso(int idRedeReembolso) {
        this.idRedeReembolso = idRedeReembolso;
    }


    /**
     * @return the idRedeReembolso
     */
    public int getIdRedeReembolso() {
        return idRedeReembolso;
    }


    /**
     * @param idTipoReembolsoOrigem the idTipoReembolsoOrigem to set
     */
    public void setIdTipoReembolsoOrigem(int idTipoReembolsoOrigem) {
        this.idTipoReembolsoOrigem = idTipoReembolsoOrigem;
    }


    /**
     * @return the idTipoReembolsoOrigem
     */
    public int getIdTipoReembolsoOrigem() {
        return idTipoReembolsoOrigem;
    }


    /**
     * @param idTipoReembolsoDestino the idTipoReembolsoDestino to set
     */
    public void setIdTipoReembolsoDestino(int idTipoReembolsoDestino) {
        this.idTipoReembolsoDestino = idTipoReembolsoDestino;
    }


    /**
     * @return the idTipoReembolsoDestino
     */
    public int getIdTipoReembolsoDestino() {
        return idTipoReembolsoDestino;
    }

}
