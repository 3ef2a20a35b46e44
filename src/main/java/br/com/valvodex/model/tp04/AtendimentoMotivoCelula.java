/*
 * Maps ATENDIMENTO_MOTIVO_CELULA as a join entity whose identity is the embedded pair of motivo id
 * and cell id. The motivo relation shares the ID_MOTIVO_AMT column with the key, so the key owns
 * what is written and the relation only reads it. FIND_ALL_BY_CELULA in AtendimentoMotivo queries
 * through this entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ATENDIMENTO_MOTIVO_CELULA")
public class AtendimentoMotivoCelula implements Serializable
{	
    private static final long serialVersionUID = 8759255296893943346L;
    
    /**
     * Marked insertable and updatable false because the same column is already written through
     * pk.idMotivo; calling setMotivo alone never changes the stored motivo id.
     */
    @JoinColumn(name = "ID_MOTIVO_AMT", updatable = false, insertable = false, referencedColumnName ="ID_MOTIVO_AMT")
    @ManyToOne
    private AtendimentoMotivo motivo;
    @Id
    private AtendimentoMotivoCelulaPK pk;
    
    public AtendimentoMotivoCelula()
    {
    }
    
    public AtendimentoMotivo getMotivo()
    {
        return motivo;
    }
    
    public AtendimentoMotivoCelulaPK getPk() {
        return pk;
    }

    public void setMotivo(AtendimentoMotivo motivo)
    {
        this.motivo = motivo;
    }
    
    public void setPk(AtendimentoMotivoCelulaPK pk) {
        this.pk = pk;
    }
}
