/*
 * Maps one row of table RPC_CONSULTA_PARAMETRO to a JPA entity keyed by ID_RPC_CONSULTA, holding a
 * column name as text and a numeric value. Instances are plain holders: the persistence provider
 * fills the fields directly and callers read or change them through the accessors. Equality and
 * hashing both cover all three fields, so two instances match only when id, name and value all
 * agree.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Objeto consultaParametroRPCObjeto model
 * @category Model
 * @see java.io.Serializable;
 */
@Entity
@Table(name="RPC_CONSULTA_PARAMETRO")
public class RPCConsultaParametro implements Serializable
{
    /**
     * Fixed value, so serialized instances stay readable as long as the field layout stays the
     * same.
     */
    private static final long serialVersionUID = -6917471671264243030L;

    /**
     * No generator is declared, so the caller must assign the key before the entity is persisted,
     * and the table holds one row per key value.
     */
    @Id
    @Column(name="ID_RPC_CONSULTA")
    private Long idRPCConsulta;
    
    @Column(name="NAME_COLUNA_PARAMETRO")
    private String nomeColunaParametro;
    
    @Column(name="VALOR_COLUNA_PARAMETRO")
    private Long valorColunaParametro;
    
    
    
    
    /**
     * @return the idRPCConsulta
     */
    public Long getIdRPCConsulta() {
        return idRPCConsulta;
    }

    /**
     * @param idRPCConsulta the idRPCConsulta to set
     */
    public void setIdRPCConsulta(Long idRPCConsulta) {
        this.idRPCConsulta = idRPCConsulta;
    }

    /**
     * @return the nomeColunaParametro
     */
    public String getNomeColunaParametro() {
        return nomeColunaParametro;
    }

    /**
     * @param nomeColunaParametro the nomeColunaParametro to set
     */
    public void setNomeColunaParametro(String nomeColunaParametro) {
        this.nomeColunaParametro = nomeColunaParametro;
    }

    /**
     * @return the valorColunaParametro
     */
    public Long getValorColunaParametro() {
        return valorColunaParametro;
    }

    /**
     * @param valorColunaParametro the valorColunaParametro to set
     */
    public void setValorColunaParametro(Long valorColunaParametro) {
        this.valorColunaParametro = valorColunaParametro;
    }

    @Override
    public int hashCode() {
        // Mixes each field in order with the factor 31, and a null field adds 0; with every field
        // null the result goes 1, 31, 961, 29791, and with only the id set to 5 it goes 36, 1116,
        // 34596.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((idRPCConsulta == null) ? 0 : idRPCConsulta.hashCode());
        result = prime
                * result
                + ((nomeColunaParametro == null) ? 0 : nomeColunaParametro
                        .hashCode());
        result = prime
                * result
                + ((valorColunaParametro == null) ? 0 : valorColunaParametro
                        .hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison means an instance of a subclass never equals this one, even with
        // the same field values.
        if (getClass() != obj.getClass())
            return false;
        RPCConsultaParametro other = (RPCConsultaParametro) obj;
        // Each field is compared null-safely: two nulls match, a null and a value do not.
        if (idRPCConsulta == null) {
            if (other.idRPCConsulta != null)
                return false;
        } else if (!idRPCConsulta.equals(other.idRPCConsulta))
            return false;
        if (nomeColunaParametro == null) {
            if (other.nomeColunaParametro != null)
                return false;
        } else if (!nomeColunaParametro.equals(other.nomeColunaParametro))
            return false;
        if (valorColunaParametro == null) {
            if (other.valorColunaParametro != null)
                return false;
        } else if (!valorColunaParametro.equals(other.valorColunaParametro))
            return false;
        return true;
    }
}
