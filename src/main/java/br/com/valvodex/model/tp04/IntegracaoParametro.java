/*
 * JPA entity for one row of integracao_parametro, pairing a parameter name with an auxiliary class
 * name under a numeric id. It has value-based equals and hashCode over all three fields, so two
 * instances loaded separately compare equal when their columns match.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "integracao_parametro")
public class IntegracaoParametro implements Serializable {

    private static final long serialVersionUID = -1285491866950263522L;

    /**
     * Primitive long with no generator, so the value persisted is whatever the caller set; if it
     * is never set, it stays 0.
     */
    @Id
    @Column(name = "ID_INTEGRACAO_PARAMETRO")
    private long idIntegracaoParametro;
    @Column(name = "NM_CLASSE_AUXILIAR")
    private String nomeClasseAuxiliar;
    @Column(name = "NM_PARAMETRO")
    private String nomeParametro;

    public long getIdIntegracaoParametro() {
        return idIntegracaoParametro;
    }

    public void setIdIntegracaoParametro(long idIntegracaoParametro) {
        this.idIntegracaoParametro = idIntegracaoParametro;
    }

    public String getNomeClasseAuxiliar() {
        return nomeClasseAuxiliar;
    }

    public void setNomeClasseAuxiliar(String nomeClasseAuxiliar) {
        this.nomeClasseAuxiliar = nomeClasseAuxiliar;
    }

    public String getNomeParametro() {
        return nomeParametro;
    }

    public void setNomeParametro(String nomeParametro) {
        this.nomeParametro = nomeParametro;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into an int by XORing its high half into its low half. For example,
        // with id 7 and both names null: 31*1+7=38, then 38*31=1178, then 1178*31=36518.
        result = prime * result + (int) (idIntegracaoParametro ^ (idIntegracaoParametro >>> 32));
        result = prime * result + ((nomeClasseAuxiliar == null) ? 0 : nomeClasseAuxiliar.hashCode());
        result = prime * result + ((nomeParametro == null) ? 0 : nomeParametro.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IntegracaoParametro other = (IntegracaoParametro) obj;
        // Compares the primitive id with != before the nullable strings, which are checked for
        // null first so that two nulls count as equal.
        if (idIntegracaoParametro != other.idIntegracaoParametro) {
            return false;
        }
        if (nomeClasseAuxiliar == null) {
            if (other.nomeClasseAuxiliar != null) {
                return false;
            }
        }
        else if (!nomeClasseAuxiliar.equals(other.nomeClasseAuxiliar)) {
            return false;
        }
        if (nomeParametro == null) {
            if (other.nomeParametro != null) {
                return false;
            }
        }
        else if (!nomeParametro.equals(other.nomeParametro)) {
            return false;
        }
        return true;
    }
}
