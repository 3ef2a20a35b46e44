/*
 * Maps one improvement option row to PESQUISA_SATISFACAO_MELHORIA, which PesquisaSatisfacao
 * references through its many-to-many join table. The key has no generator, so the caller must
 * assign idMelhoria before persisting. Having no equals or hashCode override, instances compare by
 * identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="PESQUISA_SATISFACAO_MELHORIA")
public class PesquisaSatisfacaoMelhoria implements Serializable {

    private static final long serialVersionUID = 2519851267597703692L;
    
    @Column(name="ID_MELHORIA")
    @Id
    private Integer idMelhoria;
    
    @Column(name="NOME")
    private String nome;

    /**
     * @return the idMelhoria
     */
    public Integer getIdMelhoria() {
        return idMelhoria;
    }

    /**
     * @param idMelhoria the idMelhoria to set
     */
    public void setIdMelhoria(Integer idMelhoria) {
        this.idMelhoria = idMelhoria;
    }

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

}
