/*
 * Maps the TIPO_MENSAGEM_INSUMO_SERVICO table as a JPA entity whose whole identity is the embedded
 * two-column key PK. Each row pairs an ID_TIPMEN_MSG value with an ID_INSSER_ISR value. The named
 * query returns every row for one ID_TIPMEN_MSG value by reaching through the key path
 * o.pk.idTipoMensagem.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries(
{
    // The bound parameter is named idtipoMensagem, with a lowercase first letter. Callers must set
    // it with exactly that spelling, because JPA rejects an unknown parameter name.
    @NamedQuery(name = "TipoMensagem.findAllInsumoServicoByTipoMensagem", query = "select OBJECT (o) FROM TipoMensagemInsumoServico o WHERE o.pk.idTipoMensagem = :idtipoMensagem")
})
@Table(name = "TIPO_MENSAGEM_INSUMO_SERVICO")
public class TipoMensagemInsumoServico implements Serializable
{
    private static final long serialVersionUID = 8939187727055703855L;

    @EmbeddedId
    private PK pk;

    public PK getPk()
    {
        return this.pk;
    }

    public void setPk(PK pk)
    {
        this.pk = pk;
    }

    
    // Composite key embedded in the entity; it is Serializable and defines equals and hashCode
    // over both ids, as JPA expects of an embedded id.
    @Embeddable
    public static class PK implements Serializable
    {
        private static final long serialVersionUID = 1L;
        @Column(name = "ID_INSSER_ISR")
        private Integer idInsumoServico;
        @Column(name = "ID_TIPMEN_MSG")
        private Integer idTipoMensagem;

        public Integer getIdTipoMensagem()
        {
            return this.idTipoMensagem;
        }

        public void setIdTipoMensagem(Integer idTipoMensagem)
        {
            this.idTipoMensagem = idTipoMensagem;
        }

        public Integer getIdInsumoServico()
        {
            return this.idInsumoServico;
        }

        public void setIdInsumoServico(Integer idInsumoServico)
        {
            this.idInsumoServico = idInsumoServico;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj == this)
                return true;

            if (!(obj instanceof PK))
            {
                return false;
            }
            
            PK pk = (PK) obj;
            // Equal only when both ids match; the instanceof test also lets a subclass of PK
            // compare equal.
            return this.idTipoMensagem.equals(pk.idTipoMensagem) && this.idInsumoServico.equals(pk.idInsumoServico);

        }

        @Override
        public int hashCode()
        {
            // XORs the two id hashes, and an Integer's hash is its value. Ids 3 and 5 give 3 ^ 5 =
            // 6, and swapping the two ids gives the same hash.
            return this.idTipoMensagem.hashCode() ^ this.idInsumoServico.hashCode();
        }
    }
}
