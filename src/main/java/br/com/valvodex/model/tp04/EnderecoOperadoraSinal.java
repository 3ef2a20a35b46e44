/*
 * JPA entity for table ENDERECO_OPERADORA_SINAL, pairing a store address with an operator store
 * through the embedded key EnderecoOperadoraSinalPK and recording an integer position. It defines
 * no equals or hashCode, so instances compare by reference.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="ENDERECO_OPERADORA_SINAL")
public class EnderecoOperadoraSinal implements Serializable{
    private static final long serialVersionUID = -5976796963477446916L;
    @EmbeddedId
    EnderecoOperadoraSinalPK pk;
    @Column(name="POSICAO")
    Integer posicao;
    

    public EnderecoOperadoraSinal(EnderecoOperadoraSinalPK pk) {
        super();
        this.pk = pk;
    }
    public EnderecoOperadoraSinal() {
    }
    
    /**
     * Reads through the key to the operator's id; throws NullPointerException when pk or its
     * operadora is null, as after the no-argument constructor.
     */
    public Long getIdOperadora() {
        return pk.getOperadora().getIdLoja();
    }

    /**
     * @return the pk
     */
    public EnderecoOperadoraSinalPK getPk() {
        return pk;
    }
    /**
     * @param pk the pk to set
     */
    public void setPk(EnderecoOperadoraSinalPK pk) {
        this.pk = pk;
    }
    /**
     * @return the posicao
     */
    public Integer getPosicao() {
        return posicao;
    }
    /**
     * @param posicao the posicao to set
     */
    public void setPosicao(Integer posicao) {
        this.posicao = posicao;
    }
    
}
