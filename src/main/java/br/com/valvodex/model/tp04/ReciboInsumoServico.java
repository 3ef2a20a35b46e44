/*
 * Maps table RECIBO_INSUMO_SERVICO, which Recibo also uses as the join table of its many-to-many
 * list, as an entity of its own. Each row is keyed by the embedded PK pair and carries a
 * many-to-one link to its Recibo through column ID_RECIBO_REC.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Tabela externa dos Grupos de Insumo/Serviço com Recibos
 * @category Model
 * @see java.io.Serializable;
 */
@Entity
@Table(name="RECIBO_INSUMO_SERVICO")
public class ReciboInsumoServico implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId
    private PK pk; 
    
    @JoinColumn(name="ID_RECIBO_REC")
    @ManyToOne
    private Recibo idReciboRec;

    public PK getPk() {
        return pk;
    }

    public void setPk(PK pk) {
        this.pk = pk;
    }

    /**
     * @return the idReciboRec
     */
    public Recibo getIdReciboRec() {
        return this.idReciboRec;
    }

    /**
     * @param idReciboRec the idReciboRec to set
     */
    public void setIdReciboRec(Recibo idReciboRec) {
        this.idReciboRec = idReciboRec;
    }


    @Embeddable
    public static class PK implements Serializable {
        private static final long serialVersionUID = 1L;
        private Integer idInsumoServico;
        private Integer idReciboRec2;
        
        public Integer getIdInsumoServico() {
            return idInsumoServico;
        }
        
        public void setIdInsumoServico(Integer idInsumoServico) {
            this.idInsumoServico = idInsumoServico;
        }
        
        public Integer getIdReciboRec2() {
            return idReciboRec2;
        }
        
        public void setIdReciboRec2(Integer idReciboRec2) {
            this.idReciboRec2 = idReciboRec2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof PK)) return false;
            PK pk = (PK)o;
            return idInsumoServico.equals(pk.idInsumoServico) && idReciboRec2.equals(pk.idReciboRec2);
        }
        
        @Override
        public int hashCode() {
            // XOR of the two Integer values: ids 1 and 2 give 3, and so do 2 and 1, while two
            // equal ids give 0.
            return idInsumoServico.hashCode() ^ idReciboRec2.hashCode();
        }
    }
}
