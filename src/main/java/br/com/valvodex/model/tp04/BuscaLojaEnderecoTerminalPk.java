/*
 * Composite key for the store-address/terminal search rows, made of three columns declared
 * non-nullable: address id, terminal id and start timestamp. Because the start date is part of the
 * key, the same terminal linked to the same address more than once stays distinct when the start
 * dates differ. equals and hashCode both cover all three fields, so keys behave consistently in
 * hash-based collections.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** Chave primaria da entidade. */
@Embeddable
public class BuscaLojaEnderecoTerminalPk implements Serializable {
    /**
     * Fixed serialization id; this key is serialized along with the entity that embeds it.
     */
    private static final long serialVersionUID = 8105797780864849744L;
    
    /** Id LojaEndereco. */
    @Column(name = "ID_LOJAEN_LEN", nullable = false)
    private Integer idLojaEndereco;
    
    /** ID Terminal. */
    @Column(name = "ID_TERMIN_TER", nullable = false)
    private Integer idTerminal;
    
    /** DATA INICIO */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DT_INICIO_LET", nullable = false)
    private Date dataInicio;

    /** @return id loja endereco */
    public Integer getIdLojaEndereco() {
        return idLojaEndereco;
    }

    /** @param idLojaEndereco id loja endereco */
    public void setIdLojaEndereco(Integer idLojaEndereco) {
        this.idLojaEndereco = idLojaEndereco;
    }

    /** @return id terminal. */
    public Integer getIdTerminal() {
        return idTerminal;
    }

    /** @param idTerminal id terminal */
    public void setIdTerminal(Integer idTerminal) {
        this.idTerminal = idTerminal;
    }
    
    /** @return Data inicio */
    public Date getDataInicio() {
        return dataInicio;
    }

    /** @param dataInicio Data inicio */
    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }
    

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the start date, address id and terminal id in that
        // order. With all three null it gives 1, then 31, then 961, then 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
        result = prime * result + ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
        result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the three fields null-safely and requires the exact same runtime class.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BuscaLojaEnderecoTerminalPk other = (BuscaLojaEnderecoTerminalPk) obj;
        
        if (dataInicio == null) {
            if (other.dataInicio != null)
                return false;
        } else if (!dataInicio.equals(other.dataInicio))
            return false;
        
        if (idLojaEndereco == null) {
            if (other.idLojaEndereco != null) {
                return false;
            }
        } else if (!idLojaEndereco.equals(other.idLojaEndereco)) {
            return false;
        }
        if (idTerminal == null) {
            if (other.idTerminal != null) {
                return false;
            }
        } else if (!idTerminal.equals(other.idTerminal)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Builds the text that the entity's getKeyValue and toString show, for example
        // "idLojaEndereco:7,idTerminal3,dataInicio:" followed by the date, or "null" for each
        // field that is not set.
        StringBuilder s = new StringBuilder();
        s.append("idLojaEndereco:").append(this.idLojaEndereco);
        s.append(",idTerminal").append(this.idTerminal);
        s.append(",dataInicio:").append(this.dataInicio);
        return s.toString();
    }
}
