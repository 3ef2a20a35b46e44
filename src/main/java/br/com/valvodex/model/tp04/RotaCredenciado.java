/*
 * Maps the same ROTA table and SQ_ID_ROTA sequence as Rota. It exposes the status both as a raw id
 * column and as a lazily loaded RotaCredenciadoStatus, and holds a lazy list of
 * RotaItemCredenciado rows joined on ID_ROTA. Three named queries list all routes, load one by id,
 * or list routes in status 1 or 2 that have an item whose idGestor matches the parameter. The
 * status helpers read the linked status entity and fall back to null or false when it is absent.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ROTA")
@NamedQueries({
	@NamedQuery(name = RotaCredenciado.FIND_BY_ALL, query = "Select o from RotaCredenciado o ")
	,@NamedQuery(name = RotaCredenciado.FIND_BY_ID, query = "Select o from RotaCredenciado o where o.idRota=:idRota")
	,@NamedQuery(name = RotaCredenciado.FIND_BY_ID_STATUS, query = "Select rc from RotaCredenciado rc " +
				"left join fetch rc.statusRota sr, " +
				"in(rc.itensCredenciamento) ic " +
				"where rc.idStatusRota in(1,2) " + // 1: Em Andamento, 2: Liberada
				" and ic.idGestor=:idGestor " +
				"group by rc.idRota,rc.dataCriacao,rc.dataLiberacao,rc.dataConclusao,rc.idStatusRota,rc.descricaoRota," +
				"rc.observacaoRota,sr.idRotaStatus,sr.descricaoRotaStatus")
})

public class RotaCredenciado implements Serializable {
	
    private static final long serialVersionUID = 4368979502919464268L;
    
    public final static String FIND_BY_ALL="RotaCredenciado.findByAll";
    public final static String FIND_BY_ID="RotaCredenciado.findById";
    public final static String FIND_BY_ID_STATUS="RotaCredenciado.findByIdStatus";

    @Column(name = "DT_CONCLUSAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataConclusao;
    
    @Column(name = "DT_CRIACAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCriacao;

    @Column(name = "DT_LIBERACAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLiberacao;    
    
    @Column(name = "DS_DESCRICAO")
    private String descricaoRota;
    
    // nullable=false and updatable=false keep the id fixed once it is inserted. The value comes
    // from the same SQ_ID_ROTA sequence Rota uses.
    @Id
    @Column(name = "ID_ROTA", nullable=false, updatable=false)
    @GeneratedValue(generator = "SQ_ID_ROTA", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "SQ_ID_ROTA", sequenceName = "SQ_ID_ROTA", allocationSize = 1)
    private Long idRota;
    
    // This field is the writable mapping of ID_STATUS_ROTA, and the statusRota association below
    // maps the same column read-only. To change the status, call setIdStatusRota. That call does
    // not update the statusRota object already held by the instance.
    @Column(name = "ID_STATUS_ROTA")
    private Long idStatusRota;

    @Column(name = "DS_OBSERVACAO")
    private String observacaoRota;

    // insertable and updatable false stop the provider from writing ID_STATUS_ROTA through two
    // mappings. Because the fetch is LAZY, the status loads on first access unless the fetch query
    // above has already loaded it.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_STATUS_ROTA", insertable = false, updatable = false)
    private RotaCredenciadoStatus statusRota;

    // A unidirectional one-to-many with a join column: the ID_ROTA foreign key lives in the item
    // table, and the list is loaded on first access.
    @JoinColumn(name = "ID_ROTA", referencedColumnName = "ID_ROTA")
    @OneToMany(fetch = FetchType.LAZY)
    private List<RotaItemCredenciado> itensCredenciamento;
    
    public Long getIdRota() {
        return idRota;
    }

    public void setIdRota(Long id) {
        this.idRota = id;
    }
    
    public Date getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public Date getDataLiberacao() {
        return dataLiberacao;
    }

    public void setDataLiberacao(Date dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public Date getDataConclusao() {
        return dataConclusao;
    }

    public void setDataConclusao(Date dataConclusao) {
        this.dataConclusao = dataConclusao;
    }
    
    public Long getIdStatusRota() {
        return idStatusRota;
    }

    public void setIdStatusRota(Long idStatusRota) {
        this.idStatusRota = idStatusRota;
    }
    
    public String getDescricaoRota() {
        return descricaoRota;
    }

    public void setDescricaoRota(String descricao) {
        this.descricaoRota = descricao;
    }

    public String getObservacaoRota() {
        return observacaoRota;
    }

    public void setObservacaoRota(String observacao) {
        this.observacaoRota = observacao;
    }

	public List<RotaItemCredenciado> getRotaItensCredenciamento() {
		return itensCredenciamento;
	}

	public void setRotaItensCredenciamento(List<RotaItemCredenciado> itensCredenciamento) {
		this.itensCredenciamento = itensCredenciamento;
	}
	
    public RotaCredenciadoStatus getStatusRota() {
        return statusRota;
    }
    // Returns null when no status is linked, unlike the Boolean helpers below, which return false.
    public String getDescricaoStatus() {
		if (statusRota == null) {
			return null;
		}
		return statusRota.getDescricaoRotaStatus();
    }
    
    public Boolean getLiberado() {
        if (statusRota == null) {
            return false;
        }
        return statusRota.getLiberado();
    }

    public Boolean getConcluido() {
        if (statusRota == null) {
            return false;
        }
        return statusRota.getConcluido();
    }
    


}
