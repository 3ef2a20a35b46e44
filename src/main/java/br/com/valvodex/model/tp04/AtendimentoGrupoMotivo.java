/*
 * Maps the ATEND_MOTIVO_ATEND_GRUPO table, which ties a motivo id and a gestor id, both stored as
 * plain columns, to an AtendimentoMotivoGrupo entity joined on ID_MOTGRU_MGR. The named query
 * returns every row for one motivo id. The key has no generator, so the caller assigns it.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries(
{ @NamedQuery(name = AtendimentoGrupoMotivo.FIND_ALL_BY_IDMOTIVO, query = "Select motg from AtendimentoGrupoMotivo motg where motg.idMotivo=:idMotivo") })
@Table(name = "ATEND_MOTIVO_ATEND_GRUPO")
public class AtendimentoGrupoMotivo implements Serializable
{	
    private static final long serialVersionUID = -87368466462812755L;
    // Name of the named query; callers must bind the named parameter idMotivo, an Integer that
    // matches the field type.
    public static final String FIND_ALL_BY_IDMOTIVO = "AtendimentoGrupoMotivo.findAllByIdMotivo";
    
    
    // Primitive key with no generator: it is 0 until set, so every row needs an explicit, distinct
    // value before it is persisted.
    @Id
    @Column(name = "ID_AMOAGR_AMG")
    private long idAtendimentoGrupoMotivo;
    
    // Stored as a raw id, not as a relation to Gestor.
    @Column(name = "ID_GESTOR_GES")
    private Long idGestor;
    
    @Column(name = "ID_MOTIVO_AMT")
    private Integer idMotivo;
    
    @JoinColumn(name = "ID_MOTGRU_MGR", referencedColumnName = "ID_MOTGRU_MGR")
    @ManyToOne
    private AtendimentoMotivoGrupo motivoGrupo;
    
    
    public AtendimentoGrupoMotivo()
    {
    }
    
    
    public long getIdAtendimentoGrupoMotivo() {
        return idAtendimentoGrupoMotivo;
    }
    
    public Long getIdGestor() {
        return idGestor;
    }
    
    public Integer getIdMotivo() {
        return idMotivo;
    }
    
    public AtendimentoMotivoGrupo getMotivoGrupo() {
        return motivoGrupo;
    }
    
    public void setIdAtendimentoGrupoMotivo(long idAtendimentoGrupoMotivo) {
        this.idAtendimentoGrupoMotivo = idAtendimentoGrupoMotivo;
    }
    
    public void setIdGestor(Long idGestor) {
        this.idGestor = idGestor;
    }
    
    public void setIdMotivo(Integer idMotivo) {
        this.idMotivo = idMotivo;
    }
    
    public void setMotivoGrupo(AtendimentoMotivoGrupo motivoGrupo) {
        this.motivoGrupo = motivoGrupo;
    }
}
