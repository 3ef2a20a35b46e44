/*
 * JPA entity for TIPO_ENDERECO_ELETRONICO, with a sequence-generated long id and a description.
 * Its equals and hashCode both use the id and the description, so any change to either changes the
 * object's identity in hash-based collections.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_ENDERECO_ELETRONICO")
public class TipoEnderecoEletronico implements Serializable
{

    private static final long serialVersionUID = 2447354987376073259L;

    /**
     * The value comes from database sequence SQ_ID_TIPELE_TEE through the generator named
     * "generator". With no allocationSize given, the JPA default of 50 applies. Because the field
     * is a primitive long, a new instance reads 0 until it is persisted.
     */
    @Id
    @Column(name = "ID_TIPELE_TEE")
    @SequenceGenerator(name = "generator", sequenceName = "SQ_ID_TIPELE_TEE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
    private long idTipoEnderecoEletronico;

    @Column(name = "NM_TIPELE_TEE")
    private String descricao;

    public long getIdTipoEnderecoEletronico()
    {
        return idTipoEnderecoEletronico;
    }

    public void setIdTipoEnderecoEletronico(long idTipoEnderecoEletronico)
    {
        this.idTipoEnderecoEletronico = idTipoEnderecoEletronico;
    }

    public String getDescricao()
    {
        return descricao;
    }

    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }

    /**
     * The long id is folded into an int by XORing its high and low 32 bits, so id 5 contributes 5.
     * The id changes from 0 to the sequence value on persist, and the hash changes with it, so an
     * unsaved instance should not sit in a HashSet across a persist.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + (int) (idTipoEnderecoEletronico ^ (idTipoEnderecoEletronico >>> 32));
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
        TipoEnderecoEletronico other = (TipoEnderecoEletronico) obj;
        if (descricao == null)
        {
            if (other.descricao != null)
                return false;
        }
        else if (!descricao.equals(other.descricao))
            return false;
        // The ids are primitives, so they are compared directly with != instead of equals.
        if (idTipoEnderecoEletronico != other.idTipoEnderecoEletronico)
            return false;
        return true;
    }

}
