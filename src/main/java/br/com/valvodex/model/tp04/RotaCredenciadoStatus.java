/*
 * Maps STATUS_ROTA rows to an entity with an id and a description, and defines four integer status
 * constants. The released and concluded checks compare the stored id against two of those
 * constants.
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
@Table(name = "STATUS_ROTA")
@NamedQueries({
	@NamedQuery(name = RotaCredenciadoStatus.FIND_BY_ALL, query = "Select o from RotaCredenciadoStatus o ")
})
public class RotaCredenciadoStatus implements Serializable {
	
	// These int constants are wrapped with Long.valueOf before comparison, because Long.equals
	// returns false for any non-Long argument, including an Integer.
	public final static int EM_ANDAMENTO = 1;
    public final static int LIBERADA = 2;
    public final static int CANCELADA = 3;
    public final static int CONCLUIDA = 4;
    
    private static final long serialVersionUID = 4368979502919464268L;

    public final static String FIND_BY_ALL="RotaCredenciadoStatus.findByAll";

    @Id
    @Column(name = "ID_STATUS_ROTA", nullable=false, updatable=false)
    private Long idRotaStatus;
    
    @Column(name = "DS_STATUS_ROTA")
    private String descricaoRotaStatus;

    public Long getIdRotaStatus() {
        return idRotaStatus;
    }

    public void setIdRotaStatus(Long id) {
        this.idRotaStatus = id;
    }
    
    public String getDescricaoRotaStatus() {
        return descricaoRotaStatus;
    }

    public void setDescricaoRotaStatus(String descricao) {
        this.descricaoRotaStatus = descricao;
    }
    
    // Long.valueOf(2).equals(idRotaStatus) returns false for a null id instead of throwing. For
    // example, id 2 gives true and id 4 gives false.
    public Boolean getLiberado() {
        return Long.valueOf(LIBERADA).equals(idRotaStatus);
    }

    public Boolean getConcluido() {
        return Long.valueOf(CONCLUIDA).equals(idRotaStatus);
    }


}
