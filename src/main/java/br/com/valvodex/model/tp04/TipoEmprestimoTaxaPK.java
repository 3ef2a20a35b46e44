/*
 * Composite primary key embedded by TipoEmprestimoTaxa, holding the tax id and the loan type id as
 * two columns. Its equals and hashCode compare both ids, treating null as a value, so two key
 * objects naming the same pair find each other in hash-based collections and in the persistence
 * context.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;

public class TipoEmprestimoTaxaPK implements Serializable
{

    private static final long serialVersionUID = 8478721561353187389L;

    @Column(name = "ID_TAXA")
    private Long idTaxa;

    @Column(name = "ID_TIPEMP_TIE")
    private Long idTipoEmprestimo;

    /**
     * Arguments come as loan type id first, then tax id, which is the reverse of the field
     * declaration order, so callers must pass (idTipoEmprestimo, idTaxa).
     */
    public TipoEmprestimoTaxaPK(Long idTipoEmprestimo, Long idTaxa)
    {
        this.idTaxa = idTaxa;
        this.idTipoEmprestimo = idTipoEmprestimo;
    }

    /**
     * The no-argument constructor lets the persistence provider instantiate the key before filling
     * its fields from a row.
     */
    public TipoEmprestimoTaxaPK()
    {
    }

    public Long getIdTipoEmprestimo()
    {
        return idTipoEmprestimo;
    }

    public void setIdTipoEmprestimo(Long idTipoEmprestimo)
    {
        this.idTipoEmprestimo = idTipoEmprestimo;
    }

    public Long getIdTaxa()
    {
        return idTaxa;
    }

    public void setIdTaxa(Long idTaxa)
    {
        this.idTaxa = idTaxa;
    }

    /**
     * Combines both ids with the usual multiplier 31, counting null as 0. For example, idTaxa 2
     * and idTipoEmprestimo 3 give (31*1+2)*31+3 = 1026.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idTaxa == null) ? 0 : idTaxa.hashCode());
        result = prime * result + ((idTipoEmprestimo == null) ? 0 : idTipoEmprestimo.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes instead of using instanceof rejects subclasses, which keeps
        // equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        TipoEmprestimoTaxaPK other = (TipoEmprestimoTaxaPK) obj;
        if (idTaxa == null)
        {
            if (other.idTaxa != null)
                return false;
        }
        else if (!idTaxa.equals(other.idTaxa))
            return false;
        if (idTipoEmprestimo == null)
        {
            if (other.idTipoEmprestimo != null)
                return false;
        }
        else if (!idTipoEmprestimo.equals(other.idTipoEmprestimo))
            return false;
        return true;
    }

}
