/*
 * JPA entity for TIPO_IMPRESSAO_BOLETO with an assigned Integer id and a required description. The
 * one named query returns every row, and a public constant names one specific id value. Its
 * equals, hashCode and toString all use both fields.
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
@Table(name = "TIPO_IMPRESSAO_BOLETO")
@NamedQueries(
{ @NamedQuery(name = TipoImpressaoBoleto.FIND_ALL_TIPO_IMPRESSAO_BOLETO, query = "Select ebg from TipoImpressaoBoleto ebg") })
public class TipoImpressaoBoleto implements Serializable
{
    public static final String FIND_ALL_TIPO_IMPRESSAO_BOLETO = "TipoImpressaoBoleto.findAllTipoImpressaoBoleto";

    private static final long serialVersionUID = -892993961503337922L;

    // This is an Integer holding 1, to be matched against getIdTipoImpressaoBoleto(). Since both
    // sides are Integer objects, compare them with equals rather than ==.
    public static final Integer IMPRESSAO_PELO_TERMINAL = 1;

    // The id has no generator, so it must be set before persisting, and the column rejects null.
    @Id
    @Column(name = "ID_TIPO_IMPRESSAO_BOLETO", nullable = false)
    private Integer idTipoImpressaoBoleto;

    @Column(name = "DESCRICAO", nullable = false)
    private String descricaoTipoImpressaoBoleto;

    public Integer getIdTipoImpressaoBoleto()
    {
        return idTipoImpressaoBoleto;
    }

    public void setIdTipoImpressaoBoleto(Integer idTipoImpressaoBoleto)
    {
        this.idTipoImpressaoBoleto = idTipoImpressaoBoleto;
    }

    public String getDescricaoTipoImpressaoBoleto()
    {
        return descricaoTipoImpressaoBoleto;
    }

    public void setDescricaoTipoImpressaoBoleto(String descricaoTipoImpressaoBoleto)
    {
        this.descricaoTipoImpressaoBoleto = descricaoTipoImpressaoBoleto;
    }

    // Both fields count, with null as 0. For example, id 1 with a null description gives
    // 31*(31*1+0)+1 = 962.
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((descricaoTipoImpressaoBoleto == null) ? 0 : descricaoTipoImpressaoBoleto.hashCode());
        result = prime * result + ((idTipoImpressaoBoleto == null) ? 0 : idTipoImpressaoBoleto.hashCode());
        return result;
    }

    // Equality needs both the id and the description to match, so two instances with the same id
    // but different description text are not equal.
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TipoImpressaoBoleto other = (TipoImpressaoBoleto) obj;
        if (descricaoTipoImpressaoBoleto == null)
        {
            if (other.descricaoTipoImpressaoBoleto != null)
                return false;
        }
        else if (!descricaoTipoImpressaoBoleto.equals(other.descricaoTipoImpressaoBoleto))
            return false;
        if (idTipoImpressaoBoleto == null)
        {
            if (other.idTipoImpressaoBoleto != null)
                return false;
        }
        else if (!idTipoImpressaoBoleto.equals(other.idTipoImpressaoBoleto))
            return false;
        return true;
    }

    // Includes both fields; string concatenation prints a null field as the text "null".
    @Override
    public String toString()
    {
        return "br.com.valvodex.model.tp04.boleto.TipoImpressaoBoleto[idTipoImpressaoBoleto=" + idTipoImpressaoBoleto + " descricao="
                + descricaoTipoImpressaoBoleto + "]";
    }

}
