/*
 * Maps ESTOQUE_LOCAL, the stock location records, with a caller-assigned integer id, a
 * description, a set of single-character flags and references to a store address, a destination
 * location and a terminal status. The named queries look locations up by id, by description or by
 * one flag at a time, and list all of them sorted by description or by id. Identity rests only on
 * idEstoqueLocal: hash code and equals ignore every other field.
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
@Table(name="ESTOQUE_LOCAL")
@NamedQueries({
    // Each flag query binds a Character parameter named after the mapped field, not the column;
    // the query name carries the column code instead, so findByFlVerifiEst filters
    // flagPermiteInsumo.
    @NamedQuery(name = "EstoqueLocal.findByIdEstoqueLocal", query = "SELECT r FROM EstoqueLocal r WHERE r.idEstoqueLocal = :idEstoqueLocal"),
    @NamedQuery(name = "EstoqueLocal.findByDescricao", query = "SELECT r FROM EstoqueLocal r WHERE r.descricaoEstoqueLocal = :descricaoEstoqueLocal"),
    @NamedQuery(name = "EstoqueLocal.findByFlEntincElc", query = "SELECT r FROM EstoqueLocal r WHERE r.flagPermiteEntrada = :flagPermiteEntrada"),
    @NamedQuery(name = "EstoqueLocal.findByFlSaiincElc", query = "SELECT r FROM EstoqueLocal r WHERE r.flagPermiteSaida = :flagPermiteSaida"),
    @NamedQuery(name = "EstoqueLocal.findByFlVerifiEst", query = "SELECT r FROM EstoqueLocal r WHERE r.flagPermiteInsumo = :flagPermiteInsumo"),
    @NamedQuery(name = "EstoqueLocal.findByFlProducElc", query = "SELECT r FROM EstoqueLocal r WHERE r.flagLocalProducao = :flagLocalProducao"), 
    @NamedQuery(name = "EstoqueLocal.findAll", query = "SELECT r FROM EstoqueLocal r order by r.descricaoEstoqueLocal"),
    @NamedQuery(name = "EstoqueLocal.findAllOrderById", query = "SELECT r FROM EstoqueLocal r order by r.idEstoqueLocal"),
    @NamedQuery(name = "EstoqueLocal.findByFlMonterElc", query = "SELECT r FROM EstoqueLocal r WHERE r.flagLocalMontagem = :flagLocalMontagem")})
public class EstoqueLocal implements Serializable {
    
	private static final long serialVersionUID = 1795183275172842697L;

	// No generator is declared, so the id must be set by the caller, through the constructor or
	// setter, before persisting.
	@Id
    @Column(name="ID_ESTLOC_ELC",nullable=false)
    private Integer idEstoqueLocal;

    @Column(name="DS_ESTLOC_ELC")
    private String descricaoEstoqueLocal;

    @Column(name="FL_ENTINC_ELC")
    private Character flagPermiteEntrada;

    @Column(name="FL_SAIINC_ELC")
    private Character flagPermiteSaida;

    @Column(name="FL_VERIFI_EST")
    private Character flagPermiteInsumo;

    // Mapped as not null, as are flagEstoqueEntrada and flagVericaLayout, so all three need values
    // before insert; the two-argument constructor fills only this one.
    @Column(name="FL_PRODUC_ELC",nullable=false)
    private Character flagLocalProducao;
    
    @Column(name="FL_MONTER_ELC")
    private Character flagLocalMontagem;
  
    // Kept as a raw integer column rather than a relationship, so loading a location loads no
    // address entity; the same holds for idEstoqueDestino.
    @Column(name="ID_LOJAEN_LEN")
    private Integer idLojaEndereco;
    
    @Column(name = "FL_REDDIS_RDD")
    private Character flagRedeDistribuicao;
    
    @Column(name = "FL_LOJEND_ELC")
    private Character flagLojaEndereco;
 
	@Column(name = "FL_ENTRADA_ELC", nullable = false)
	private Character flagEstoqueEntrada;
    
    @Column(name = "ID_ESTDEST_ELC")
    private Integer idEstoqueDestino;
    
	// The only association here: a many-to-one to StatusTerminal joined on ID_STATUS_STR, fetched
	// eagerly by the JPA default for many-to-one.
	@JoinColumn(name = "ID_STATUS_STR", referencedColumnName = "ID_STATUS_STR")
	@ManyToOne
	private StatusTerminal statusTerminal;
	
	@Column(name = "FL_VERIFICALAYOUT_ELC", nullable = false)
	private Character flagVericaLayout;

    public EstoqueLocal() {
    }

    // Builds an instance carrying only the id, enough to serve as a reference or to compare with
    // equals, since equality uses nothing else.
    public EstoqueLocal(Integer idEstoqueLocal) {
        this.idEstoqueLocal = idEstoqueLocal;
    }

    public EstoqueLocal(Integer idEstoqueLocal, Character flagLocalProducao) {
        this.idEstoqueLocal = idEstoqueLocal;
        this.flagLocalProducao = flagLocalProducao;
    }

    public Integer getIdEstoqueLocal() {
        return idEstoqueLocal;
    }

    public void setIdEstoqueLocal(Integer idEstoqueLocal) {
        this.idEstoqueLocal = idEstoqueLocal;
    }

    public String getDescricaoEstoqueLocal() {
        return descricaoEstoqueLocal;
    }

    public void setDescricaoEstoqueLocal(String descricaoEstoqueLocal) {
        this.descricaoEstoqueLocal = descricaoEstoqueLocal;
    }

    public Character getFlagPermiteEntrada() {
        return flagPermiteEntrada;
    }

    public void setFlagPermiteEntrada(Character flagPermiteEntrada) {
        this.flagPermiteEntrada = flagPermiteEntrada;
    }

    public Character getFlagPermiteSaida() {
        return flagPermiteSaida;
    }

    public void setFlagPermiteSaida(Character flagPermiteSaida) {
        this.flagPermiteSaida = flagPermiteSaida;
    }

    public Character getFlagPermiteInsumo() {
        return flagPermiteInsumo;
    }

    public void setFlagPermiteInsumo(Character flagPermiteInsumo) {
        this.flagPermiteInsumo = flagPermiteInsumo;
    }

    public Character getFlagLocalProducao() {
        return flagLocalProducao;
    }

    public void setFlagLocalProducao(Character flagLocalProducao) {
        this.flagLocalProducao = flagLocalProducao;
    }

	public Character getFlagLocalMontagem() {
		return flagLocalMontagem;
	}

	public void setFlagLocalMontagem(Character flagLocalMontagem) {
		this.flagLocalMontagem = flagLocalMontagem;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setFlagRedeDistribuicao(Character flagRedeDistribuicao) {
		this.flagRedeDistribuicao = flagRedeDistribuicao;
	}

	public Character getFlagRedeDistribuicao() {
		return flagRedeDistribuicao;
	}

	public void setFlagLojaEndereco(Character flagLojaEndereco) {
		this.flagLojaEndereco = flagLojaEndereco;
	}

	public Character getFlagLojaEndereco() {
		return flagLojaEndereco;
	}

	public StatusTerminal getStatusTerminal() {
		return statusTerminal;
	}

	public void setStatusTerminal(StatusTerminal statusTerminal) {
		this.statusTerminal = statusTerminal;
	}

	public void setFlagVericaLayout(Character flagVericaLayout) {
		this.flagVericaLayout = flagVericaLayout;
	}

	public Character getFlagVericaLayout() {
		return flagVericaLayout;
	}
	
	public Character getFlagEstoqueEntrada() {
		return flagEstoqueEntrada;
	}

	public void setFlagEstoqueEntrada(Character flagEstoqueEntrada) {
		this.flagEstoqueEntrada = flagEstoqueEntrada;
	}
	
	public Integer getIdEstoqueDestino() {
		return idEstoqueDestino;
	}

	public void setIdEstoqueDestino(Integer idEstoqueDestino) {
		this.idEstoqueDestino = idEstoqueDestino;
	}

	// Returns the id's hash, which for Integer is the value itself: id 7 gives 7, and a null id
	// gives 0.
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (idEstoqueLocal != null ? idEstoqueLocal.hashCode() : 0);
        return hash;
    }

    // instanceof returns false for null, so no separate null check is needed, and it also accepts
    // subclasses. Two instances with null ids compare equal, as do two with the same id whatever
    // their flags.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EstoqueLocal)) {
            return false;
        }
        EstoqueLocal other = (EstoqueLocal) object;
        if ((this.idEstoqueLocal == null && other.idEstoqueLocal != null) || (this.idEstoqueLocal != null && !this.idEstoqueLocal.equals(other.idEstoqueLocal))) {
            return false;
        }
        return true;
    }

    // Shows only the id inside a fixed class label.
    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.EstoqueLocal[idEstlocElc=" + idEstoqueLocal + "]";
    }

}
