/*
 * Maps rows of CB_INSTALACAO_TAR to a JPA entity holding an id and a description, and supplies a
 * native query plus a result-set mapping so raw SQL results come back as instances of this class.
 */
package br.com.valvodex.model.tp04.dto;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@SqlResultSetMapping(name = "TarefaLojaDTOBusca", entities = {
        @EntityResult(entityClass = TarefaLojaDTO.class)})
@Entity
public class TarefaLojaDTO implements Serializable {

    private static final long serialVersionUID = 8989104256998531193L;

    // Native SQL that needs the named parameter idTarefaInstalacao bound; since ID_INSTALACAO_TAR
    // is the id column it yields at most one row, and none when that row's ID_TAREFA_STATUS is 3.
    public static String FIND_ALL_BY_ID_TAREFA = "SELECT CIT.* " +
	    "FROM CB_INSTALACAO_TAR CIT " +
	    "WHERE cit.ID_TAREFA_STATUS <> 3 and " +
	    "CIT.ID_INSTALACAO_TAR=:idTarefaInstalacao";
    
    @Id
    @Column(name = "ID_INSTALACAO_TAR", nullable = false)
    private Long idTarefaLoja;
    
    @Column(name = "DS_INSTALACAO_TAR", nullable = false)
    private String descricao;
    
    /**
     * @return the idTarefaLoja
     */
    public Long getIdTarefaLoja() {
        return idTarefaLoja;
    }
    
    /**
     * @param idTarefaLoja the idTarefaLoja to set
     */
    public void setIdTarefaLoja(Long idTarefaLoja) {
        this.idTarefaLoja = idTarefaLoja;
    }
    
    /**
     * @return the descricao
     */
    public String getDescricao() {
        return descricao;
    }
    
    /**
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
    
}
