/*
 * JPA entity for the STATUS_TERMINAL table: an assigned Integer id, a description, a one-character
 * maintenance flag, a colour string, and the inverse side of a one-to-many with Terminal. Three
 * named queries list all statuses ordered by description, or find them by id or by exact
 * description. Identity rests only on the id; the description and the other fields play no part in
 * equals or hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the STATUS_TERMINAL database table.
 * 
 */
@Entity
@Table(name="STATUS_TERMINAL")
@NamedQueries({
    // Callers refer to these queries by their literal names and must bind :idStatus or
    // :descricaoStatus.
    @NamedQuery(name = "StatusTerminal.findAll", query = "SELECT s FROM StatusTerminal s order by s.descricaoStatus"),
    @NamedQuery(name = "StatusTerminal.findByIdStatusStr", query = "SELECT s FROM StatusTerminal s WHERE s.idStatus = :idStatus"),
    @NamedQuery(name = "StatusTerminal.findByDsStatusStr", query = "SELECT s FROM StatusTerminal s WHERE s.descricaoStatus = :descricaoStatus")})
public class StatusTerminal implements Serializable {
	
	@Transient
	private static final long serialVersionUID = -5368601725969407638L;
	
	// Status ids compared with idStatus; int constants against an Integer field.
	@Transient
	public static final int ATIVO = 8;
	
	@Transient	
	public static final int BLOQUEADO_TREINAMENTO = 24;
	
	
	@Id
	@Column(name = "ID_STATUS_STR", nullable = false)
	private Integer idStatus;
	
	@Column(name = "DS_STATUS_STR", nullable = false)
	private String descricaoStatus;
	
	// Stored as a single Character with no conversion; its allowed values are not checked here.
	@Column(name = "FL_PERMAN_STR", nullable = false)
	private Character flagPermiteManutencao;
	
	@Column(name = "DS_CORES_STR", nullable = false)
	private String cor;
	
	// A null or all-whitespace colour reads as "black"; for example, "  " returns "black". Any
	// other value is returned untrimmed. The setter stores input as given, so a blank value stays
	// blank in the column while reads show "black".
	public String getCor() {
		if(cor == null || "".equals(cor.trim())) return "black"; 
		return cor;
	}

	public void setCor(String cor) {
		this.cor = cor;
	}

	// mappedBy makes Terminal.statusTerminal the owning side, so editing only this list writes no
	// foreign key. CascadeType.PERSIST persists new Terminals in the list when this status is
	// persisted.
	@OneToMany(cascade = CascadeType.PERSIST, mappedBy = "statusTerminal")
	private List<Terminal> terminalCollection;

	public StatusTerminal() {
	}

	public StatusTerminal(Integer idStatusStr) {
		this.idStatus = idStatusStr;
	}

	// Fills the id and description; the flag, colour and terminal list stay null.
	public StatusTerminal(Integer idStatusStr, String dsStatusStr) {
		this.idStatus = idStatusStr;
		this.descricaoStatus = dsStatusStr;
	}

	public Integer getIdStatus() {
		return this.idStatus;
	}

	public void setIdStatus(Integer idStatusStr) {
		this.idStatus = idStatusStr;
	}

	public String getDescricaoStatus() {
		return this.descricaoStatus;
	}

	public void setDescricaoStatus(String dsStatusStr) {
		this.descricaoStatus = dsStatusStr;
	}

	public Character getFlagPermiteManutencao() {
		return this.flagPermiteManutencao;
	}

	public void setFlagPermiteManutencao(Character flagPermiteManutencao) {
		this.flagPermiteManutencao = flagPermiteManutencao;
	}

	@Override
	public int hashCode() {
		// Only the id feeds the hash, matching equals; a null id gives 0.
		int hash = 0;
		hash += (this.idStatus != null ? this.idStatus.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof StatusTerminal)) {
			return false;
		}
		final StatusTerminal other = (StatusTerminal) object;
		// Two instances with null ids count as equal, and a null argument fails the instanceof
		// test. Because it uses instanceof, a subclass instance can equal a plain StatusTerminal.
		if ((this.idStatus == null && other.idStatus != null)
			|| (this.idStatus != null && !this.idStatus.equals(other.idStatus))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The id is the only field shown.
		return "br.com.solsaza.recarganfc.domain.StatusTerminal[idStatusStr=" + this.idStatus + "]";
	}

	public List<Terminal> getTerminalCollection() {
		return this.terminalCollection;
	}

	public void setTerminalCollection(List<Terminal> terminalCollection) {
		this.terminalCollection = terminalCollection;
	}

}
