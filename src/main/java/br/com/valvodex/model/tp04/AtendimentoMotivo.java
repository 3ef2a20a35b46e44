/*
 * Maps the ATENDIMENTO_MOTIVO table, which holds a reason's description, flags and rescheduling
 * settings. The key is assigned manually. Two named queries read reasons: one by cell, through the
 * AtendimentoMotivoCelula join entity, and one for public reasons. The public flag is stored as an
 * "S"/"N" string but read and written as a Boolean by one getter and one of two setters. equals
 * and hashCode use only the description and the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries(
{ @NamedQuery(name = AtendimentoMotivo.FIND_ALL_BY_CELULA, query = "Select mot from AtendimentoMotivoCelula atmc,in(atmc.motivo) mot where atmc.pk.idCelula=?1"),
        @NamedQuery(name = AtendimentoMotivo.FIND_ALL_PUBLIC, query = "Select mot from AtendimentoMotivo mot where mot.flagPublic='S'") })
@Table(name = "ATENDIMENTO_MOTIVO")
public class AtendimentoMotivo implements Serializable
{
    private static final long serialVersionUID = -4850659987561344374L;
    
    public static final String FIND_ALL_BY_CELULA = "AtendimentoMotivo.findAllByCelulaPublic";
    public static final String FIND_ALL_PUBLIC = "AtendimentoMotivo.findAllPublic";
    
    @Column(name = "NM_DESC_AMT")
    private String descricao;

    @Column(name = "DS_CLASSE_ADICIONAL")
    private String descricaoClasseAdicional;

    // Holds "S" or "N" when written through setFlagPublic(Boolean), but setFlagPublic(String)
    // stores any text. A null column reads as public in getFlagPublic yet is not returned by
    // FIND_ALL_PUBLIC.
    @Column(name = "FL_PUBLIC_AMT")
    private String flagPublic;

    @Column(name = "FL_REAGENDAR_AMT")
    private String flagReagendar;

    @Column(name = "FL_RETORNO_AMT")
    private String flagRetorno;

    // Returned upper-cased by getObjetivo but stored exactly as set.
    @Column(name = "FL_OBJ_AMT")
    private String objetivo;

    @Column(name = "ORDEM_REAGENDAMENTO_AMT")
    private Integer ordemReagendamento;

    // No generator, so the key must be set before the reason is persisted.
    @Id
    @Column(name = "ID_MOTIVO_AMT")
    private Integer primaryKey;

    @Column(name = "QT_TENTATIVAS_AMT")
    private Integer qtTentativasReagendar;

    @Column(name = "TEMPO_REAGENDAR_AMT")
    private Integer tempoParaReagendar;
    
    public AtendimentoMotivo()
    {
    }
    
    // Two reasons are equal when their description and key both match, null matching null; all
    // other fields are ignored.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AtendimentoMotivo other = (AtendimentoMotivo) obj;
        if (descricao == null) {
            if (other.descricao != null)
                return false;
        } else if (!descricao.equals(other.descricao))
            return false;
        if (primaryKey == null) {
            if (other.primaryKey != null)
                return false;
        } else if (!primaryKey.equals(other.primaryKey))
            return false;
        return true;
    }
    
    public String getDescricao()
    {
        return descricao;
    }
    
    public String getDescricaoClasseAdicional()
    {
        return descricaoClasseAdicional;
    }
    
    // Only the exact string "N" reads as false. null, "S", "n" or any other value reads as true,
    // because the comparison is case-sensitive.
    public Boolean getFlagPublic()
    {
        return (flagPublic == null) ? true : (!"N".equals(flagPublic));
    }

    // A null argument stores "S", false stores "N" and true stores "S". A bare null literal does
    // not compile here, because the String overload also matches; a cast picks the overload.
    public void setFlagPublic(Boolean publico)
    {
        if(publico == null)
        {
            flagPublic = "S";
        }
        else
        {
            flagPublic = publico.booleanValue() == false ? "N" : "S";
        }
    }

    public String getFlagReagendar()
    {
        return flagReagendar;
    }

    public String getFlagRetorno()
    {
        return flagRetorno;
    }

    public String getObjetivo()
    {
        // Uses toUpperCase() with no argument, so the result follows the default locale, and it is
        // computed anew on each call.
        return objetivo == null ? null : objetivo.toUpperCase();
    }
    
    public Integer getOrdemReagendamento()
    {
        return ordemReagendamento;
    }
    
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }
    
    public Integer getQtTentativasReagendar()
    {
        return qtTentativasReagendar;
    }

    public Integer getTempoParaReagendar()
    {
        return tempoParaReagendar;
    }

    // Built from descricao and primaryKey only, matching equals.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + ((primaryKey == null) ? 0 : primaryKey.hashCode());
        return result;
    }
    
    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }
    
    public void setDescricaoClasseAdicional(String descricaoClasseAdicional)
    {
        this.descricaoClasseAdicional = descricaoClasseAdicional;
    }

    // Stores the text unchanged, for example "s", which getFlagPublic reads as public but which
    // FIND_ALL_PUBLIC does not match.
    public void setFlagPublic(String flagPublic)
    {
        this.flagPublic = flagPublic;
    }

    public void setFlagReagendar(String flagReagendar)
    {
        this.flagReagendar = flagReagendar;
    }

    public void setFlagRetorno(String flagRetorno)
    {
        this.flagRetorno = flagRetorno;
    }

    public void setObjetivo(String objetivo)
    {
        this.objetivo = objetivo;
    }

    public void setOrdemReagendamento(Integer ordemReagendamento)
    {
        this.ordemReagendamento = ordemReagendamento;
    }

    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
    }

    public void setQtTentativasReagendar(Integer qtTentativasReagendar)
    {
        this.qtTentativasReagendar = qtTentativasReagendar;
    }

    public void setTempoParaReagendar(Integer tempoParaReagendar)
    {
        this.tempoParaReagendar = tempoParaReagendar;
    }

    // Prints only the class name and key, for example "AtendimentoMotivo[5]".
    @Override
    public String toString() {
        return new StringBuilder().append(AtendimentoMotivo.class.getSimpleName()).append("[").append(primaryKey).append("]").toString();
    }
}
