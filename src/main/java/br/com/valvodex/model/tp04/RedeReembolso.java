/*
 * Maps REDE_REEMBOLSO: each row is an int id that the caller assigns and a required name, read and
 * written through plain accessors.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table( name="REDE_REEMBOLSO" )
public class RedeReembolso {
    /**
     * A primitive int with no generator, so the id is 0 until it is set and must be given
     * explicitly before persisting.
     */
    @Id
    @Column(name="ID_REDE_REEMBOLSO",nullable=false)
    private int idRedeReembolso;
    @Column(name="NM_REDE_REEMBOLSO",nullable=false)
    private String nomeRedeReembolso;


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
     * @param nomeRedeReembolso the nomeRedeReembolso to set
     */
    public void setNomeRedeReembolso(String nomeRedeReembolso) {
        this.nomeRedeReembolso = nomeRedeReembolso;
    }


    /**
     * @return the nomeRedeReembolso
     */
    public String getNomeRedeReembolso() {
        return nomeRedeReembolso;
    }
}
