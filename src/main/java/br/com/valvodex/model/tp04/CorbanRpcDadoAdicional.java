/*
 * Maps one row of the CORBAN_RPC_DADO_ADICIONAL entity to extra data for a transaction item:
 * authentication code, host and local sequence numbers, receipt text, correspondent and service
 * ids. The row is identified by idTransacaoItem alone, and equals and hashCode follow that field.
 * The remaining members only store and return values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "CORBAN_RPC_DADO_ADICIONAL")
@Table
public class CorbanRpcDadoAdicional implements Serializable {

    @Transient
    private static final long serialVersionUID = -2644258780182381430L;

    /**
     * A primitive long, so an instance whose id was never set holds 0, and any two such instances
     * are equal under equals.
     */
    @Id
    @Column(name = "ID_TRAITE_TRI")
    private long idTransacaoItem;

    @Column(name = "CD_AUTENTICACAO")
    private String codigoAutenticacao;

    /**
     * nsuHost is a Long and can be null, while nsuLocal is a primitive and reads as 0 when unset;
     * a null NSU_LOCAL column cannot load into it.
     */
    @Column(name = "CD_NSU_HOST")
    private Long nsuHost;

    @Column(name = "CD_NSU_LOCAL")
    private long nsuLocal;

    @Column(name = "DS_CUPOM")
    private String recibo;

    /**
     * Both ids below are primitive ints, so they default to 0 and cannot represent a null column.
     */
    @Column(name = "ID_correspondente")
    private int codigoCorrespondente;

    @Column(name = "id_corban_servico")
    private int idCorbanServico;

    /**
     * @return the idTransacaoItem
     */
    public long getIdTransacaoItem() {
        return idTransacaoItem;
    }

    /**
     * @param idTransacaoItem the idTransacaoItem to set
     */
    public void setIdTransacaoItem(final long idTransacaoItem) {
        this.idTransacaoItem = idTransacaoItem;
    }

    /**
     * @return the codigoCorrespondente
     */
    public int getCodigoCorrespondente() {
        return codigoCorrespondente;
    }

    /**
     * @param codigoCorrespondente the codigoCorrespondente to set
     */
    public void setCodigoCorrespondente(final int codigoCorrespondente) {
        this.codigoCorrespondente = codigoCorrespondente;
    }

    /**
     * @return the nsuLocal
     */
    public long getNsuLocal() {
        return nsuLocal;
    }

    /**
     * @param nsuLocal the nsuLocal to set
     */
    public void setNsuLocal(final long nsuLocal) {
        this.nsuLocal = nsuLocal;
    }

    /**
     * @return the nsuHost
     */
    public Long getNsuHost() {
        return nsuHost;
    }

    /**
     * @param nsuHost the nsuHost to set
     */
    public void setNsuHost(final Long nsuHost) {
        this.nsuHost = nsuHost;
    }

    /**
     * @return the recibo
     */
    public String getRecibo() {
        return recibo;
    }

    /**
     * @param recibo the recibo to set
     */
    public void setRecibo(final String recibo) {
        this.recibo = recibo;
    }

    /**
     * @return the codigoAutenticacao
     */
    public String getCodigoAutenticacao() {
        return codigoAutenticacao;
    }

    /**
     * @param codigoAutenticacao the codigoAutenticacao to set
     */
    public void setCodigoAutenticacao(final String codigoAutenticacao) {
        this.codigoAutenticacao = codigoAutenticacao;
    }

    /**
     * @return the idCorbanServico
     */
    public int getIdCorbanServico() {
        return idCorbanServico;
    }

    /**
     * @param idCorbanServico the idCorbanServico to set
     */
    public void setIdCorbanServico(final int idCorbanServico) {
        this.idCorbanServico = idCorbanServico;
    }

    /**
     * Uses the same fold as Long.hashCode, which XORs the high 32 bits into the low 32 bits. For
     * id 5 the result is 31*1+5 = 36. For id 4294967296 the fold gives 1, so the result is 32.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int)(idTransacaoItem ^ (idTransacaoItem >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CorbanRpcDadoAdicional other = (CorbanRpcDadoAdicional)obj;
        // Identity rests on the id alone, so two instances with the same id but a different
        // receipt or NSU still compare equal.
        if (idTransacaoItem != other.idTransacaoItem) {
            return false;
        }
        return true;
    }

}
