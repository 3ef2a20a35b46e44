/*
 * JPA entity for TIPO_FECHAMENTO with an assigned long id and a description. The one named query
 * lists every row sorted by description. Its equals and hashCode use both the id and the
 * description.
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
@Table(name = "TIPO_FECHAMENTO")
@NamedQueries(value =
{ @NamedQuery(name = TipoFechamento.FIND_ALL, query = "Select tf from TipoFechamento tf order by tf.descricao") })
public class TipoFechamento implements Serializable
{

    // The prefix of this name starts with a lowercase letter, unlike the class name, so callers
    // must use this constant rather than retyping the string.
    public static final String FIND_ALL = "tipoFechamento.findAll";

    private static final long serialVersionUID = 7864655743963790605L;

    // There is no generator, so the id must be assigned before persisting; an unset primitive
    // reads 0.
    @Id
    @Column(name = "ID_TIPFEC_TIF")
    private long idTipoFechamento;

    @Column(name = "NM_TIPFEC_TIF")
    private String descricao;

    public long getIdTipoFechamento()
    {
        return idTipoFechamento;
    }

    public void setIdTipoFechamento(long idTipoFechamento)
    {
        this.idTipoFechamento = idTipoFechamento;
    }

    public String getDescricao()
    {
        return descricao;
    }

    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }

    // For example, a null description and id 7 give 31*(31*1+0)+7 = 968.
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + (int) (idTipoFechamento ^ (idTipoFechamento >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TipoFechamento other = (TipoFechamento) obj;
        // Two instances whose descriptions are both null count as equal on this field.
        if (descricao == null)
        {
            if (other.descricao != null)
                return false;
        }
        else if (!descricao.equals(other.descricao))
            return false;
        if (idTipoFechamento != other.idTipoFechamento)
            return false;
        return true;
    }

}
